/*
 * Holds one rap item as it comes from a JSON API and carries it between Android components. Gson
 * fills the fields by their @SerializedName keys, and the accessor methods read and write them.
 * getImage and getType turn raw fields into display values with fallbacks. The Parcel constructor
 * and writeToParcel are a pair that must handle the same fields in the same order with the same
 * byte encodings. Nested User, Beat, Featuring, Comment, StudioOptionResponse and ProducerData
 * objects, and the Rap in oRap, go through their own Parcelable code.
 */
package me.dorvira.dorvira.rest.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

import me.dorvira.dorvira.views.main.fragments.studio.model.StudioOptionResponse;

/**
 * Implements Parcelable so whole instances, including nested objects and lists, can be flattened
 * into a Parcel and rebuilt through CREATOR.
 */
public class Rap implements Parcelable {

    /**
     * The server key; it is the first value written to and read from the parcel.
     */
    @SerializedName("_id")
    public String _id;
    @SerializedName("owner")
    public User owner;
    @SerializedName("featuring")
    public ArrayList<Featuring> featuring;
    @SerializedName("beat")
    public Beat beat;
    @SerializedName("plays")
    public int plays;
    /**
     * Gson builds objects through the no-arg constructor, so this 10000 stays when the JSON has no
     * spotlightRank key; the parcel then writes and reads the current value as a plain int.
     */
    @Expose
    @SerializedName("spotlightRank")
    public int spotlightRank = 10000;
    @SerializedName("name")
    public String name;
    /**
     * Neither createdAt nor toprapOrderDate is written to the parcel, so a copy rebuilt from a
     * parcel has both null.
     */
    @SerializedName("__createdAt")
    public Date createdAt;
    @SerializedName("toprapOrder")
    public Date toprapOrderDate;
    @SerializedName("order")
    public int order;
    /**
     * Boxed so a missing count can stay null; the parcel writes a presence byte before the int so
     * that null survives the round trip.
     */
    @SerializedName("likes")
    public Integer likes;
    @SerializedName("raps_count")
    public int raps_count;
    @Expose
    @SerializedName("dislikes")
    public int dislikes;
    @SerializedName("toprap")
    public boolean toprap;
    @SerializedName("commentCount")
    public int commentCount;
    @SerializedName("liked")
    public boolean liked;
    @SerializedName("isPublic")
    public boolean isPublic;
    public boolean feed;
    @SerializedName("sasUrl")
    public String sasURL;
    @SerializedName("vocalsSasUrl")
    public String vocalsSasUrl;
    @SerializedName("significant_comments")
    public ArrayList<Comment> significantComments;
    @Expose
    @SerializedName("isSpotlighted")
    private boolean isSpotlighted;
    @Expose
    @SerializedName("isOpenCollab")
    private boolean isOpenCollab;
    @Expose
    @SerializedName("isRemix")
    private boolean isRemix;
    @Expose
    @SerializedName("isVocalAvailable")
    private boolean isVocalAvailable;
    /**
     * Written with writeLong and read with readLong, so the full 64-bit range is kept.
     */
    @Expose
    @SerializedName("remix")
    private long remix;
    /**
     * Another Rap, parceled recursively with this class's own loader, so a chain of oRap links is
     * written and read to its full depth.
     */
    @Expose
    @SerializedName("oRap")
    private Rap oRap;
    /**
     * Starts as the empty string rather than null when the JSON lacks the key; a null set later is
     * parceled as a null string and comes back null.
     */
    @Expose
    @SerializedName("votingTagId")
    private String votingTagId = "";
    /**
     * Three states: null, true or false, which the parcel codes as 0, 1 and 2.
     */
    @Expose
    @SerializedName("verifiedArtist")
    private Boolean verifiedArtist = false;
    /**
     * Public and nullable; isVoteEligibility treats null as false. It goes into the parcel twice,
     * first as a plain 0/1 byte and near the end as a three-state byte, and the constructor's
     * second read replaces the first.
     */
    @SerializedName("voteEligibility")
    public Boolean voteEligibility = false;
    /**
     * No JSON key; false until setUserowns changes it, and parceled as a 0/1 byte.
     */
    public boolean userowns = false;
    /**
     * Not written to the parcel, so a copy rebuilt from a parcel holds the empty list from this
     * initializer.
     */
    @SerializedName("tags")
    private ArrayList<HashTag> tags = new ArrayList<>();
    @SerializedName("options")
    private ArrayList<StudioOptionResponse> options;
    /**
     * A separate key from producerInfo; both are ProducerData and are parceled one after the
     * other, producerObj first.
     */
    @SerializedName("producerObj")
    private ProducerData producerObj;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("points")
    private String points;
    @Expose
    @SerializedName("rank")
    private Integer rank;
    @Expose
    @SerializedName("isFollowing")
    private Boolean isFollowing;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("profilephoto")
    private String profilephoto;
    @Expose
    @SerializedName("beats_count")
    private Integer beatsCount;
    private boolean hasRevRelease;

    @Expose
    @SerializedName("isGoldSubscriber")
    private boolean isGoldSubscriber;

    /**
     * May return null, since the field is a Boolean and the parcel can restore null.
     */
    public Boolean getVerifiedArtist() {
        return verifiedArtist;
    }

    public void setVerifiedArtist(Boolean verifiedArtist) {
        this.verifiedArtist = verifiedArtist;
    }

    public ProducerData getProducerInfo() {
        return producerInfo;
    }

    public void setProducerInfo(ProducerData producerInfo) {
        this.producerInfo = producerInfo;
    }

    public boolean isGoldSubscriber() {
        return isGoldSubscriber;
    }

    public void setGoldSubscriber(boolean goldSubscriber) {
        isGoldSubscriber = goldSubscriber;
    }

    @SerializedName("producerInfo")
    private ProducerData producerInfo;

    public void setSpotlighted(boolean spotlighted) {
        isSpotlighted = spotlighted;
    }

    public boolean getSpotlighted() {
        return this.isSpotlighted;
    }

    /**
     * Boolean.TRUE.equals turns null into false, so callers get a primitive with no null check;
     * voteEligibility null gives false, Boolean.FALSE gives false, Boolean.TRUE gives true.
     */
    public boolean isVoteEligibility() {
        return Boolean.TRUE.equals(voteEligibility);
    }

    /**
     * Takes a primitive that is autoboxed, so this setter cannot put null back into the field.
     */
    public void setVoteEligibility(boolean voteEligibility) {
        this.voteEligibility = voteEligibility;
    }

    public String getVotingTagId() {
        return votingTagId;
    }

    public void setVotingTagId(String votingTagId) {
        this.votingTagId = votingTagId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this Rap.
     */
    public ArrayList<HashTag> getTags() {
        return tags;
    }

    public void setTags(ArrayList<HashTag> tags) {
        this.tags = tags;
    }

    public ArrayList<StudioOptionResponse> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<StudioOptionResponse> options) {
        this.options = options;
    }

    public ProducerData getProducerObj() {
        return producerObj;
    }

    public void setProducerObj(ProducerData producerObj) {
        this.producerObj = producerObj;
    }

    public int getRaps_count() {
        return raps_count;
    }

    public void setRaps_count(int raps_count) {
        this.raps_count = raps_count;
    }

    public boolean isPublic() {
        return isPublic;
    }

    /**
     * Writes the same field as setPublic further down.
     */
    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public String getSasURL() {
        return sasURL;
    }

    public void setSasURL(String sasURL) {
        this.sasURL = sasURL;
    }

    public String getvocalsSasUrl() {
        return vocalsSasUrl;
    }

    public void setvocalsSasUrl(String vocalsSasUrl) {
        this.vocalsSasUrl = vocalsSasUrl;
    }

    @SerializedName("artworkUrl")
    public String artworkUrl;

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public int getPlays() {
        return plays;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public int getSpotlightRank() {
        return spotlightRank;
    }

    public void setSpotlightRank(int spotlightRank){this.spotlightRank=spotlightRank;}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Beat getBeat() {
        return beat;
    }

    public void setBeat(Beat beat) {
        this.beat = beat;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Chooses artwork in order: artworkUrl when it is non-null, non-empty and not the literal text
     * "null"; otherwise the beat's image file when the beat and its image file are non-null;
     * otherwise the empty string, so the result is never null. For example, artworkUrl "null" with
     * a beat whose image file is set returns that image file, and with no beat it returns "".
     */
    public String getImage() {
        if (artworkUrl != null && !artworkUrl.contentEquals("null") && !artworkUrl.isEmpty()) {
            return artworkUrl;
        } else if (getBeat() != null && getBeat().getImagefile() != null) {
            return getBeat().getImagefile();
        } else {
            return "";
        }
    }

    public boolean isUserowns() {
        return userowns;
    }

    public ArrayList<Comment> getSignificantComments() {
        return significantComments;
    }

    public void setSignificantComments(ArrayList<Comment> significantComments) {
        this.significantComments = significantComments;
    }

    public void setUserowns(boolean userowns) {
        this.userowns = userowns;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isFeed() {
        return feed;
    }

    public void setFeed(boolean feed) {
        this.feed = feed;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public ArrayList<Featuring> getFeaturing() {
        return featuring;
    }

    public void setFeaturing(ArrayList<Featuring> featuring) {
        this.featuring = featuring;
    }

    /**
     * Returns the boxed value; unboxing a null result into an int throws NullPointerException.
     */
    public Integer getLikes() {
        return likes;
    }

    /**
     * Boxes the int, so this overload cannot clear likes to null; the Integer overload further
     * down can.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getDislikes() {
        return dislikes;
    }

    public void setDislikes(int dislikes) {
        this.dislikes = dislikes;
    }

    public String getArtworkUrl() {
        return artworkUrl;
    }

    public void setArtworkUrl(String artworkUrl) {
        this.artworkUrl = artworkUrl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isToprap() {
        return toprap;
    }

    public void setToprap(boolean toprap) {
        this.toprap = toprap;
    }

    /**
     * These keys sit alongside the ones above; in the parcel, type through producerId are strings
     * that follow userowns in declaration order.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("artist")
    private String artist;
    @SerializedName("title")
    private String title;
    @SerializedName("imagefile")
    private String imagefile;
    @SerializedName("imagefilesmall")
    private String imagefilesmall;
    @SerializedName("artist_id")
    private String artist_id;
    @SerializedName("producerId")
    private String producerId;
    /**
     * Three states; the parcel writes 0 for null, 1 for true and 2 for false.
     */
    @SerializedName("isFavorite")
    private Boolean isFavorite;

    public void setType(String type) {
        this.type = type;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImagefile(String imagefile) {
        this.imagefile = imagefile;
    }

    public void setImagefilesmall(String imagefilesmall) {
        this.imagefilesmall = imagefilesmall;
    }

    public Boolean getFavorite() {
        return isFavorite;
    }

    public void setFavorite(Boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Writes the same field as setArtist_id further down; getArtistId and getArtist_id also read
     * the same field.
     */
    public void setArtistId(String artist_id) {
        this.artist_id = artist_id;
    }

    public void setProducerId(String producerId) {
        this.producerId = producerId;
    }

    public String getArtist() {
        return artist;
    }

    public String getTitle() {
        return title;
    }

    public String getImagefile() {
        return imagefile;
    }

    public String getImagefilesmall() {
        return imagefilesmall;
    }

    public String getArtistId() {
        return artist_id;
    }

    public String getProducerId() {
        return producerId;
    }

    /**
     * Returns "rap" when no type was parsed or set, so callers never see null; the raw field,
     * still null in that case, is what the parcel and toString carry.
     */
    public String getType() {
        return type == null ? "rap" : type;
    }

    /**
     * No JSON keys; these fields are set through setters and parceled near the end, and arrayIndex
     * starts at -1 while playIndex and playedDuration start at 0.
     */
    private String lastID = "";
    private int arrayIndex = -1;
    private int playIndex;
    private int playedDuration;

    /**
     * Does nothing itself; the field initializers (spotlightRank 10000, votingTagId, lastID and
     * next "", verifiedArtist and voteEligibility false, tags empty, arrayIndex -1) are the
     * defaults Gson and plain callers start from.
     */
    public Rap() {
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

    /**
     * No JSON keys; both strings are parceled right after playId, currentType first.
     */
    private String currentType;
    private String lastType;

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

    /**
     * Accepts null, unlike the int overload above.
     */
    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public String getArtist_id() {
        return artist_id;
    }

    public void setArtist_id(String artist_id) {
        this.artist_id = artist_id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Boolean getFollowing() {
        return isFollowing;
    }

    public void setFollowing(Boolean following) {
        isFollowing = following;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public Integer getBeatsCount() {
        return beatsCount;
    }

    public void setBeatsCount(Integer beatsCount) {
        this.beatsCount = beatsCount;
    }

    @SerializedName("playId")
    private String playId;

    public String getPlayId() {
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public boolean isIsOpenCollab() {
        return isOpenCollab;
    }

    public void setIsOpenCollab(boolean isOpenCollab) {
        this.isOpenCollab = isOpenCollab;
    }

    public boolean isIsRemix() {
        return isRemix;
    }

    public void setIsRemix(boolean isRemix) {
        this.isRemix = isRemix;
    }

    public boolean isVocalAvailable() {
        return isVocalAvailable;
    }

    public void setIsVocalAvailable(boolean isVocalAvailable) {
        this.isVocalAvailable = isVocalAvailable;
    }

    public long getRemix() {
        return remix;
    }

    public void setRemix(long remix) {
        this.remix = remix;
    }

    public Rap getoRap() {
        return oRap;
    }

    public void setoRap(Rap oRap) {
        this.oRap = oRap;
    }

    /**
     * Builds a string of most fields, calling toString on owner, beat, the lists and producerObj.
     * Among others it leaves out oRap, tags, producerInfo, verifiedArtist, isSpotlighted,
     * isGoldSubscriber, next, submissionId and isSelected, so an oRap chain adds nothing to the
     * output.
     */
    @Override
    public String toString() {
        return "Rap{" +
                "_id='" + _id + '\'' +
                ", owner=" + owner +
                ", featuring=" + featuring +
                ", beat=" + beat +
                ", plays=" + plays +
                ", spotlightRank=" + spotlightRank +
                ", name='" + name + '\'' +
                ", createdAt=" + createdAt +
                ", toprapOrderDate=" + toprapOrderDate +
                ", order=" + order +
                ", likes=" + likes +
                ", raps_count=" + raps_count +
                ", dislikes=" + dislikes +
                ", toprap=" + toprap +
                ", commentCount=" + commentCount +
                ", liked=" + liked +
                ", isPublic=" + isPublic +
                ", feed=" + feed +
                ", sasURL='" + sasURL + '\'' +
                ", vocalsSasUrl='" + vocalsSasUrl + '\'' +
                ", significantComments=" + significantComments +
                ", voteEligibility=" + voteEligibility + '\'' +
                ", artworkUrl='" + artworkUrl + '\'' +
                ", userowns=" + userowns +
                ", type='" + type + '\'' +
                ", artist='" + artist + '\'' +
                ", title='" + title + '\'' +
                ", imagefile='" + imagefile + '\'' +
                ", imagefilesmall='" + imagefilesmall + '\'' +
                ", artist_id='" + artist_id + '\'' +
                ", producerId='" + producerId + '\'' +
                ", isFavorite=" + isFavorite +
                ", options=" + options +
                ", producerObj=" + producerObj +
                ", userId='" + userId + '\'' +
                ", points='" + points + '\'' +
                ", rank=" + rank +
                ", isFollowing=" + isFollowing +
                ", email='" + email + '\'' +
                ", username='" + username + '\'' +
                ", profilephoto='" + profilephoto + '\'' +
                ", beatsCount=" + beatsCount +
                ", playId='" + playId + '\'' +
                ", currentType='" + currentType + '\'' +
                ", lastType='" + lastType + '\'' +
                ", arrayIndex=" + arrayIndex +
                ", playIndex=" + playIndex +
                ", playedDuration=" + playedDuration +
                ", lastID='" + lastID + '\'' +
                '}';
    }

    /**
     * Parcelable needs this: readParcelable and createTypedArrayList elsewhere use it to rebuild
     * Rap objects, and newArray sizes typed arrays for array reads.
     */
    public static final Creator<Rap> CREATOR = new Creator<Rap>() {
        @Override
        public Rap createFromParcel(Parcel in) {
            return new Rap(in);
        }

        @Override
        public Rap[] newArray(int size) {
            return new Rap[size];
        }
    };

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    /**
     * Defaults to the empty string when the JSON has no next key; parceled as a string.
     */
    @SerializedName("next")
    private String next = "";

    /**
     * Must read in exactly the order and formats writeToParcel writes. Adding, dropping or moving
     * a field on only one side shifts every later read and garbles the rest of the object. Field
     * initializers run first, so fields that are not parceled, such as createdAt, toprapOrderDate,
     * tags and hasRevRelease, keep their defaults.
     */
    protected Rap(Parcel in) {
        _id = in.readString();
        // The class loader lets the Parcel find the User class; a null written by writeParcelable
        // reads back as null.
        owner = in.readParcelable(User.class.getClassLoader());
        featuring = in.createTypedArrayList(Featuring.CREATOR);
        beat = in.readParcelable(Beat.class.getClassLoader());
        plays = in.readInt();
        spotlightRank = in.readInt();
        name = in.readString();
        // Booleans travel as one byte each, and any nonzero byte reads as true.
        isOpenCollab = in.readByte() !=0;
        isRemix = in.readByte() !=0;
        isVocalAvailable = in.readByte() !=0;
        remix = in.readLong();
        oRap = in.readParcelable(Rap.class.getClassLoader());
        order = in.readInt();
        // A presence byte comes first: 0 means null and no int follows. For example, likes 42 was
        // written as byte 1 and then int 42, and reads back as 42.
        if (in.readByte() == 0) {
            likes = null;
        } else {
            likes = in.readInt();
        }
        raps_count = in.readInt();
        dislikes = in.readInt();
        toprap = in.readByte() != 0;
        // This first value is only 0 or 1; the three-state byte read near the end overwrites it,
        // so the final value can also be null.
        voteEligibility = in.readByte() != 0;
        commentCount = in.readInt();
        liked = in.readByte() != 0;
        isPublic = in.readByte() != 0;
        feed = in.readByte() != 0;
        sasURL = in.readString();
        vocalsSasUrl = in.readString();
        // createTypedArrayList returns null when a null list was written, so null and empty lists
        // stay distinct.
        significantComments = in.createTypedArrayList(Comment.CREATOR);
        artworkUrl = in.readString();
        userowns = in.readByte() != 0;
        type = in.readString();
        artist = in.readString();
        title = in.readString();
        imagefile = in.readString();
        imagefilesmall = in.readString();
        artist_id = in.readString();
        producerId = in.readString();
        // Three-state byte: 0 gives null, 1 gives true, and any other value (2 as written) gives
        // false.
        byte tmpIsFavorite = in.readByte();
        isFavorite = tmpIsFavorite == 0 ? null : tmpIsFavorite == 1;
        options = in.createTypedArrayList(StudioOptionResponse.CREATOR);
        producerObj = in.readParcelable(ProducerData.class.getClassLoader());
        producerInfo = in.readParcelable(ProducerData.class.getClassLoader());
        userId = in.readString();
        points = in.readString();
        if (in.readByte() == 0) {
            rank = null;
        } else {
            rank = in.readInt();
        }
        byte tmpIsFollowing = in.readByte();
        isFollowing = tmpIsFollowing == 0 ? null : tmpIsFollowing == 1;
        email = in.readString();
        username = in.readString();
        profilephoto = in.readString();
        votingTagId = in.readString();
        if (in.readByte() == 0) {
            beatsCount = null;
        } else {
            beatsCount = in.readInt();
        }
        playId = in.readString();
        currentType = in.readString();
        lastType = in.readString();
        isGoldSubscriber = in.readByte() != 0;
        isSpotlighted = in.readByte() != 0;
        byte temp = in.readByte();
        verifiedArtist = temp == 0 ? null : temp == 1; // represents a 3-state boolean type (true, false, null).
        temp = in.readByte();
        // The second voteEligibility read, which replaces the plain 0/1 value read earlier.
        voteEligibility = temp == 0 ? null : temp == 1;
        next = in.readString();
        arrayIndex = in.readInt();
        playIndex = in.readInt();
        playedDuration = in.readInt();
        lastID = in.readString();
        // isSelected and submissionId come last here because writeToParcel writes them last.
        isSelected = in.readByte() != 0;
        submissionId = in.readString();
    }

    public String getSubmissionId() {
        return submissionId;
    }

    public void setSubmissionId(String submissionId) {
        this.submissionId = submissionId;
    }

    /**
     * No JSON key; set through setSubmissionId and written last to the parcel.
     */
    private String submissionId;
    @Expose
    @SerializedName("isSelected")
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor field for field. The flags argument i is passed on to each
     * nested writeParcelable, and any new field has to be added here and in the constructor at the
     * same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(_id);
        // A null owner, beat, oRap or producer object is written as a null marker and reads back
        // as null.
        parcel.writeParcelable(owner, i);
        // writeTypedList writes -1 for a null list, which createTypedArrayList turns back into
        // null.
        parcel.writeTypedList(featuring);
        parcel.writeParcelable(beat, i);
        parcel.writeInt(plays);
        parcel.writeInt(spotlightRank);
        parcel.writeString(name);
        parcel.writeByte((byte) (isOpenCollab? 1:0));
        parcel.writeByte((byte) (isRemix ? 1:0));
        parcel.writeByte((byte) (isVocalAvailable ? 1:0));
        parcel.writeLong(remix);
        parcel.writeParcelable(oRap, i);
        parcel.writeInt(order);
        // Writes the presence byte the constructor checks; with likes null only the 0 byte is
        // written and no int follows it.
        if (likes == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(likes);
        }
        parcel.writeInt(raps_count);
        parcel.writeInt(dislikes);
        parcel.writeByte((byte) (toprap ? 1 : 0));
        // Plain 0/1 here, so null becomes 0; the same field is written again near the end in
        // three-state form.
        parcel.writeByte((byte) (Boolean.TRUE.equals(voteEligibility) ? 1 : 0));
        parcel.writeInt(commentCount);
        parcel.writeByte((byte) (liked ? 1 : 0));
        parcel.writeByte((byte) (isPublic ? 1 : 0));
        parcel.writeByte((byte) (feed ? 1 : 0));
        parcel.writeString(sasURL);
        parcel.writeString(vocalsSasUrl);
        parcel.writeTypedList(significantComments);
        parcel.writeString(artworkUrl);
        parcel.writeByte((byte) (userowns ? 1 : 0));
        parcel.writeString(type);
        parcel.writeString(artist);
        parcel.writeString(title);
        parcel.writeString(imagefile);
        parcel.writeString(imagefilesmall);
        parcel.writeString(artist_id);
        parcel.writeString(producerId);
        // 0 for null, 1 for true and 2 for false; the constructor reads 0 as null and any other
        // byte as a comparison with 1.
        parcel.writeByte((byte) (isFavorite == null ? 0 : isFavorite ? 1 : 2));
        parcel.writeTypedList(options);
        parcel.writeParcelable(producerObj, i);
        parcel.writeParcelable(producerInfo, i);
        parcel.writeString(userId);
        parcel.writeString(points);
        // Same presence-byte scheme as likes, so a null rank survives the round trip.
        if (rank == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(rank);
        }
        // Same three-state coding as isFavorite.
        parcel.writeByte((byte) (isFollowing == null ? 0 : isFollowing ? 1 : 2));
        parcel.writeString(email);
        parcel.writeString(username);
        parcel.writeString(profilephoto);
        parcel.writeString(votingTagId);
        // Presence byte first, then the int only when beatsCount is not null.
        if (beatsCount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(beatsCount);
        }
        parcel.writeString(playId);
        parcel.writeString(currentType);
        parcel.writeString(lastType);
        parcel.writeByte((byte) (isGoldSubscriber ? 1 : 0));
        parcel.writeByte((byte) (isSpotlighted ? 1 : 0));
        // Coded 0, 1 or 2 for null, true or false, matching the existing comment in the
        // constructor.
        parcel.writeByte((byte) (verifiedArtist == null ? 0 : verifiedArtist ? 1 : 2));
        // The second voteEligibility write, in three-state form; this is the value the constructor
        // keeps.
        parcel.writeByte((byte) (voteEligibility == null ? 0 : voteEligibility ? 1 : 2));
        parcel.writeString(next);
        // Written as a plain int, so the -1 default comes back as -1.
        parcel.writeInt(arrayIndex);
        parcel.writeInt(playIndex);
        parcel.writeInt(playedDuration);
        parcel.writeString(lastID);
        parcel.writeByte((byte) (isSelected ? 1:0));
        // The last value in the parcel; the constructor reads it last.
        parcel.writeString(submissionId);
    }
}
