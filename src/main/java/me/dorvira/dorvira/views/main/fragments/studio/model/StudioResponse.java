/*
 * Wraps a response whose "data" key holds a list of Beat objects, adding that list to the
 * RCResponse base and making the whole response Parcelable.
 */
package me.dorvira.dorvira.views.main.fragments.studio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.rest.responses.RCResponse;

public class StudioResponse extends RCResponse implements Parcelable {

    @SerializedName("data")
    @Expose
    private ArrayList<Beat> data;

    public static final Parcelable.Creator<StudioResponse> CREATOR = new Parcelable.Creator<StudioResponse>() {
        @Override
        public StudioResponse createFromParcel(Parcel source) {
            return new StudioResponse(source);
        }

        @Override
        public StudioResponse[] newArray(int size) {
            return new StudioResponse[size];
        }
    };

    public ArrayList<Beat> getData() {
        return data;
    }

    public void setData(ArrayList<Beat> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }

    public StudioResponse() {
    }

    protected StudioResponse(Parcel in) {
        this.data = in.createTypedArrayList(Beat.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
