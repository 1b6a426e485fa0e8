/*
 * Turns a content, document or file URI into a file-system path, or returns null when none can be
 * found. Document URIs from external storage become a path directly. Downloads and media document
 * URIs are first rewritten into a content URI plus an _id selection. Any content URI is then
 * queried for its _data column.
 */
package me.dorvira.dorvira.utility;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

public class PathUtil {

    public static String getPath(final Context context, final Uri uri) throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = null;
        Uri uri1 = uri;
        // Document URIs are mapped to a queryable content URI before reading the data column
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri1)) {
            if (isExternalStorageDocument(uri1)) {
                final String docId = DocumentsContract.getDocumentId(uri1);
                // For a document id such as "primary:Music/a.mp3", split[1] is "Music/a.mp3",
                // giving the external storage directory plus "/Music/a.mp3"; the volume part
                // before the colon is ignored.
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri1)) {

                final String id = DocumentsContract.getDocumentId(uri1);
                // The document id is parsed as a long; a non-numeric id throws
                // NumberFormatException out of getPath, because this runs outside the try block.
                uri1 = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(uri1)) {
                final String docId = DocumentsContract.getDocumentId(uri1);
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    uri1 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri1 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri1 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // For "audio:42", the query becomes the audio collection with _id=42; an
                // unrecognised type keeps the document URI but still adds this selection.
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        if ("content".equalsIgnoreCase(uri1.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri1, projection, selection,
                        selectionArgs, null);
                // A failed query, a null cursor or a missing _data column raises an exception that
                // is swallowed, so getPath returns null.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri1.getScheme())) {
            return uri1.getPath();
        }
        return null;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
