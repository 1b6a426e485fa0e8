package me.dorvira.dorvira.media.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Decides which callers may browse RapService's media tree: the app itself, the system, and apps
 * signed with the app's own certificate.
 */
public class PackageValidator {

    private final Context mContext;

    @Inject
    public PackageValidator(Context context) {
        mContext = context;
    }

    public boolean isCallerAllowed(String callingPackage, int callingUid) {
        if (callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID
                || mContext.getPackageName().equals(callingPackage)) {
            return true;
        }
        PackageManager packageManager = mContext.getPackageManager();
        boolean sameSignature = packageManager.checkSignatures(mContext.getPackageName(), callingPackage) == PackageManager.SIGNATURE_MATCH;
        if (!sameSignature) {
            Timber.w("Caller %s (uid %d) may not browse the media tree", callingPackage, callingUid);
        }
        return sameSignature;
    }
}
