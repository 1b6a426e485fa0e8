/*
 * Named beat collection that Gson can decode from the "name" key and Android can carry in a
 * Parcel. writeToParcel writes only the name string and the Parcel constructor reads it back. The
 * two must stay in step if fields are added, and CREATOR rebuilds instances from a Parcel.
 */
package me.dorvira.dorvira.rest.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BeatCollection implements Parcelable {

    public static final Creator<BeatCollection> CREATOR = new Creator<BeatCollection>() {
        @Override
        public BeatCollection createFromParcel(Parcel source) {
            return new BeatCollection(source);
        }

        @Override
        public BeatCollection[] newArray(int size) {
            return new BeatCollection[size];
        }
    };

    @SerializedName("name")
    private String name;

    public BeatCollection() {
    }

    protected BeatCollection(Parcel in) {
        this.name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }
}
