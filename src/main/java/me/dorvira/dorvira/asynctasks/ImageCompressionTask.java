/*
 * Saves a bitmap as a PNG at the input path on a worker thread, then runs the Compressor library
 * on that file. The compressed file goes to the listener on the main thread.
 */
package me.dorvira.dorvira.asynctasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressionTask extends AsyncTask<Bitmap, Void, File>{

    private final String input;
    private final Listener listener;
    private Context context;

    public ImageCompressionTask(Context context, String input, Listener listener) {
        this.input = input;
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected File doInBackground(Bitmap... bitmaps) {
        File output = null;
        try {
            FileOutputStream fos = new FileOutputStream(input);
            // Only bitmaps[0] is used; PNG is lossless, so Android ignores the quality value 80.
            bitmaps[0].compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.close();
            output = new Compressor(context)
                    .compressToFile(new File(input));


        } catch (IOException e) {
            // On an IOException output stays null, and the listener receives null.
            e.printStackTrace();
        }
        return output;
    }

    @Override
    protected void onPostExecute(File output) {
        super.onPostExecute(output);
        listener.onCompleted(output);
    }

    public interface Listener {
        void onCompleted(File output);
    }
}
