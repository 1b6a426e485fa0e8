/*
 * Checks and requests runtime permissions on behalf of one Activity. Each check compares
 * ContextCompat.checkSelfPermission against PERMISSION_GRANTED. Each request goes through
 * ActivityCompat, or a Fragment, under a request code, so the answer arrives in that component's
 * onRequestPermissionsResult and can be matched by the code.
 */
package me.dorvira.dorvira.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

public class RCPermissionUtility {

    /**
     * These request codes come back in the permission result. Only REQUEST_READ_CONTACTS is
     * public, so it is the only code that callers outside this class can compare by name.
     */
    private static final int REQUEST_MULTIPLE_PERMISSIONS = 1;
    private static final int REQUEST_RECORD_AUDIO = 101;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 102;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 103;
    public static final int REQUEST_READ_CONTACTS = 104;

    private final Activity activity;

    public RCPermissionUtility(Activity activity) {
        this.activity = activity;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRecordPermissionGranted() {
        return isGranted(Manifest.permission.RECORD_AUDIO);
    }

    public boolean isReadExternalStoragePermissionGranted() {
        // From Android 10 (Q) on, this returns true without checking the permission at all. Below
        // that, it checks READ_EXTERNAL_STORAGE as usual.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public boolean isWriteExternalStoragePermissionGranted() {
        // Follows the same Android 10 rule as the read check, but for WRITE_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean isReadContactsPermissionGranted() {
        return isGranted(Manifest.permission.READ_CONTACTS);
    }

    public boolean allStudioPermissionsGranted() {
        // True only when recording is granted and both storage checks pass, so on Android 10 and
        // up it depends on RECORD_AUDIO alone.
        return isRecordPermissionGranted() && isReadExternalStoragePermissionGranted() && isWriteExternalStoragePermissionGranted();
    }

    public boolean allBeatPermissions() {
        // Gives exactly the studio result, with no permission of its own.
        return allStudioPermissionsGranted();
    }

    public void requestRecordAudioPermission() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
    }

    public void requestExternalStorageReadPermission() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE);
    }

    public void requestExternalStorageWritePermission() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
    }

    public void requestReadContactsPermission() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
    }

    public void getMultiplePermissions(List<String> permissions) {
        // Every listed permission goes into one request under REQUEST_MULTIPLE_PERMISSIONS, so the
        // result callback receives them all together.
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), REQUEST_MULTIPLE_PERMISSIONS);
    }

    public void getMultiplePermissionsNew(List<String> permissions, Fragment fragment) {
        // Same single request, but made through the fragment, so the result goes to that
        // fragment's onRequestPermissionsResult and not to the activity's.
        fragment.requestPermissions(permissions.toArray(new String[0]), REQUEST_MULTIPLE_PERMISSIONS);
    }
}
