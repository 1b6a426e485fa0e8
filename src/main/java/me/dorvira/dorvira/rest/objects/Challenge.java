/*
 * Challenge with a single title, decoded by Gson from "title" and passed through a Parcel. The
 * title is the only value written and read back, so any new field must be added to both
 * writeToParcel and the Parcel constructor in the same order. CREATOR is the entry point Android
 * uses to unparcel it.
 */
package me.dorvira.dorvira.rest.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Challenge implements Parcelable {

    public static final Creator<Challenge> CREATOR = new Creator<Challenge>() {
        @Override
        public Challenge createFromParcel(Parcel source) {
            return new Challenge(source);
        }

        @Override
        public Challenge[] newArray(int size) {
            return new Challenge[size];
        }
    };

    @SerializedName("title")
    private String title;

    public Challenge() {
    }

    protected Challenge(Parcel in) {
        this.title = in.readString();
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }
}
