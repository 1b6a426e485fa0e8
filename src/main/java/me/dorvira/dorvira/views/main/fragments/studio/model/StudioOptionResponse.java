/*
 * Describes one option of a studio item, as parsed from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and the protected Parcel constructor must handle the
 * same eight fields in the same order. CREATOR is what StudioDataResponse uses to rebuild its
 * options list.
 */
package me.dorvira.dorvira.views.main.fragments.studio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudioOptionResponse implements Parcelable {

    @SerializedName("tier_name")
    @Expose
    private String tierName;
    /**
     * Boxed, so it is null when the JSON has no duration, unlike plays and isPurchased, which fall
     * back to 0 and false.
     */
    @SerializedName("duration")
    @Expose
    private Double duration;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("blobId")
    @Expose
    private String blobId;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("plays")
    @Expose
    private int plays;
    @SerializedName("iap_productId")
    @Expose
    private String iapProductId;
    @SerializedName("isPurchased")
    @Expose
    private boolean isPurchased;

    public static final Parcelable.Creator<StudioOptionResponse> CREATOR = new Parcelable.Creator<StudioOptionResponse>() {
        @Override
        public StudioOptionResponse createFromParcel(Parcel source) {
            return new StudioOptionResponse(source);
        }

        @Override
        public StudioOptionResponse[] newArray(int size) {
            return new StudioOptionResponse[size];
        }
    };

    public String getTierName() {
        return tierName;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBlobId() {
        return blobId;
    }

    public void setBlobId(String blobId) {
        this.blobId = blobId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the raw play count, which is 0 when the JSON key is absent.
     */
    public int getPlays() {
        return plays;
    }

    public String getIapProductId() {
        return iapProductId;
    }

    public void setIapProductId(String iapProductId) {
        this.iapProductId = iapProductId;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tierName);
        // Uses writeValue instead of writeDouble because writeValue tags the value with its type
        // and can record null, which writeDouble cannot take without unboxing.
        dest.writeValue(this.duration);
        dest.writeString(this.title);
        dest.writeString(this.blobId);
        dest.writeString(this.id);
        dest.writeInt(this.plays);
        dest.writeString(this.iapProductId);
        // isPurchased is stored as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        dest.writeByte(this.isPurchased ? (byte) 1 : (byte) 0);
    }

    public StudioOptionResponse() {
    }

    protected StudioOptionResponse(Parcel in) {
        this.tierName = in.readString();
        // readValue returns the tagged value as Object, so the cast restores a Double. A written
        // null comes back as null rather than 0.0.
        this.duration = (Double) in.readValue(Double.class.getClassLoader());
        this.title = in.readString();
        this.blobId = in.readString();
        this.id = in.readString();
        this.plays = in.readInt();
        this.iapProductId = in.readString();
        this.isPurchased = in.readByte() != 0;
    }
}
