/*
 * Holds the duration, tier name, play count, blob id, id and title of one entry, each matched to a
 * JSON key by @SerializedName. writeToParcel writes a double, a string, an int and three strings
 * in a fixed order. The protected Parcel constructor reads them back in that order with matching
 * typed reads. CREATOR gives Android both the single and the array forms.
 */
package me.dorvira.dorvira.rest.responses.notificationresp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a beat. It is filled through Gson and parcelled inside NotificationBeat's options.
 */
public class OptionsItem implements Parcelable {

    public OptionsItem() {

    }

    /**
     * Stored as a double, exactly as the JSON number gives it, with no conversion.
     */
    @SerializedName("duration")
    private double duration;

    /**
     * The Java name tierName maps to the JSON key "tier_name".
     */
    @SerializedName("tier_name")
    private String tierName;

    /**
     * An int, unlike RemixData's long counts. A JSON value above 2147483647 makes Gson fail
     * instead of wrapping around.
     */
    @SerializedName("plays")
    private int plays;

    @SerializedName("blobId")
    private String blobId;

    @SerializedName("_id")
    private String id;

    @SerializedName("title")
    private String title;

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public double getDuration() {
        return duration;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public String getTierName() {
        return tierName;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public int getPlays() {
        return plays;
    }

    public void setBlobId(String blobId) {
        this.blobId = blobId;
    }

    public String getBlobId() {
        return blobId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Quotes every value, numbers included; for example, a duration of 12.0 prints as duration =
     * '12.0'.
     */
    @Override
    public String toString() {
        return
                "OptionsItem{" +
                        "duration = '" + duration + '\'' +
                        ",tier_name = '" + tierName + '\'' +
                        ",plays = '" + plays + '\'' +
                        ",blobId = '" + blobId + '\'' +
                        ",_id = '" + id + '\'' +
                        ",title = '" + title + '\'' +
                        "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.duration);
        dest.writeString(this.tierName);
        dest.writeInt(this.plays);
        dest.writeString(this.blobId);
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each read must match the type written at the same position. Reading plays with readDouble,
     * or duration with readInt, would shift every later field.
     */
    protected OptionsItem(Parcel in) {
        this.duration = in.readDouble();
        this.tierName = in.readString();
        this.plays = in.readInt();
        this.blobId = in.readString();
        this.id = in.readString();
        this.title = in.readString();
    }

    public static final Creator<OptionsItem> CREATOR = new Creator<OptionsItem>() {
        @Override
        public OptionsItem createFromParcel(Parcel source) {
            return new OptionsItem(source);
        }

        @Override
        public OptionsItem[] newArray(int size) {
            return new OptionsItem[size];
        }
    };
}
