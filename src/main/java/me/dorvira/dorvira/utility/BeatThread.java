/*
 * Creates a beats directory under the app's private files directory and copies raw resources into
 * it as .m4a files. run only makes sure that directory exists, with mkdirs also creating any
 * missing parents; copyResources takes a raw resource id and a target directory, names the file
 * after the resource entry name, and copies the bytes only when that file is not already there.
 */
package me.dorvira.dorvira.utility;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BeatThread extends Thread {
	Context m_context;
    File m_sdcard;
    String m_configdir = "/config";

    public BeatThread(Context c) {
        m_context = c;
        m_sdcard = Environment.getExternalStorageDirectory();
    }

    @Override
	public void run() {

        String beatDirectory = m_context.getFilesDir().getAbsolutePath()+"/beats";

        File file = new File(beatDirectory);
        if (!file.exists()){
            file.mkdirs();
        }
    }

    public void copyResources(int fileid, String beatDirectory){
        Log.i("Test", "Setup::copyResources");
        InputStream crunchifyInput = m_context.getResources().openRawResource(fileid);

        String resourcename = m_context.getResources().getResourceEntryName(fileid);


        // For an entry name of intro and a directory D this gives D/intro.m4a, whatever the
        // resource's real format is.
        String filename = beatDirectory+ File.separator+resourcename+".m4a";


        File f = new File(filename);
        if (!f.exists()) {
            OutputStream fo = null;
            try {
                fo = new FileOutputStream(new File(filename));
                byte[] buffer = new byte[1024];
                int size = 0;
                // read returns -1 only at end of stream; each chunk of up to 1024 bytes is written
                // with its actual length.
                while ((size = crunchifyInput.read(buffer, 0, buffer.length)) != -1) {
                    fo.write(buffer, 0, size);
                }
                crunchifyInput.close();
                fo.close();
                Log.d("BeatThread", m_context.getFilesDir().getAbsolutePath() + "/cache");
            } catch (FileNotFoundException eo) {
                Log.i("Test", "Setup::copyResources - " + eo.getMessage());
            } catch (IOException ex) {
                Log.i("Test", "Setup::copyReso;urces - " + ex.getMessage());
                closeQuietly(fo);
                // The output is closed before delete so a partly written file from a failed copy
                // is removed.
                f.delete();
            } finally {
                closeQuietly(fo);
            }
        }
        // Closing here also releases the input when the file already existed and no copy ran.
        closeQuietly(crunchifyInput);
    }

    /**
     * Accepts null and swallows close errors, so cleanup can call it on a stream that is null or
     * already closed.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
