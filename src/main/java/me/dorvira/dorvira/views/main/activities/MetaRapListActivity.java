/*
 * Lists the songs that the rap DAO reports as unsuccessful, minus those whose ids appear in the
 * JSON string array stored under "rap" in shared preferences, and starts the upload service for
 * the first one that remains. setAdapter rebuilds the list on create and on each RapUploadedEvent
 * received between onStart and onStop. Each row shows the title, a status line, a progress bar
 * while uploading and a retry button after a failure. Retry marks the song as queued, saves it and
 * starts the same service for it.
 */
package me.dorvira.dorvira.views.main.activities;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.media.RapUploadedEvent;
import me.dorvira.dorvira.rest.objects.MetaRap;
import me.dorvira.dorvira.utility.FileTypeAdapter;
import me.dorvira.dorvira.views.main.BaseActivity;
import me.dorvira.dorvira.views.main.fragments.RCRapEncodeUploadService;

public class MetaRapListActivity extends BaseActivity {

    @BindView(R.id.coordinatorLayout)
    protected CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.appBarLayout)
    protected AppBarLayout mAppBarLayout;
    @BindView(R.id.constraintLayout)
    protected FrameLayout mConstraintLayout;
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.rvMetaRaps)
    protected RecyclerView mRvMetaRaps;
    @BindView(R.id.placeholder)
    protected TextView mPlaceholder;

    /**
     * Created once in onCreate; each setAdapter call gives it a new list.
     */
    private MetaRapListAdapter mMetaRapListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_meta_rap_list);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Pending Songs");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mMetaRapListAdapter = new MetaRapListAdapter();
        mRvMetaRaps.setLayoutManager(new LinearLayoutManager(this));
        mRvMetaRaps.setAdapter(mMetaRapListAdapter);

        // Called after the RecyclerView has its layout manager and adapter, so the first
        // setMetaRaps has somewhere to show its rows.
        setAdapter();
    }

    private void setAdapter() {
        List<MetaRap> unSuccessfulRaps = appDatabase.getRapDao().getAllUnsuccessfulRapData();

        SharedPreferences sharedPrefs = getSharedPreferences("me.dorvira.dorvira", MODE_PRIVATE);
        Gson gson;
        // On Android 12 and later, Gson is built with FileTypeAdapter registered for File; on
        // older versions a plain Gson is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            gson = new GsonBuilder().registerTypeAdapter(File.class, new FileTypeAdapter()).create();
        } else {
            gson = new Gson();
        }

        List<String> idList = new ArrayList<>();
        // If nothing is stored under "rap", getString returns null and fromJson(null) returns
        // null, so the id list stays empty and no song is filtered out.
        String[] rapIds = gson.fromJson(sharedPrefs.getString("rap", null), String[].class);
        if (rapIds != null) {
            idList.addAll(Arrays.asList(rapIds));
        }

        List<MetaRap> founds = new ArrayList<>();
        // Example: unsuccessful songs with ids a, b and c, and stored ids [b, x]; only b matches,
        // so founds holds b and the list that remains is a and c.
        for (int i = 0; i < unSuccessfulRaps.size(); i++) {
            for (int j = 0; j < idList.size(); j++) {
                if (idList.get(j).equals(unSuccessfulRaps.get(i).getId())) {
                    founds.add(unSuccessfulRaps.get(i));
                }
            }
        }

        // founds holds the same objects taken from unSuccessfulRaps, so each one is removed even
        // if an id appeared twice in the stored list.
        unSuccessfulRaps.removeAll(founds);
        // With nothing left, the placeholder text replaces the list.
        if (unSuccessfulRaps.isEmpty()) {
            mPlaceholder.setVisibility(View.VISIBLE);
            mRvMetaRaps.setVisibility(View.GONE);
        } else {
            mPlaceholder.setVisibility(View.GONE);
            mRvMetaRaps.setVisibility(View.VISIBLE);
            mMetaRapListAdapter.setMetaRaps(unSuccessfulRaps);
        }

        // Starting first rap upload if available
        if (!unSuccessfulRaps.isEmpty()) {
            // Only the head of the list is started here; the rest keep their stored status until
            // retried or a later refresh.
            MetaRap metaRap = unSuccessfulRaps.get(0);
            appDatabase.getRapDao().updateRap(metaRap);
            metaRap.setStatus(MetaRap.STATUS_UPLOADING);
            startService(RCRapEncodeUploadService.makeIntent(this, metaRap.getId()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check keeps a second register call from being made for the same activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with onStart, so upload events do not refresh the list while the activity is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Raps list should be refreshed when a rap is uploaded successfully.
     */
    public void onEvent(RapUploadedEvent rapUploadedEvent) {
        // Re-reads the database and preferences; this can also start another upload for the new
        // head of the list.
        setAdapter();
    }

    class MetaRapListAdapter extends RecyclerView.Adapter<MetaRapListAdapter.MetaRapHolder> {
        /**
         * Starts empty, so getItemCount is 0 until setMetaRaps is called.
         */
        private List<MetaRap> mMetaRaps = new ArrayList<>();

        List<MetaRap> getMetaRaps() {
            return mMetaRaps;
        }

        void setMetaRaps(List<MetaRap> mMetaRaps) {
            // Keeps the given list itself rather than a copy, then redraws every row.
            this.mMetaRaps = mMetaRaps;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mMetaRaps.size();
        }

        @Override
        public MetaRapHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MetaRapHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_meta_rap, parent, false));
        }

        @Override
        public void onBindViewHolder(MetaRapHolder holder, int position) {
            // The holder reads its own adapter position, so the position argument is not used.
            holder.bind();
        }

        class MetaRapHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.status)
            TextView status;
            @BindView(R.id.pbUploading)
            ProgressBar pbUploading;
            @BindView(R.id.btnRetry)
            AppCompatButton btnRetry;

            MetaRapHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

                btnRetry.setOnClickListener(view -> {
                    // NO_POSITION means the row has been removed or is waiting for a layout pass;
                    // there is then no song to retry.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }

                    MetaRap metaRap = mMetaRaps.get(getAdapterPosition());
                    metaRap.setStatus(MetaRap.STATUS_QUEUED);
                    // The queued status is saved before the service starts, so the service can
                    // read it for this id.
                    appDatabase.getRapDao().updateRap(metaRap);

                    startService(RCRapEncodeUploadService.makeIntent(itemView.getContext(), metaRap.getId()));
                });
            }

            public void bind() {
                // Reads the song at the holder's current position in the adapter's list.
                MetaRap metaRap = mMetaRaps.get(getAdapterPosition());

                title.setText(metaRap.getTitle());
                // The progress bar shows only while uploading and the retry button only after a
                // failure; any other status hides both.
                pbUploading.setVisibility(metaRap.getStatus() == MetaRap.STATUS_UPLOADING ? View.VISIBLE : View.GONE);
                btnRetry.setVisibility(metaRap.getStatus() == MetaRap.STATUS_FAILED ? View.VISIBLE : View.GONE);
                switch (metaRap.getStatus()) {
                    case MetaRap.STATUS_FAILED:
                        status.setText("Failed to upload. Please retry.");
                        break;
                    case MetaRap.STATUS_QUEUED:
                        status.setText("Queued for upload.");
                        break;
                    case MetaRap.STATUS_UPLOADING:
                        status.setText("Uploading...");
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
