/*
 * Holds one studio item as parsed from JSON by Gson, with a nested list of StudioOptionResponse
 * entries, and lets it travel between Android components as a Parcelable. Gson fills the annotated
 * fields through their serialized names. The CREATOR rebuilds an instance through the protected
 * Parcel constructor, which must read values in exactly the order writeToParcel writes them. The
 * isPlaying flag sits beside the parsed data and is carried through parcels as well.
 */
package me.dorvira.dorvira.views.main.fragments.studio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudioDataResponse implements Parcelable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("__createdAt")
    @Expose
    private String createdAt;
    @SerializedName("__deleted")
    @Expose
    private boolean deleted;
    @SerializedName("__updatedAt")
    @Expose
    private String updatedAt;
    /**
     * Maps the JSON key "__v" into a primitive, so it stays 0 when the key is absent.
     */
    @SerializedName("__v")
    @Expose
    private int v;
    @SerializedName("artist")
    @Expose
    private String artist;
    @SerializedName("artist_id")
    @Expose
    private String artistId;
    @SerializedName("blobname")
    @Expose
    private String blobname;
    @SerializedName("imagefile")
    @Expose
    private String imagefile;
    @SerializedName("imagefilesmall")
    @Expose
    private String imagefilesmall;
    @SerializedName("order")
    @Expose
    private int order;
    @SerializedName("raps_count")
    @Expose
    private int rapsCount;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Stays null when the JSON has no options key. That null survives parcelling, because
     * writeTypedList marks a null list and createTypedArrayList returns null for that mark.
     */
    @SerializedName("options")
    @Expose
    private ArrayList<StudioOptionResponse> options = null;

    @SerializedName("isFavorite")
    @Expose
    private boolean isFavorite;
    /**
     * Has no Gson annotations and starts false. It is still parcelled, so a playing state set
     * through setPlaying is kept across a parcel round trip.
     */
    private boolean isPlaying = false;
    public static final Parcelable.Creator<StudioDataResponse> CREATOR = new Parcelable.Creator<StudioDataResponse>() {
        @Override
        public StudioDataResponse createFromParcel(Parcel source) {
            return new StudioDataResponse(source);
        }

        @Override
        public StudioDataResponse[] newArray(int size) {
            return new StudioDataResponse[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * The getters box primitive fields and never return null. The matching setters take boxed
     * types and unbox them, so passing null to setDeleted, setV, setOrder, setRapsCount,
     * setPlaying or setIsFavorite throws NullPointerException.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getBlobname() {
        return blobname;
    }

    public void setBlobname(String blobname) {
        this.blobname = blobname;
    }

    public String getImagefile() {
        return imagefile;
    }

    public void setImagefile(String imagefile) {
        this.imagefile = imagefile;
    }

    public String getImagefilesmall() {
        return imagefilesmall;
    }

    public void setImagefilesmall(String imagefilesmall) {
        this.imagefilesmall = imagefilesmall;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getRapsCount() {
        return rapsCount;
    }

    public void setRapsCount(Integer rapsCount) {
        this.rapsCount = rapsCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<StudioOptionResponse> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<StudioOptionResponse> options) {
        this.options = options;
    }

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public Boolean getPlaying() {
        return isPlaying;
    }

    public void setPlaying(Boolean playing) {
        isPlaying = playing;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.createdAt);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.updatedAt);
        dest.writeInt(this.v);
        dest.writeString(this.artist);
        dest.writeString(this.artistId);
        dest.writeString(this.blobname);
        dest.writeString(this.imagefile);
        dest.writeString(this.imagefilesmall);
        dest.writeInt(this.order);
        dest.writeInt(this.rapsCount);
        dest.writeString(this.title);
        // Writes each option through its own writeToParcel, so the reader must use
        // StudioOptionResponse.CREATOR.
        dest.writeTypedList(this.options);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPlaying ? (byte) 1 : (byte) 0);
    }

    public StudioDataResponse() {
    }

    /**
     * Reads fields back in the written order, and any non-zero byte counts as true; for example,
     * byte 1 for deleted gives true.
     */
    protected StudioDataResponse(Parcel in) {
        this.id = in.readString();
        this.createdAt = in.readString();
        this.deleted = in.readByte() != 0;
        this.updatedAt = in.readString();
        this.v = in.readInt();
        this.artist = in.readString();
        this.artistId = in.readString();
        this.blobname = in.readString();
        this.imagefile = in.readString();
        this.imagefilesmall = in.readString();
        this.order = in.readInt();
        this.rapsCount = in.readInt();
        this.title = in.readString();
        this.options = in.createTypedArrayList(StudioOptionResponse.CREATOR);
        this.isFavorite = in.readByte() != 0;
      this.isPlaying = in.readByte() != 0;
    }
}
