/*
 * Keeps a login session in the app's private SharedPreferences file, which is named after the
 * package. createLoginSession writes a user id, a token and a logged-in flag, and isLoggedIn and
 * getAuthToken read them back. logUserOut empties the file. Both constructors open the same named
 * file, so every instance reads and writes the same stored session.
 */
package me.dorvira.dorvira.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

public class RCSessionManagement
{
    private final String APP_NAME_PACKAGE = "me.dorvira.dorvira";
    Context _context;
    SharedPreferences preferences;
    FragmentManager fragmentManager;
    String TAG = "Session Manager";

    public RCSessionManagement(Context c)
    {
        this._context  = c;
        preferences = _context.getSharedPreferences(APP_NAME_PACKAGE, Context.MODE_PRIVATE);
    }

    public RCSessionManagement(Context context, FragmentManager fragmentManager)
    {
        this._context  = context;
        preferences = _context.getSharedPreferences(APP_NAME_PACKAGE, Context.MODE_PRIVATE);
        this.fragmentManager = fragmentManager;
        Log.d(TAG, "Session Initiated");
    }

    public void createLoginSession(String username, String token)
    {
        // Each of the three keys goes through its own edit and apply. apply updates the in-memory
        // values at once and writes to disk in the background.
        preferences.edit().putString("user_id", username).apply();
        preferences.edit().putString("token", token).apply();
        preferences.edit().putBoolean("is_logged_in", true).apply();
        Log.d(TAG, "Session Created");
    }

    public boolean isLoggedIn()
    {
        Log.d(TAG, "Session is " + preferences.getBoolean("is_logged_in", false));
        return preferences.getBoolean("is_logged_in", false);
    }


    public String getAuthToken()
    {
        // Returns null when no session has been created or after logUserOut.
        return preferences.getString("token", null);
    }

    public void logUserOut()
    {
        // clear removes every key in this preferences file, not just the three session keys.
        preferences.edit().clear().apply();
        Log.d(TAG, "Session Cleared");
    }

    public SharedPreferences getSharedPreferences(){ return preferences;}

}
