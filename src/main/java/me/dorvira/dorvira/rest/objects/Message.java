/*
 * Holds one message record as Gson fills it from JSON: a deletion flag, a read flag, a creation
 * time and the attached rap. It derives an avatar URL from the owner of that rap.
 */
package me.dorvira.dorvira.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import me.dorvira.dorvira.utility.Constant;

public class Message {

    /**
     * The JSON keys "__deleted" and, below, "__createdAt" carry leading underscores, and the
     * mapping must match them exactly.
     */
    @SerializedName("__deleted")
    private boolean __deleted;

    @SerializedName("_id")
    private String _id;

    @SerializedName("__createdAt")
    private Date createdAt;

    @SerializedName("read")
    private boolean read;

    @SerializedName("rap")
    private Rap rap;

    private String imageURL;


    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public boolean is__deleted() {
        return __deleted;
    }

    public void set__deleted(boolean __deleted) {
        this.__deleted = __deleted;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Rebuilds the URL only when a rap is attached, trying the owner's photo id first, then the
     * Facebook id, and otherwise using a single space. This path needs the rap's owner to be
     * non-null, since getOwner's result is dereferenced directly. With no rap it returns whatever
     * setImageURL last stored, which may be null.
     */
    public String getImageURL() {
        if (getRap() != null) {
            if (getRap().getOwner().getProfilephoto() != null)
                imageURL = Constant.IMAGE_BASE_URL.concat(getRap().getOwner().getProfilephoto());
            else if (getRap().getOwner().getFacebookId() != null)
                imageURL = "http://graph.facebook.com/".
                        concat(getRap().getOwner().getFacebookId()).
                        concat("/picture?type=large");
            else
                imageURL = " ";
        }
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public Rap getRap() {
        return rap;
    }

    public void setRap(Rap rap) {
        this.rap = rap;
    }
}
