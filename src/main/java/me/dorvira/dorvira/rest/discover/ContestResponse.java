/*
 * Parcelable Gson model of a contest tag record: its id, name, version and usage count, timestamps
 * as raw strings, the nested contest data and an optional winning rap. The Parcel constructor and
 * writeToParcel share one order, id, v, name, usageCount, contest, updatedAt, createdAt,
 * winningRap, which must stay identical in both. contest and winningRap are written with
 * writeParcelable, so both types must implement Parcelable.
 */
package me.dorvira.dorvira.rest.discover;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.objects.Rap;

public class ContestResponse implements Parcelable {
    public static final Creator<ContestResponse> CREATOR = new Creator<ContestResponse>() {
        @Override
        public ContestResponse createFromParcel(Parcel source) {
            return new ContestResponse(source);
        }

        @Override
        public ContestResponse[] newArray(int size) {
            return new ContestResponse[size];
        }
    };
    @SerializedName("contest")
    @Expose
    private ContestDataResponse contest;

    @SerializedName("winningRap")
    @Expose
    private Rap winningRap;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Maps the JSON "__v" key; Integer so an absent value stays null.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Integer rather than int, so a missing count stays null instead of zero and survives the
     * parcel through writeValue.
     */
    @SerializedName("usage_count")
    @Expose
    private Integer usageCount;

    /**
     * Timestamps are kept as strings; no Date parsing happens here.
     */
    @SerializedName("__updatedAt")
    @Expose
    private String updatedAt;

    @SerializedName("__createdAt")
    @Expose
    private String createdAt;

    public ContestResponse() {
    }

    protected ContestResponse(Parcel in) {
        this.id = in.readString();
        // readValue and writeValue keep a null Integer, which readInt and writeInt could not
        // represent.
        this.v = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.usageCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contest = in.readParcelable(ContestDataResponse.class.getClassLoader());
        this.updatedAt = in.readString();
        this.createdAt = in.readString();
        // Read last, matching its position in writeToParcel.
        this.winningRap = in.readParcelable(Rap.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(Integer usageCount) {
        this.usageCount = usageCount;
    }

    public ContestDataResponse getContest() {
        return contest;
    }

    public void setContest(ContestDataResponse contest) {
        this.contest = contest;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Rap getWinningRap() {
        return winningRap;
    }

    public void setWinningRap(Rap winningRap) {
        this.winningRap = winningRap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeValue(this.v);
        dest.writeString(this.name);
        dest.writeValue(this.usageCount);
        dest.writeParcelable(this.contest, flags);
        dest.writeString(this.updatedAt);
        dest.writeString(this.createdAt);
        dest.writeParcelable(this.winningRap, flags);
    }

}
