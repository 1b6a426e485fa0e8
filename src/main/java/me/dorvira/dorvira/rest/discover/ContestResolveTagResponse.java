/*
 * Response wrapper that adds Parcelable support to an RCResponse carrying one ContestResponse
 * under data. Only data is written to and read from the parcel, so fields inherited from
 * RCResponse are not carried across a parcel round trip.
 */
package me.dorvira.dorvira.rest.discover;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import me.dorvira.dorvira.rest.responses.RCResponse;

public class ContestResolveTagResponse extends RCResponse implements Parcelable {

    /**
     * Rebuilds the wrapper through the protected Parcel constructor.
     */
    public static final Creator<ContestResolveTagResponse> CREATOR = new Creator<ContestResolveTagResponse>() {
        @Override
        public ContestResolveTagResponse createFromParcel(Parcel source) {
            return new ContestResolveTagResponse(source);
        }

        @Override
        public ContestResolveTagResponse[] newArray(int size) {
            return new ContestResolveTagResponse[size];
        }
    };

    @SerializedName("data")
    @Expose
    private ContestResponse data;

    public ContestResponse getData() {
        return data;
    }

    public void setData(ContestResponse data) {
        this.data = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public ContestResolveTagResponse() {
    }

    protected ContestResolveTagResponse(Parcel in) {
        // Reads the single value written by writeToParcel; null data reads back as null.
        this.data = in.readParcelable(ContestResponse.class.getClassLoader());
    }
}
