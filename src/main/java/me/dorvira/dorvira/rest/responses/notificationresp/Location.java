/*
 * Notification location holding the raw "geo" list. Gson fills it with plain JSON values, so a
 * JSON [12.5, 3] arrives as the Doubles 12.5 and 3.0, and the list can cross a Parcel as an
 * ordinary list.
 */
package me.dorvira.dorvira.rest.responses.notificationresp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Location implements Parcelable {

    public Location() {

    }

    @SerializedName("geo")
    private List<Object> geo;

    public void setGeo(List<Object> geo) {
        this.geo = geo;
    }

    public List<Object> getGeo() {
        return geo;
    }

    @Override
    public String toString() {
        return
                "Location{" +
                        "geo = '" + geo + '\'' +
                        "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.geo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Always starts from a fresh list, so a geo that was null when written comes back as an empty
     * list, not as null.
     */
    protected Location(Parcel in) {
        this.geo = new ArrayList<Object>();
        in.readList(this.geo, Object.class.getClassLoader());
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
