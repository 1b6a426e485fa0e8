/*
 * Runs the edit-profile screen. It reads the saved login JSON to show the current profile photo,
 * colours the status bar, sets the toolbar title, and hosts a public tab and a links tab in a view
 * pager. Tapping ll_profile checks read permission and opens an image picker with request code
 * 101. onActivityResult then clones and compresses the picked image, shows it at once, and passes
 * the compressed file to uploadProfilePicture. The upload callback swaps in the server's image
 * URL, closes the progress dialog and may post VerifySessionEvent. A separate branch for request
 * code 1 instead saves a PNG and posts UploadProfilePhotoEvent on the event bus.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;
import me.dorvira.dorvira.events.UploadProfilePhotoEvent;
import me.dorvira.dorvira.events.VerifySessionEvent;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.rest.objects.UserData;
import me.dorvira.dorvira.rest.requests.UploadProfilePhotoRequest;
import me.dorvira.dorvira.rest.responses.UploadProfilePhotoResponse;
import me.dorvira.dorvira.utility.Constant;
import me.dorvira.dorvira.utility.FileTypeAdapter;
import me.dorvira.dorvira.utility.UriUtils;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.views.main.SettingsActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsFragment extends BaseFragment {

    /**
     * Parsed from the "login" preference in onCreateView; it may be null, and that is checked
     * before use.
     */
    private UserData userProfile;
    /**
     * Request codes handled by the event-bus branch of onActivityResult. onPhotoClick itself asks
     * for code 101.
     */
    private static final int SELECT_PICTURE = 1;
    private static final int SELECT_FILE = 2;

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    /**
     * Created in initViewPager rather than bound, because it is an adapter, not a view.
     */
    SettingsPagerAdapter mViewPagerAdapter;
    @BindView(R.id.settings_viewpager)
    NoSwipeViewPager viewPager;

    @BindView(R.id.ll_profile)
    RelativeLayout ll_profile;

    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    /**
     * Must equal the count of indices the adapter handles (0 and 1). A larger count would reach
     * the adapter's null default.
     */
    private static final int NUMBER_OF_TABS = 2;
    private static final int INDEX_PUBLIC_TAB = 0;
    private static final int INDEX_LINKS_TAB = 1;
    /**
     * Created in onCreateView and used by onPhotoClick, so a click can only arrive after the view
     * is built.
     */
    private RCPermissionUtility mPermissionUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);

        mPermissionUtil = new RCPermissionUtility(getActivity());
        Gson gson ;
        // From API level S the parser gets a File type adapter. Older levels use a default Gson.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            gson = new GsonBuilder()
                    .registerTypeAdapter(File.class, new FileTypeAdapter()).create();
        }else {
            gson = new Gson();
        }
        // The stored login JSON becomes a UserData. The check below tolerates both a null result
        // and a null photo path.
        userProfile = gson.fromJson(Utils.loadPrefrence("login","",getActivity()),UserData.class);
        if (userProfile !=null &&userProfile.getProfilephoto()!=null) {
            // The stored photo path is relative and is appended to IMAGE_BASE_URL. The placeholder
            // shows until Picasso finishes loading.
            Picasso.get().load(Constant.IMAGE_BASE_URL + userProfile.getProfilephoto())
                    .placeholder(R.drawable.user_profile_temp)
                    .into(profileImage);
        }
        // set status bar color
        Window window = getActivity().getWindow();

        // Translucent status is cleared so the solid colour set below is drawn instead.
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (window != null) {
            // Android applies setStatusBarColor only when the window draws system bar backgrounds,
            // so this flag must be added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Utils.getColor(getActivity(), R.color.darkGrey1));
        }

        ((SettingsActivity)getActivity()).updateToolbarTitle(getString(R.string.feed_section_edit_profile));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager is set up here because it needs the views bound in onCreateView.
        initViewPager();
    }

    private void initViewPager() {
        mViewPagerAdapter = new SettingsPagerAdapter(getChildFragmentManager());
        viewPager.setSwipeEnabled(true);
        // A limit of 4 exceeds the two pages, so both tab fragments stay alive while switching.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(mViewPagerAdapter);
        // Tabs are created from the adapter's getPageTitle. The extra page listener keeps the tab
        // indicator in step with swipes.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setCurrentItem(INDEX_PUBLIC_TAB, true);
    }

    /**
     * FragmentPagerAdapter asks getItem only when a position has no fragment yet in the child
     * manager, so each tab fragment is normally built once.
     */
    private class SettingsPagerAdapter extends FragmentPagerAdapter {
        private SettingsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case INDEX_PUBLIC_TAB: {
                    return new EditProfilePublicFragment();
                }
                case INDEX_LINKS_TAB: {
                    return new EditProfileLinksFragment();
                }
                default: {
                    // Positions other than 0 and 1 return null. getCount limits the pager to those
                    // two.
                    return null;
                }
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case INDEX_PUBLIC_TAB: {
                    return getString(R.string.tab_public);
                }
                case INDEX_LINKS_TAB: {
                    return getString(R.string.tab_links);
                }
                default: {
                    // Any other position gets an empty tab label.
                    return "";
                }
            }
        }

        @Override
        public int getCount() {
            return NUMBER_OF_TABS;
        }
    }

    /**
     * With read permission the picker opens at once using code 101. Otherwise only the permission
     * request is made here.
     */
    @OnClick(R.id.ll_profile)
    void onPhotoClick() {

        if(mPermissionUtil.isReadExternalStoragePermissionGranted()){
            takePhoto(101);
        }else{
            mPermissionUtil.requestExternalStorageReadPermission();
        }

    }

    void takePhoto(int pick) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Update Your Profile Photo"), pick);
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 path: decode the image, write it to cache as PNG, record its size in KB,
        // and post an upload event. For example, a 204800-byte file is reported as "200".
        if (requestCode == SELECT_PICTURE && resultCode == Activity.RESULT_OK) {
            // A null Intent ends this path before any decoding.
            if (null == data) return;
            Uri originalUri = data.getData();
            Bitmap bm = decodeSampledBitmapFromUri(originalUri, 300, 300);
            File file = SaveImage(bm);
            // A failed write returns null from SaveImage, so nothing is recorded or posted.
            if (file == null) return;
            Avo.profilePhotoUploaded(file.getAbsolutePath(),String.valueOf(file.length()/1024));
            EventBus.getDefault().post(new UploadProfilePhotoEvent(new UploadProfilePhotoRequest(file)));
            if (requestCode == SELECT_FILE && resultCode == Activity.RESULT_OK) {
                if (null == data) return;
                Uri selectedUri = data.getData();
                Bitmap selectedBitmap = decodeSampledBitmapFromUri(selectedUri, 300, 300);
                File selectedFile = SaveImage(selectedBitmap);
                Avo.profilePhotoUploaded(selectedFile.getAbsolutePath(),String.valueOf(selectedFile.length()/1024));
                EventBus.getDefault().post(new UploadProfilePhotoEvent(new UploadProfilePhotoRequest(selectedFile)));
            }
        }
        // The picker path started by onPhotoClick. It needs RESULT_OK and a non-null data URI;
        // anything else does nothing.
        if (requestCode == 101) {

            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                Uri originalUri = data.getData();
                // The cloned URI's path is opened as a local File below. A null clone, a null path
                // or a missing file ends the flow without a message.
                Uri clonedUri = UriUtils.cloneUri(getActivity(), originalUri);
                File compressedFile = null;
                if (clonedUri != null && clonedUri.getPath() != null) {

                    if (getActivity() != null) {
                        File userPhotoFile = new File(clonedUri.getPath());
                        if (userPhotoFile.exists()) {
                            try {
                                // Compression failures are logged and end the upload.
                                compressedFile = new Compressor(getActivity()).compressToFile(userPhotoFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                                Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                                return;
                            }


                            // The dialog and preview are shown only while the fragment still has a
                            // view. A detached fragment skips the upload too.
                            if (getView() != null) {
                                showProgressDialog(getResources().getString(R.string.str_please_wait));
                                if (requestCode == 101) {
                                    // The preview shows the original picked URI right away. The
                                    // compressed copy is what gets uploaded.
                                    loadPhoto(profileImage, originalUri.toString());
                                    uploadProfilePicture(compressedFile);
                                }

                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Sends the file as a multipart part named "picture", with its own file name. networkManager
     * and userObject are inherited fields, and the user id selects the account.
     */
    private void uploadProfilePicture(File userPhotoFile) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), userPhotoFile);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("picture", userPhotoFile.getName(), requestFile);

        OptionalCall<UploadProfilePhotoResponse> call = this.networkManager.uploadProfilePic(body, userObject.getUserId());
        // The callback runs asynchronously. Every branch checks getView first, so a fragment that
        // has lost its view skips dialog and UI updates.
        call.enqueue(new Callback<UploadProfilePhotoResponse>() {
            @Override
            public void onResponse(Call<UploadProfilePhotoResponse> call, Response<UploadProfilePhotoResponse> response) {
                // Only status 200 counts as success. Another 2xx code such as 201 takes the else
                // branch.
                if (response.code() == 200 && response.isSuccessful()) {
                    if (getView() != null) {
                        Utils.showSnackBar(getActivity(), "Your new profile has been updated succesfully!");
                        loadPhoto(profileImage, response.body().getUrl());
                        dismissDialog();
                        // The session is re-verified only when the user object carries an id.
                        if (userObject.getId() != null) {
                            EventBus.getDefault().post(new VerifySessionEvent());
                        }
                    }
                } else {

                    if (getView() != null) {
                        dismissDialog();
                        // A server error body is handed to errorResponseHandle as a character
                        // stream. Without one, a generic retry message is shown.
                        if (response.errorBody()!=null) {
                            Utils.errorResponseHandle(requireActivity(), response.errorBody().charStream());
                        }else {
                            Utils.showSnackBar(requireActivity(),getString(R.string.str_try_later));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UploadProfilePhotoResponse> call, Throwable t) {
                // Network or conversion failures close the dialog and show the retry message.
                if(getView()!=null){
                    dismissDialog();
                    Utils.showSnackBar(requireActivity(),getString(R.string.str_try_later));
                }
            }
        });
    }

    /**
     * Accepts both a local content URI string and a remote URL, with the same placeholder as the
     * Picasso load.
     */
    void loadPhoto(ImageView imageView, String photoUrl) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.user_profile_temp);
        Glide.with(getContext()).load(photoUrl).apply(requestOptions).into(imageView);
    }

    /**
     * Reads the image in two passes with one Options object. The first pass, with
     * inJustDecodeBounds set, fills in only the dimensions and returns no bitmap. The second
     * decodes the pixels.
     */
    public Bitmap decodeSampledBitmapFromUri(Uri originalUri, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Each pass opens its own stream, because the first decode consumes it.
            // Try-with-resources closes both.
            try (InputStream in = getActivity().getContentResolver().openInputStream(originalUri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getActivity().getContentResolver().openInputStream(originalUri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity().getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG to cache/images/profile-photo.png and returns that file. Every call
     * reuses this one fixed name.
     */
    private File SaveImage(Bitmap finalBitmap) {

        File myDir = new File(getActivity().getApplicationContext().getCacheDir() + "/images/");
        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        String fname = "profile-photo" + ".png";
        File file = new File(myDir, fname);
        // The old file is deleted so the fixed name always holds the latest image.
        if (file.exists()) file.delete();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value of 90 here.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
        } catch (Exception e) {
            // Write errors are logged and null is returned.
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
