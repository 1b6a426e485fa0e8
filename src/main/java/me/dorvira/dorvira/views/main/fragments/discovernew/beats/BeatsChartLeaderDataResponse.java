/*
 * An empty Parcelable: it has no fields, its parcel constructor reads nothing and writeToParcel
 * writes nothing, so an instance passes through a Bundle or Intent carrying no data.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.beats;

import android.os.Parcel;
import android.os.Parcelable;

public class BeatsChartLeaderDataResponse implements Parcelable {

    /**
     * The static CREATOR field that Android's Parcelable contract requires to rebuild instances
     * and arrays.
     */
    public static final Creator<BeatsChartLeaderDataResponse> CREATOR = new Creator<BeatsChartLeaderDataResponse>() {
        @Override
        public BeatsChartLeaderDataResponse createFromParcel(Parcel source) {
            return new BeatsChartLeaderDataResponse(source);
        }

        @Override
        public BeatsChartLeaderDataResponse[] newArray(int size) {
            return new BeatsChartLeaderDataResponse[size];
        }
    };

    public BeatsChartLeaderDataResponse() {
    }

    protected BeatsChartLeaderDataResponse(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
