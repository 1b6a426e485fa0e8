/*
 * Wraps a response whose "data" key holds a single CollectionObject, on top of the RCResponse
 * base, and makes it Parcelable.
 */
package me.dorvira.dorvira.views.main.fragments.studio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.objects.CollectionObject;
import me.dorvira.dorvira.rest.responses.RCResponse;

public class StudioResponse2 extends RCResponse implements Parcelable {

    @SerializedName("data")
    @Expose
    private CollectionObject collectionObject;

    public static final Parcelable.Creator<StudioResponse2> CREATOR = new Parcelable.Creator<StudioResponse2>() {
        @Override
        public StudioResponse2 createFromParcel(Parcel source) {
            return new StudioResponse2(source);
        }

        @Override
        public StudioResponse2[] newArray(int size) {
            return new StudioResponse2[size];
        }
    };

    public CollectionObject getCollectionObject() {
        return collectionObject;
    }

    public void setCollectionObject(CollectionObject collectionObject) {
        this.collectionObject = collectionObject;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before the object, and the constructor below reads it back
        // with readValue, so the two calls must stay paired. No other values, including any held
        // by the RCResponse base, are written here.
        dest.writeValue(this.collectionObject);
    }

    public StudioResponse2() {
    }

    protected StudioResponse2(Parcel in) {
        // The class loader of CollectionObject is passed so that readValue can find that class
        // while unparcelling, and the Object it returns is cast back.
        this.collectionObject = (CollectionObject) in.readValue(CollectionObject.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
