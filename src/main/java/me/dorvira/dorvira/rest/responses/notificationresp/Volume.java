/*
 * Holds two float values, vocal and beat, read from the "vocal" and "beat" keys and passed between
 * Android components as a Parcelable.
 */
package me.dorvira.dorvira.rest.responses.notificationresp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Volume implements Parcelable {

    public Volume() {

    }

    /**
     * A float keeps about seven significant digits, so a JSON 0.123456789 arrives as roughly
     * 0.12345679.
     */
    @SerializedName("vocal")
    private float vocal;

    @SerializedName("beat")
    private float beat;

    public void setVocal(float vocal) {
        this.vocal = vocal;
    }

    public float getVocal() {
        return vocal;
    }

    public void setBeat(float beat) {
        this.beat = beat;
    }

    public float getBeat() {
        return beat;
    }

    @Override
    public String toString() {
        return
                "Volume{" +
                        "vocal = '" + vocal + '\'' +
                        ",beat = '" + beat + '\'' +
                        "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes vocal, then beat, as two floats. The Parcel constructor reads them in the same
        // order, so swapping either side would exchange the two values.
        dest.writeFloat(this.vocal);
        dest.writeFloat(this.beat);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected Volume(Parcel in) {
        this.vocal = in.readFloat();
        this.beat = in.readFloat();
    }

    public static final Creator<Volume> CREATOR = new Creator<Volume>() {
        @Override
        public Volume createFromParcel(Parcel source) {
            return new Volume(source);
        }

        @Override
        public Volume[] newArray(int size) {
            return new Volume[size];
        }
    };
}
