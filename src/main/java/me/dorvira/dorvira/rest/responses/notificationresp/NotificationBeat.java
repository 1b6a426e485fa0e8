/*
 * Beat attached to a notification, with image names, artist, title, blob name, id and a list of
 * OptionsItem, each read by Gson from the key in its @SerializedName. It crosses a Parcel as six
 * strings around one list, written by writeToParcel and read back by the protected constructor in
 * the same order. The list goes through writeList, so each OptionsItem is written as a Parcelable
 * and rebuilt with OptionsItem's class loader.
 */
package me.dorvira.dorvira.rest.responses.notificationresp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationBeat implements Parcelable {

    public NotificationBeat() {

    }

    /**
     * The small and full image names come from "imagefilesmall" and "imagefile" and are kept as
     * plain strings.
     */
    @SerializedName("imagefilesmall")
    private String imagefilesmall;

    @SerializedName("artist")
    private String artist;

    @SerializedName("imagefile")
    private String imagefile;

    /**
     * Gson builds this as a list of OptionsItem from the "options" array; an absent key leaves it
     * null.
     */
    @SerializedName("options")
    private List<OptionsItem> options;

    @SerializedName("_id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("blobname")
    private String blobname;

    public void setImagefilesmall(String imagefilesmall) {
        this.imagefilesmall = imagefilesmall;
    }

    public String getImagefilesmall() {
        return imagefilesmall;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getArtist() {
        return artist;
    }

    public void setImagefile(String imagefile) {
        this.imagefile = imagefile;
    }

    public String getImagefile() {
        return imagefile;
    }

    public void setOptions(List<OptionsItem> options) {
        this.options = options;
    }

    public List<OptionsItem> getOptions() {
        return options;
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

    public void setBlobname(String blobname) {
        this.blobname = blobname;
    }

    public String getBlobname() {
        return blobname;
    }

    /**
     * options prints through the list's own toString, which calls each OptionsItem's toString in
     * turn.
     */
    @Override
    public String toString() {
        return
                "NotificationBeat{" +
                        "imagefilesmall = '" + imagefilesmall + '\'' +
                        ",artist = '" + artist + '\'' +
                        ",imagefile = '" + imagefile + '\'' +
                        ",options = '" + options + '\'' +
                        ",_id = '" + id + '\'' +
                        ",title = '" + title + '\'' +
                        ",blobname = '" + blobname + '\'' +
                        "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imagefilesmall);
        dest.writeString(this.artist);
        dest.writeString(this.imagefile);
        // The list sits fourth, between imagefile and id, and the constructor must read it at the
        // same position.
        dest.writeList(this.options);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.blobname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected NotificationBeat(Parcel in) {
        this.imagefilesmall = in.readString();
        this.artist = in.readString();
        this.imagefile = in.readString();
        // readList fills a fresh list, so options that were null when written come back empty, not
        // null. OptionsItem's class loader lets readList find its CREATOR.
        this.options = new ArrayList<OptionsItem>();
        in.readList(this.options, OptionsItem.class.getClassLoader());
        this.id = in.readString();
        this.title = in.readString();
        this.blobname = in.readString();
    }

    public static final Creator<NotificationBeat> CREATOR = new Creator<NotificationBeat>() {
        @Override
        public NotificationBeat createFromParcel(Parcel source) {
            return new NotificationBeat(source);
        }

        @Override
        public NotificationBeat[] newArray(int size) {
            return new NotificationBeat[size];
        }
    };
}
