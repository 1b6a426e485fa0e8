/*
 * Wraps a Retrofit call that may be null: enqueue then fails the callback at once with a
 * SocketTimeoutException and a null Call, cancel does nothing, and isCanceled reports true.
 */
package me.dorvira.dorvira.utility;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;

public class OptionalCall<T> {
    private Call<T> mCall;

    public OptionalCall(Call<T> call) {
        this.mCall = call;
    }

    public void cancel() {
        if (mCall != null) {
            mCall.cancel();
        }
    }

    public void enqueue(Callback<T> callback) {
        if (mCall == null) {
            callback.onFailure(mCall, new SocketTimeoutException());
        } else {
            mCall.enqueue(callback);
        }
    }

    public boolean isCanceled() {
        return mCall == null || mCall.isCanceled();
    }
}
