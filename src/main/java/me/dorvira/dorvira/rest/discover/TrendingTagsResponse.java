/*
 * Tag model that Gson decodes from JSON and Android passes between components as a Parcelable.
 * Gson fills the fields from their SerializedName keys and accepts either "_id" or "id" for the
 * identifier. The Parcel constructor reads the same five fields in the same order that
 * writeToParcel writes them, and CREATOR rebuilds instances from a Parcel.
 */
package me.dorvira.dorvira.rest.discover;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrendingTagsResponse implements Parcelable {

    public static final Creator<TrendingTagsResponse> CREATOR = new Creator<TrendingTagsResponse>() {
        @Override
        public TrendingTagsResponse createFromParcel(Parcel source) {
            return new TrendingTagsResponse(source);
        }

        @Override
        public TrendingTagsResponse[] newArray(int size) {
            return new TrendingTagsResponse[size];
        }
    };

    @SerializedName(value = "_id", alternate = {"id"})
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("usage_count")
    @Expose
    private Integer usageCount;

    @SerializedName("isGoldContest")
    @Expose
    private boolean isGoldContest;

    @SerializedName("contest")
    @Expose
    private ContestDataResponse contest;

    public TrendingTagsResponse() {
    }

    protected TrendingTagsResponse(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // readValue returns null when writeValue was given null, so a missing usage count survives
        // the round trip.
        this.usageCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // The boolean travels as one byte: 1 is written for true, and any nonzero byte reads back
        // as true.
        this.isGoldContest = in.readByte() != 0;
        this.contest = in.readParcelable(ContestDataResponse.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getUsageCount() {
        return usageCount;
    }

    public boolean isGoldContest() {
        return isGoldContest;
    }

    public ContestDataResponse getContest() {
        return contest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field for field; a new field has to go at
        // the same position in both places.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.usageCount);
        dest.writeByte(this.isGoldContest ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.contest, flags);
    }
}
