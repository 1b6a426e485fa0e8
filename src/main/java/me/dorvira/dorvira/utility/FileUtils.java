package me.dorvira.dorvira.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public final class FileUtils {


    /**
     * @param sourceFile The File to copy and must already exist
     * @param destinationFile The File to copy to and if already exists will be deleted and re-created
     */
    public static void copyFile(File sourceFile, File destinationFile) {
        // Both channels are closed after the copy; only the destination file is recreated.
        FileChannel inChannel = null;
        FileChannel outChannel = null;

        try {
            if (destinationFile.exists()) {
                destinationFile.delete();
                destinationFile.createNewFile();
            } else {
                destinationFile.createNewFile();
            }

            inChannel = new FileInputStream(sourceFile).getChannel();
            outChannel = new FileOutputStream(destinationFile).getChannel();

            outChannel.transferFrom(inChannel, 0, inChannel.size());
        }catch (IOException e) {



            // Errors are printed and the destination is deleted, so no partial copy is left.
            e.printStackTrace();
            destinationFile.delete();
        } finally {
            try {
                if (inChannel != null) {
                    inChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outChannel != null) {
                    outChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Copies the stream to the file in 10 KB chunks and closes both streams afterwards.
     */
    private static void copyInputStreamToFile( InputStream in, File file ) throws IOException {
        OutputStream out = new FileOutputStream(file);
        byte[] buf = new byte[10*1024];
        int len;
        while((len=in.read(buf))>0){
            out.write(buf,0,len);
        }
        out.close();
        in.close();
    }


    /**
     * Writes the file at InputStream in to a new file at File out
     */
    public static void writeFile(InputStream in, File out){
        OutputStream fos = null;
        try {

            fos = new FileOutputStream(out);


            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }

        } catch (Exception e) {
            e.printStackTrace();
            out.delete();
        } finally {
            try {
                if(fos != null) {
                    fos.close();
                }

                in.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Returns the file length in bytes, or -1 when the path is null or no file exists there.
     */
    public static int getFileSize(String path) {

        // Get length of file in bytes
        if (path == null) {
            return -1;
        }

        File file = new File(path);
        if (file.exists()) {
            long fileSizeInBytes = file.length();
            // Sizes up to 2,147,483,647 bytes pass through the int cast unchanged.
            return (int) fileSizeInBytes;
        } else {
            return -1;
        }

    }
}
