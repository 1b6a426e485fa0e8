/*
 * Holds one beat chart entry as read from JSON. Gson fills each field from the key named in its
 * @SerializedName annotation. The object can also travel between Android components as a
 * Parcelable. The protected Parcel constructor and writeToParcel handle the same fourteen fields
 * in the same order, so any field that is added or moved must change in both at once. The leader
 * and the option list are nested Parcelable types that are flattened and rebuilt through their own
 * parcel code.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.beats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;

public class BeatsChartsResponse implements android.os.Parcelable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("__createdAt")
    @Expose
    private String createdAt;
    @SerializedName("__deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("__updatedAt")
    @Expose
    private String updatedAt;
    /**
     * Boxed Integer, so a JSON object without this key leaves the field null instead of zero.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("artist")
    @Expose
    private String artist;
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
    private Integer order;
    @SerializedName("raps_count")
    @Expose
    private Integer rapsCount;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("leader")
    @Expose
    private BeatsChartLeaderDataResponse leader;
    /**
     * Stays null when the JSON has no options key. writeTypedList writes a null list as a marker
     * and createTypedArrayList turns it back into null, so the null survives a parcel round trip.
     */
    @SerializedName("options")
    @Expose
    private ArrayList<StudioOptionResponse> options = null;

    /**
     * No-argument constructor, used when the object is built by hand or by Gson.
     */
    public BeatsChartsResponse() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Reading one field out of order
     * shifts every later field and can throw on a type mismatch.
     */
    protected BeatsChartsResponse(Parcel in) {
        this.id = in.readString();
        this.createdAt = in.readString();
        // readValue is paired with writeValue so a null Boolean or Integer survives, which a plain
        // readInt could not express.
        this.deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.updatedAt = in.readString();
        this.v = (Integer) in.readValue(Integer.class.getClassLoader());
        this.artist = in.readString();
        this.blobname = in.readString();
        this.imagefile = in.readString();
        this.imagefilesmall = in.readString();
        this.order = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rapsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        // The nested leader needs a class loader that can find its type, here taken from the
        // leader class itself.
        this.leader = in.readParcelable(BeatsChartLeaderDataResponse.class.getClassLoader());
        this.options = in.createTypedArrayList(StudioOptionResponse.CREATOR);
    }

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

    public BeatsChartLeaderDataResponse getLeader() {
        return leader;
    }

    public void setLeader(BeatsChartLeaderDataResponse leader) {
        this.leader = leader;
    }

    public ArrayList<StudioOptionResponse> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<StudioOptionResponse> options) {
        this.options = options;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.createdAt);
        dest.writeValue(this.deleted);
        dest.writeString(this.updatedAt);
        dest.writeValue(this.v);
        dest.writeString(this.artist);
        dest.writeString(this.blobname);
        dest.writeString(this.imagefile);
        dest.writeString(this.imagefilesmall);
        dest.writeValue(this.order);
        dest.writeValue(this.rapsCount);
        dest.writeString(this.title);
        dest.writeParcelable(this.leader, flags);
        dest.writeTypedList(this.options);
    }

    /**
     * Android uses this to rebuild instances and arrays of this type from a parcel, for example
     * when one is read back out of a Bundle or Intent extra.
     */
    public static final Creator<BeatsChartsResponse> CREATOR = new Creator<BeatsChartsResponse>() {
        @Override
        public BeatsChartsResponse createFromParcel(Parcel source) {
            return new BeatsChartsResponse(source);
        }

        @Override
        public BeatsChartsResponse[] newArray(int size) {
            return new BeatsChartsResponse[size];
        }
    };
}
