/*
 * Beat model that is both filled from JSON by Gson and passed between Android components as a
 * Parcelable. Server data arrives through the @SerializedName fields, while fields such as
 * isPlaying, isProgress, currentType, data and the index counters hold state set by callers.
 * writeToParcel writes fields in a fixed sequence, and both the Parcel constructor used by CREATOR
 * and readFromParcel read them back in that same sequence, so all three must change together.
 * Nested option, challenge, collection and comment lists and the two producer records travel
 * through their own Parcelable creators.
 */
package me.dorvira.dorvira.rest.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;

public class Beat implements Parcelable {
    /**
     * Keeps the JSON key name _id as the field name, which get_id and set_id follow.
     */
    @SerializedName("_id")
    private String _id;
    @SerializedName("artist")
    private String artist;
    @SerializedName("title")
    private String title;
    @SerializedName("imagefile")
    private String imagefile;
    @SerializedName("imagefilesmall")
    private String imagefilesmall;
    @SerializedName("time")
    private String time;
    @SerializedName("soundcloud")
    private String soundcloud;
    @SerializedName("otherlink")
    private String otherlink;
    @SerializedName("twitter")
    private String twitter;
    @Expose
    @SerializedName("isFavorite")
    private boolean isFavorite;
    /**
     * Filled from the __v key; 0 when the key is absent.
     */
    @Expose
    @SerializedName("__v")
    private int v;
    @SerializedName("__createdAt")
    private String __createdAt;
    @SerializedName("blobname")
    private String blobname;
    @SerializedName("options")
    private ArrayList<StudioOptionResponse> options;
    @SerializedName("producerObj")
    private ProducerData producerObj;
    @SerializedName("producerInfo")
    private ProducerData producerInfo;
    /**
     * Starts at 0, and Gson keeps that value when raps_count is missing because the public
     * no-argument constructor runs before fields are set.
     */
    @Expose
    @SerializedName("raps_count")
    private int rapCount = 0;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Boxed, so null means the key was absent. It is parcelled with writeValue so that null
     * survives the round trip, unlike the primitive likes, which is written with writeInt.
     */
    @Expose
    @SerializedName("commentCount")
    private Integer commentCount;
    @Expose
    @SerializedName("likes")
    private int likes;

    /**
     * Reads isCurrentlyPlaying, declared further down. That flag is not parcelled, so a Beat built
     * through CREATOR always has it false, and readFromParcel leaves whatever value the object
     * already held.
     */
    public boolean isCurrentlyPlaying() {
        return isCurrentlyPlaying;
    }

    public void setCurrentlyPlaying(boolean currentlyPlaying) {
        isCurrentlyPlaying = currentlyPlaying;
    }

    @Expose
    @SerializedName("beatFavoritesCount")
    private Integer beatFavoritesCount;
    @Expose
    @SerializedName("beatRapsCount")
    private Integer beatRapsCount;
    /**
     * UI state with no JSON key; unlike isCurrentlyPlaying, both of these are written to the
     * parcel as single bytes.
     */
    private boolean isPlaying = false;
    private boolean isProgress = false;

    public ArrayList<Challenge> getChallenges() {
        return challenges;
    }

    public void setChallenges(ArrayList<Challenge> challenges) {
        this.challenges = challenges;
    }

    public ArrayList<BeatCollection> getBeatCollection() {
        return beatCollection;
    }

    public void setBeatCollection(ArrayList<BeatCollection> beatCollection) {
        this.beatCollection = beatCollection;
    }

    public ArrayList<BeatComment> getComments() {
        return comments;
    }

    public void setComments(ArrayList<BeatComment> comments) {
        this.comments = comments;
    }

    /**
     * Defaults to an empty string, but an explicit JSON null or a null written to a parcel
     * replaces it with null, so callers cannot rely on it being non-null.
     */
    @Expose
    @SerializedName("next")
    private String next = "";
    private String currentType;
    private String lastType;
    @Expose
    @SerializedName("challenges")
    private ArrayList<Challenge> challenges;
    @Expose
    @SerializedName("beatCollection")
    private ArrayList<BeatCollection> beatCollection;
    @Expose
    @SerializedName("comments")
    private ArrayList<BeatComment> comments;
    private String data;
    /**
     * -1 marks that no list position has been assigned yet. This and the three fields after it
     * have no JSON key but are parcelled at the end of the sequence.
     */
    private int arrayIndex = -1;
    private int playIndex = 0;
    private int playedDuration = 0;
    private String lastID = "";
    /**
     * Left out of both writeToParcel and readFromParcel.
     */
    private boolean isCurrentlyPlaying = false;

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public ArrayList<StudioOptionResponse> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<StudioOptionResponse> options) {
        this.options = options;
    }

    public ProducerData getProducerInfo() {
        return producerInfo;
    }

    public void setProducerInfo(ProducerData producerInfo) {
        this.producerInfo = producerInfo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getImagefile() {
        return imagefile;
    }

    public void setImagefile(String imagefile) {
        this.imagefile = imagefile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSoundcloud() {
        return soundcloud;
    }

    public void setSoundcloud(String soundcloud) {
        this.soundcloud = soundcloud;
    }

    public String getOtherlink() {
        return otherlink;
    }

    public void setOtherlink(String otherlink) {
        this.otherlink = otherlink;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String get__createdAt() {
        return __createdAt;
    }

    public void set__createdAt(String __createdAt) {
        this.__createdAt = __createdAt;
    }

    public String getBlobname() {
        return blobname;
    }

    public void setBlobname(String blobname) {
        this.blobname = blobname;
    }

    public String getCurrentType() {
        return currentType;
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    public String getLastType() {
        return lastType;
    }

    public void setLastType(String lastType) {
        this.lastType = lastType;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getImagefilesmall() {
        return imagefilesmall;
    }

    public void setImagefilesmall(String imagefilesmall) {
        this.imagefilesmall = imagefilesmall;
    }

    /**
     * getIsFavorite/setIsFavorite and isFavorite/setFavorite read and write the same isFavorite
     * field, so either pair sees the other's changes.
     */
    public boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isProgress() {
        return isProgress;
    }

    public void setProgress(boolean progress) {
        isProgress = progress;
    }

    public ProducerData getProducerObj() {
        return producerObj;
    }

    public void setProducerObj(ProducerData producerObj) {
        this.producerObj = producerObj;
    }

    public int getRapCount() {
        return rapCount;
    }

    public void setRapCount(int rapCount) {
        this.rapCount = rapCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public String getLastID() {
        return lastID;
    }

    public void setLastID(String lastID) {
        this.lastID = lastID;
    }

    public int getArrayIndex() {
        return arrayIndex;
    }

    public void setArrayIndex(int arrayIndex) {
        this.arrayIndex = arrayIndex;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public int getPlayedDuration() {
        return playedDuration;
    }

    public void setPlayedDuration(int playedDuration) {
        this.playedDuration = playedDuration;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public Integer getBeatFavoritesCount() {
        return beatFavoritesCount;
    }

    public void setBeatFavoritesCount(Integer beatFavoritesCount) {
        this.beatFavoritesCount = beatFavoritesCount;
    }

    public Integer getBeatRapsCount() {
        return beatRapsCount;
    }

    public void setBeatRapsCount(Integer beatRapsCount) {
        this.beatRapsCount = beatRapsCount;
    }

    /**
     * Gson uses this constructor when present, so field initializers such as arrayIndex = -1 and
     * next = "" apply to JSON-built instances.
     */
    public Beat() {
    }

    /**
     * Called by CREATOR. It reads every parcelled field in exactly the order writeToParcel writes
     * them, because a Parcel carries no field names and one step out of order shifts every later
     * value.
     */
    protected Beat(Parcel in) {
        this._id = in.readString();
        this.artist = in.readString();
        this.title = in.readString();
        this.imagefile = in.readString();
        this.imagefilesmall = in.readString();
        this.time = in.readString();
        this.soundcloud = in.readString();
        this.otherlink = in.readString();
        this.twitter = in.readString();
        // Booleans travel as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        this.isFavorite = in.readByte() != 0;
        this.v = in.readInt();
        this.__createdAt = in.readString();
        this.blobname = in.readString();
        // createTypedArrayList rebuilds the list through the element type's CREATOR and returns
        // null when a null list was written.
        this.options = in.createTypedArrayList(StudioOptionResponse.CREATOR);
        // The ProducerData class loader is passed so the framework can find the concrete class
        // while unparcelling.
        this.producerObj = in.readParcelable(ProducerData.class.getClassLoader());
        this.producerInfo = in.readParcelable(ProducerData.class.getClassLoader());
        this.rapCount = in.readInt();
        this.type = in.readString();
        // readValue returns the boxed Integer or null, matching writeValue on the write side.
        this.commentCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.likes = in.readInt();
        this.beatFavoritesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.beatRapsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPlaying = in.readByte() != 0;
        this.isProgress = in.readByte() != 0;
        this.currentType = in.readString();
        this.lastType = in.readString();
        this.next = in.readString();
        this.challenges = in.createTypedArrayList(Challenge.CREATOR);
        this.beatCollection = in.createTypedArrayList(BeatCollection.CREATOR);
        this.comments = in.createTypedArrayList(BeatComment.CREATOR);
        this.data = in.readString();
        this.arrayIndex = in.readInt();
        this.playIndex = in.readInt();
        this.playedDuration = in.readInt();
        this.lastID = in.readString();
    }

    /**
     * Defines the parcel layout for every instance field except isCurrentlyPlaying; any field
     * added here must be read at the same position in the Parcel constructor and in
     * readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeString(this.artist);
        dest.writeString(this.title);
        dest.writeString(this.imagefile);
        dest.writeString(this.imagefilesmall);
        dest.writeString(this.time);
        dest.writeString(this.soundcloud);
        dest.writeString(this.otherlink);
        dest.writeString(this.twitter);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeInt(this.v);
        dest.writeString(this.__createdAt);
        dest.writeString(this.blobname);
        // writeTypedList writes a length followed by each element, and records a null list so it
        // reads back as null.
        dest.writeTypedList(this.options);
        // flags are passed through so the nested parcelables are written in the same context as
        // this one.
        dest.writeParcelable(this.producerObj, flags);
        dest.writeParcelable(this.producerInfo, flags);
        dest.writeInt(this.rapCount);
        dest.writeString(this.type);
        // writeValue tags the value with its type, which is what lets a null Integer round-trip.
        dest.writeValue(this.commentCount);
        dest.writeInt(this.likes);
        dest.writeValue(this.beatFavoritesCount);
        dest.writeValue(this.beatRapsCount);
        dest.writeByte(this.isPlaying ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isProgress ? (byte) 1 : (byte) 0);
        dest.writeString(this.currentType);
        dest.writeString(this.lastType);
        dest.writeString(this.next);
        dest.writeTypedList(this.challenges);
        dest.writeTypedList(this.beatCollection);
        dest.writeTypedList(this.comments);
        dest.writeString(this.data);
        dest.writeInt(this.arrayIndex);
        dest.writeInt(this.playIndex);
        dest.writeInt(this.playedDuration);
        dest.writeString(this.lastID);
    }

    /**
     * Overwrites every parcelled field of an existing instance from a Parcel laid out by
     * writeToParcel. It mirrors the Parcel constructor step for step and leaves isCurrentlyPlaying
     * untouched.
     */
    public void readFromParcel(Parcel source) {
        this._id = source.readString();
        this.artist = source.readString();
        this.title = source.readString();
        this.imagefile = source.readString();
        this.imagefilesmall = source.readString();
        this.time = source.readString();
        this.soundcloud = source.readString();
        this.otherlink = source.readString();
        this.twitter = source.readString();
        this.isFavorite = source.readByte() != 0;
        this.v = source.readInt();
        this.__createdAt = source.readString();
        this.blobname = source.readString();
        this.options = source.createTypedArrayList(StudioOptionResponse.CREATOR);
        this.producerObj = source.readParcelable(ProducerData.class.getClassLoader());
        this.producerInfo = source.readParcelable(ProducerData.class.getClassLoader());
        this.rapCount = source.readInt();
        this.type = source.readString();
        this.commentCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.likes = source.readInt();
        this.beatFavoritesCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.beatRapsCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isPlaying = source.readByte() != 0;
        this.isProgress = source.readByte() != 0;
        this.currentType = source.readString();
        this.lastType = source.readString();
        this.next = source.readString();
        this.challenges = source.createTypedArrayList(Challenge.CREATOR);
        this.beatCollection = source.createTypedArrayList(BeatCollection.CREATOR);
        this.comments = source.createTypedArrayList(BeatComment.CREATOR);
        this.data = source.readString();
        this.arrayIndex = source.readInt();
        this.playIndex = source.readInt();
        this.playedDuration = source.readInt();
        this.lastID = source.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework looks up this static CREATOR to rebuild Beat objects, and arrays of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<Beat> CREATOR = new Parcelable.Creator<Beat>() {
        @Override
        public Beat createFromParcel(Parcel source) {
            return new Beat(source);
        }

        @Override
        public Beat[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new Beat[size];
        }
    };
}
