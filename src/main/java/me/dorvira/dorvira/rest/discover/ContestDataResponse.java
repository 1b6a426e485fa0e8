/*
 * Parcelable Gson model of a contest: artwork and banner images, text fields, tag and collection
 * ids, a type, an active flag, an optional beat and an end date. JSON maps by the annotated names,
 * while the Parcel form uses a fixed order shared by writeToParcel and the Parcel constructor that
 * differs from the declaration order. Any added field must go in at the same position in both
 * methods.
 */
package me.dorvira.dorvira.rest.discover;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import me.dorvira.dorvira.rest.objects.Beat;

public class ContestDataResponse implements Parcelable {

    /**
     * Lets Android rebuild a contest from a Parcel through the protected constructor.
     */
    public static final Creator<ContestDataResponse> CREATOR = new Creator<ContestDataResponse>() {
        @Override
        public ContestDataResponse createFromParcel(Parcel source) {
            return new ContestDataResponse(source);
        }

        @Override
        public ContestDataResponse[] newArray(int size) {
            return new ContestDataResponse[size];
        }
    };
    @SerializedName("bannerArt")
    @Expose
    private String bannerArt;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("contestTagId")
    @Expose
    private String contestTagId;

    @SerializedName("artwork")
    @Expose
    private String artwork;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("_id")
    @Expose
    private String _id;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Boxed so null survives both JSON parsing and the parcel, which stores it through writeValue
     * and readValue.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;

    @SerializedName("beat")
    @Expose
    private Beat beat;

    @SerializedName("details")
    @Expose
    private String details;

    /**
     * Parsed into a Date by the configured Gson; in the parcel it becomes epoch milliseconds, or
     * -1 for null.
     */
    @SerializedName("end")
    @Expose
    private Date end;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("beatCollectionId")
    private String beatCollectionId;

    public ContestDataResponse() {
    }

    /**
     * Order is _id, active, beat, details, end, image, title, artwork, bannerArt, description,
     * contestTagId, beatCollectionId, type, and must match writeToParcel exactly.
     */
    protected ContestDataResponse(Parcel in) {
        this._id = in.readString();
        // readValue returns what writeValue stored, here a Boolean or null, so the cast is needed.
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.beat = in.readParcelable(Beat.class.getClassLoader());
        this.details = in.readString();
        long tmpEnd = in.readLong();
        // -1 stands for a null end date: a null end is written as -1 and read back as null.
        this.end = tmpEnd == -1 ? null : new Date(tmpEnd);
        this.image = in.readString();
        this.title = in.readString();
        this.artwork = in.readString();
        this.bannerArt = in.readString();
        this.description = in.readString();
        this.contestTagId = in.readString();
        this.beatCollectionId = in.readString();
        this.type = in.readString();
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Beat getBeat() {
        return beat;
    }

    public void setBeat(Beat beat) {
        this.beat = beat;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtwork() {
        return artwork;
    }

    public void setArtwork(String artwork) {
        this.artwork = artwork;
    }

    public String getBannerArt() {
        return bannerArt;
    }

    public void setBannerArt(String bannerArt) {
        this.bannerArt = bannerArt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContestTagId() {
        return contestTagId;
    }

    public void setContestTagId(String contestTagId) {
        this.contestTagId = contestTagId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBeatCollectionId() {
        return beatCollectionId;
    }

    public void setBeatCollectionId(String beatCollectionId) {
        this.beatCollectionId = beatCollectionId;
    }



    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        // writeValue stores a type tag with the value, so null, true and false all round-trip.
        dest.writeValue(this.active);
        dest.writeParcelable(this.beat, flags);
        dest.writeString(this.details);
        // The date travels as milliseconds since the epoch.
        dest.writeLong(this.end != null ? this.end.getTime() : -1);
        dest.writeString(this.image);
        dest.writeString(this.title);
        dest.writeString(this.artwork);
        dest.writeString(this.bannerArt);
        dest.writeString(this.description);
        dest.writeString(this.contestTagId);
        dest.writeString(this.beatCollectionId);
        dest.writeString(this.type);
    }

}
