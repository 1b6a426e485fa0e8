/*
 * Sends files to remote hosts with Retrofit PUT requests that all run over the injected
 * OkHttpClient. uploadPhoto sends one multipart part to /upload on the photo URL's scheme and
 * host, and only logs the outcome. uploadRap streams a file to raps/{fileId} on the given URL's
 * scheme and authority and copies that URL's query parameters onto the request. It posts
 * AudioProgressEvent updates over EventBus as bytes go out and hands the result to the caller's
 * callback. Both calls are asynchronous, and totalFileSize carries the size from the progress
 * listener to the completion event.
 */
package me.dorvira.dorvira.rest.uploader;

import android.net.Uri;
import android.util.Log;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.dorvira.dorvira.events.AudioProgressEvent;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

@Singleton
public class SasUploader {
    private static final String TAG = "SasURLUploader";
    private OkHttpClient okHttpClient;
    /**
     * Holds the last max seen by uploadRap's progress listener and is read in onResponse. There is
     * one field for the whole singleton, so overlapping uploads overwrite each other's value.
     */
    private long totalFileSize;

    @Inject
    public SasUploader(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * Builds a fresh Retrofit per call. Only scheme and host (for uploadRap also the port) are passed
     * as base URL, so paths come entirely from the service annotations, and all calls share the
     * injected OkHttpClient.
     */
    private Retrofit getHostAdapter(String host) {
        return new Retrofit.Builder()
                .baseUrl(host)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public void uploadPhoto(File file, String photoURL) {
        if(photoURL != null) {
            Uri uri = Uri.parse(photoURL);
            String host = uri.getHost();

            File formFile = new File(file.getAbsolutePath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), formFile);

            getHostAdapter(uri.getScheme()+"://"+host).create(FileUploadService.class)
                    .upload(requestBody).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Retrofit calls onResponse for any HTTP status, error codes included, so YES
                    // only means the server answered.
                    Log.d("Photo Uploaded Part 1", "YES");
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    t.printStackTrace();
                    Log.d("Photo Uploaded Part 1", "NO");
                }
            });
        } else {
            Log.d("SASPhotoUploaded", "URL STRING NULL");
        }
    }

    /**
     * The part name carries a filename into the Content-Disposition header, so the server sees
     * field myfile with filename image.png. The leading slash makes /upload absolute against the
     * base URL.
     */
    public interface FileUploadService {
        @Multipart
        @PUT("/upload")
        Call<String> upload(@Part("myfile\"; filename=\"image.png\" ") RequestBody file);
    }

    /**
     * The relative path raps/{id} is appended to the base URL, and each map entry becomes a query
     * parameter. The body is sent raw, not as multipart.
     */
    public interface RapdUpload {
        @PUT("raps/{id}")
        Call<ResponseBody> uploadFile(@Path("id") String id,
                                      @QueryMap Map<String, String> params,
                                      @Body ProgressRequestBody data);
    }

    /**
     * The url supplies only the scheme, authority and query, and its path is replaced by
     * raps/fileId. The caller's callback runs before this class logs and posts its final event.
     */
    public void uploadRap(String url, File rapFile, String fileId, final Callback<ResponseBody> callback) {
        // implement progress listener
        ProgressRequestBody.ProgressListener progressListener =  (num, max) -> {
            // Keeps the size so that onResponse can post a num equal to max once the server has
            // answered.
            totalFileSize = max;
            EventBus.getDefault().post(new AudioProgressEvent(num, max));
            Log.d(TAG, "Upload Progress:" + num + " of " + max);
        };
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(rapFile, progressListener);

        Uri uri = Uri.parse(url);
        // the query string carries the access signature, so it is left out of the log
        Log.d(TAG, "URL: " + uri.buildUpon().clearQuery().build());

        // Names come back distinct, and getQueryParameter returns the first value for a name, so a
        // repeated parameter is sent once. For example, a=1&a=2 sends only a=1.
        Set<String> queryParameters = uri.getQueryParameterNames();
        String host = uri.getAuthority();


        Map<String, String> params = new HashMap<>();
        Map<String,RequestBody> xRequestBodyMap = new HashMap<>();
        String fileKey = "file\"; filename=\""+fileId + "\"";
        xRequestBodyMap.put(fileKey, progressRequestBody);

        // Values are decoded here and re-encoded by Retrofit's QueryMap, so each parameter goes
        // out with the same decoded value.
        for(String key: queryParameters) {
            String value = uri.getQueryParameter(key);
            Log.d(TAG, "Query parameter: " + key);

            params.put(key, value);
        }

        Log.d(TAG , uri.getScheme() + "://" + host);

        getHostAdapter(uri.getScheme() + "://" + host)
                .create(RapdUpload.class)
                .uploadFile(fileId, params, progressRequestBody)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // This also runs for non-2xx statuses, so callers must check
                        // response.isSuccessful(). The completion event below is posted either
                        // way.
                        callback.onResponse(call, response);
                        Log.d("SAS", "Successfully Uploaded Song");
                        // Posts num equal to max to mark completion. The value is whatever size
                        // the listener last stored, or 0 if it has never run.
                        EventBus.getDefault().post(new AudioProgressEvent(totalFileSize,totalFileSize));
                        // errorBody is set only for unsuccessful responses. string() reads and
                        // consumes it and may throw IOException.
                        if(response.errorBody() != null) {
                            try {
                                Log.d("SAS" , response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Reached on network errors or exceptions, when there is no HTTP response
                        // at all.
                        callback.onFailure(call, t);
                        Log.d("SAS", "Song Upload Failed");
                        t.printStackTrace();
                    }
                });

    }
}
