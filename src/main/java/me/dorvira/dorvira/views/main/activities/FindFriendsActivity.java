/*
 * Offers several ways to find people: an invite text shared through a chooser, two suggestion
 * lists opened in FollowSuggestScreenActivity, the phone's contacts, and Facebook login. The
 * Facebook flow needs its steps in order. fbBtnClick starts login, and the login result returns
 * through onActivityResult. That method must pass the result to callbackManager, which fires the
 * callback registered in onCreate, which then calls getFriendsList. The contacts flow reads
 * contacts at once if the permission is held. Otherwise it requests the permission and reads them
 * in onRequestPermissionsResult once the permission is granted. contactList is not emptied before
 * a read, so entries from earlier reads stay in it until the deduplication step.
 */
package me.dorvira.dorvira.views.main.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.rest.objects.ContactsObject;
import me.dorvira.dorvira.views.main.BaseActivity;

public class FindFriendsActivity extends BaseActivity {
    public final static String TAG = "FindFriendsActivity";
    private static final String EMAIL = "email";
    static final int PICK_CONTACT = 1;
    @BindView(R.id.iv_backbutton)
    ImageView ivBackbutton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    /**
     * These hold the values of the most recently read contact row and are overwritten on each row.
     */
    String name, phone;
    ArrayList<ContactsObject> contactList;
    @BindView(R.id.rl_whofollow)
    RelativeLayout rlWhofollow;
    @BindView(R.id.rl_contributers)
    RelativeLayout rlContributers;
    @BindView(R.id.rl_topcontributers)
    RelativeLayout rlTopcontributers;
    @BindView(R.id.btn_findfriends)
    Button btnFindfriends;
    @BindView(R.id.rl_contacts)
    RelativeLayout rlContacts;
    @BindView(R.id.tv_dorvira_lot)
    TextView tvDorviraLot;
    @BindView(R.id.tv_find_frnd)
    TextView tvFindFrnd;
    @BindView(R.id.ll_maincontent)
    RelativeLayout llMaincontent;
    @BindView(R.id.main_content)
    FrameLayout mainContent;
    CallbackManager callbackManager;

    /**
     * onRequestPermissionsResult matches this code to recognise the contacts permission request.
     */
    public static final int RequestPermissionCode = 1;
    Cursor cursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_friends);
        ButterKnife.bind(this);

        // The manager must exist before registerCallback below, and before onActivityResult
        // forwards login results to it.
        callbackManager = CallbackManager.Factory.create();
        contactList = new ArrayList<ContactsObject>();
        // LoginManager is a shared singleton. The callback runs only after onActivityResult hands
        // the login result to callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getFriendsList(loginResult);
            }

            @Override
            public void onCancel() {
                Log.e("FindFriendsActivity:", "Cancel");
            }

            @Override
            public void onError(FacebookException error) {
                Log.e("FindFriendsActivity:", "" + error);
            }
        });

    }

    private void getFriendsList(LoginResult loginResult) {

        // Asks the Graph API path "/<user id>/friends" with the token from this login.
        // executeAsync does not block the UI thread, and the response callback only writes a log
        // line.
        GraphRequest.newGraphPathRequest(
                loginResult.getAccessToken(),
                "/" + loginResult.getAccessToken().getUserId() + "/friends",
                response -> {
                    Log.d(TAG, "getFriendsList: ");
                }
        ).executeAsync();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the Facebook login callback registered in onCreate would never
        // fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btn_findfriends)
    void btn_findfriends() {
        String link = "https://invite.example/android";
        // The invite link is placed into the format of the invite_friend_checkout_msg string
        // resource.
        String shareMessage = String.format(getString(R.string.invite_friend_checkout_msg), link);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // The chooser lets the user pick any app that accepts plain text, using
        // invite_friend_dialog_title as its title.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.invite_friend_dialog_title)));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_contacts)
    void rl_contacts() {
        // With the permission already held, contacts are read at once and no request dialog is
        // shown.
        if (new RCPermissionUtility(this).isReadContactsPermissionGranted()) {
            addContactsToList();
        } else {
            enableRuntimePermission();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_topcontributers)
    void callrlTopContributers() {
        Intent intent = new Intent(this, FollowSuggestScreenActivity.class);
        // Both suggestion entries open the same activity and differ only in this "screen" extra:
        // "topcontributers" here and "whofollow" below.
        intent.putExtra("screen", "topcontributers");
        startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_whofollow)
    void btnWhoFollow() {
        Intent intent = new Intent(this, FollowSuggestScreenActivity.class);
        intent.putExtra("screen", "whofollow");
        startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_backbutton)
    void ivBackBtn() {
        onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_fb)
    void fbBtnClick() {
        // Asks for public_profile, user_friends and email. The outcome comes back through
        // onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends", "email"));
    }

    // Reads all phone contacts into contactList.
    public void addContactsToList() {
        // Each phone-number row is one entry, so a contact with two numbers adds two
        // ContactsObjects that share the same CONTACT_ID.
        cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        while (cursor.moveToNext()) {
            String IDnumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
            name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            contactList.add(new ContactsObject(IDnumber, name, phone));
        }
        cursor.close();

        // Remove duplicate entries by passing the list through a HashSet and back.
        HashSet hs = new HashSet();
        hs.addAll(contactList);
        contactList.clear();
        contactList.addAll(hs);

        Log.d(TAG, "addContactsToList:---> " + contactList);
    }


    public void enableRuntimePermission() {

        // When a rationale is due, a toast explains the permission before the request is made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            Toast.makeText(this, "CONTACTS permission allows us to Access CONTACTS app", Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, RequestPermissionCode);
        } else {

            // With no rationale due, the system dialog is requested straight away.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, RequestPermissionCode);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case RequestPermissionCode:

                // grantResults can be empty when the request is interrupted. Only index 0 is
                // checked because a single permission was requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission Granted, Now your application can access CONTACTS.", Toast.LENGTH_LONG).show();
                    addContactsToList();

                } else {
                    Toast.makeText(this, "Permission Canceled, Now your application cannot access CONTACTS.", Toast.LENGTH_LONG).show();

                }

                break;
        }
    }
}
