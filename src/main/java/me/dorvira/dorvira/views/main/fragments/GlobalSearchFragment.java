/*
 * Shows a searchable list of tags in a RecyclerView. When the view is created it loads the
 * trending tags once into the trendingTags cache, and a submitted query replaces the list with
 * server search results. The host drives onQueryTextSubmit and onQueryTextChange: an empty query
 * clears the adapter and shows the cached trending tags again, fetching them only while the cache
 * is still empty. The isSearchActive flag is shared by both paths and stops a late trending
 * response from overwriting search results. Tapping a tag closes the host's search view and stacks
 * a TagDetailFragment over main_content_area.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.helpers.RCPermissionUtility;
import me.dorvira.dorvira.helpers.TrackDownloadHelper;
import me.dorvira.dorvira.rest.discover.TrendingTagsResponse;
import me.dorvira.dorvira.rest.objects.Beat;
import me.dorvira.dorvira.utility.RapMode;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.GlobalFragmentActivity;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.adapters.GlobalSearchAdapter;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.TagDetailFragment;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own adapter click listener: onCreateView passes this to GlobalSearchAdapter, so tag
 * taps arrive in itemClick.
 */
public class GlobalSearchFragment extends SearchBaseFragment implements GlobalSearchAdapter.IGlobalSearchItemClick {

    /**
     * The keyboard and search view are closed before the network check, so an offline tap still
     * dismisses them and only shows a snackbar. Using add with addToBackStack keeps this fragment
     * underneath, so Back returns to the search list. commitAllowingStateLoss lets the transaction
     * run even after the activity state was saved.
     */
    @Override
    public void itemClick(int position, TrendingTagsResponse mRap, View view) {
        Utils.hideSoftKeyboard(getActivity());
        if (isAdded() && getActivity() instanceof GlobalFragmentActivity)
            ((GlobalFragmentActivity) getActivity()).closeSearchView();

        if (Utils.isNetworkAvailable(getContext())) {
            TagDetailFragment fragment = new TagDetailFragment();
            Bundle args = new Bundle();
            args.putString("arg_media_id", "_FEED_CONTEST_TAB__");
            args.putString("contestID", mRap.getId());
            args.putParcelable("mContestResponse", mRap);
            fragment.setArguments(args);
            FragmentTransaction trans = getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction();
            trans.add(R.id.main_content_area, fragment);
            trans.addToBackStack(null);
            trans.commitAllowingStateLoss();
        } else {
            Utils.showSnackBar(getActivity(), getResources().getString(R.string.str_check_internet));
        }
    }

    @BindView(R.id.recyclerList)
    RecyclerView recyclerList;
    GlobalSearchAdapter globalSearchAdapter;
    TrendingTagsResponse trending;
    /**
     * Cache of trending tags. getDefaultTags fills it once and reuses it while it is non-empty.
     */
    ArrayList<TrendingTagsResponse> trendingTags = new ArrayList<>();
    /**
     * Set when a query search starts and cleared by getDefaultTags. The trending callback checks
     * it so that it does not replace search results on screen.
     */
    boolean isSearchActive = false;
    @BindView(R.id.progress_search)
    ProgressBar mSearchLoading;
    @BindView(R.id.tv_no_found)
    TextView tvNoFound;
    private RCPermissionUtility mPermissionUtil;

    private Unbinder unbinder;

    public static GlobalSearchFragment newInstance(int position) {
        GlobalSearchFragment fragment = new GlobalSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * ButterKnife.bind must run before recyclerList is used, because that field is only set by the
     * binding. The Unbinder is kept so onDestroyView can clear the view fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_global_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        globalSearchAdapter = new GlobalSearchAdapter(getContext(), 0, this);
        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerList.setHasFixedSize(false);
        recyclerList.setClickable(true);
        recyclerList.setAdapter(globalSearchAdapter);
        return view;
    }

    /**
     * Unbinding nulls the view fields, so the asynchronous callbacks check mSearchLoading and
     * tvNoFound for null before they touch them.
     */
    @Override
    public void onDestroyView() {
        Utils.hideSoftKeyboard(requireActivity());
        unbinder.unbind();
        if (isAdded() && getActivity() instanceof GlobalFragmentActivity)
            ((GlobalFragmentActivity) getActivity()).showHideRapNowButton(false);
        super.onDestroyView();
    }

    /**
     * onStop, onDestroyView and onDestroy all tell the host to hide its rap-now button whenever
     * this fragment goes away.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (isAdded() && getActivity() instanceof GlobalFragmentActivity)
            ((GlobalFragmentActivity) getActivity()).showHideRapNowButton(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The permission helper is built here because it needs the attached activity. When offline, no
     * request is made and the empty-state text shows the offline message; the list stays empty
     * until a later empty query calls getDefaultTags.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPermissionUtil = new RCPermissionUtility(getActivity());
        if (Utils.isNetworkAvailable(getContext())) {
            getDefaultTags();
        } else {
            if (getView() != null) {
                tvNoFound.setVisibility(View.VISIBLE);
                tvNoFound.setText(getString(R.string.str_internet_offline));
            }
        }
    }

    /**
     * A null query is treated as empty, so submitting an empty box shows the trending tags again.
     * A non-empty query is trimmed and searched only when the network is available; otherwise
     * nothing happens. For example, " rap " searches "rap". A query of only spaces is not empty at
     * this check, so it is searched as "" after trimming.
     */
    @Override
    public void onQueryTextSubmit(String query) {
        if (isAdded()) {
            if (query == null) {
                query = "";
            }
            if (query == null
                    || query.isEmpty()
                    || query.equalsIgnoreCase("")
                    || query.length() <= 0) {

                if (TextUtils.isEmpty(query)) {
                    if (globalSearchAdapter != null) {
                        // empty query: clear results and show the trending tags again
                        globalSearchAdapter.clear();
                        getDefaultTags();
                    }
                }


            } else if (Utils.isNetworkAvailable(getActivity())) {
                getTagSearch(query.trim());
            }
        }
    }


    /**
     * Only an emptied box is handled here; typing alone never starts a search, which waits for
     * submit.
     */
    @Override
    public void onQueryTextChange(String query) {
        if (TextUtils.isEmpty(query)) {
            if (globalSearchAdapter != null) {
                // empty query: clear results and show the trending tags again
                globalSearchAdapter.clear();
                getDefaultTags();
            }
        }
    }

    /**
     * Runs from the search callback. It is skipped once the view is gone, and an empty result list
     * shows tvNoFound.
     */
    public void setTagSearchResults(List<TrendingTagsResponse> tagSearchResults) {
        if (getView() != null && mSearchLoading != null) {
            mSearchLoading.setVisibility(View.GONE);
            tvNoFound.setVisibility((tagSearchResults.size() > 0) ? View.GONE : View.VISIBLE);
            globalSearchAdapter.setTagSearchResults(tagSearchResults);
        }
    }

    /**
     * Keeps the given list as the new cache and shows it. getDefaultTags passes the cache itself,
     * so the reference stays the same.
     */
    public void setTrendingTags(ArrayList<TrendingTagsResponse> trendingTags) {
        if (getView() != null && mSearchLoading != null) {
            mSearchLoading.setVisibility(View.GONE);
            tvNoFound.setVisibility((trendingTags.size() > 0) ? View.GONE : View.VISIBLE);
            this.trendingTags = trendingTags;
            globalSearchAdapter.setTagSearchResults(trendingTags);
            globalSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing without a userObject. isSearchActive is set before the request is queued, so a
     * trending response that is still pending will not replace these results. The analytics event
     * is logged only for a 200 response with a body.
     */
    public void getTagSearch(String query) {
        if (userObject != null) {
            isSearchActive = true;
            if (mSearchLoading != null)
                mSearchLoading.setVisibility(View.VISIBLE);

            networkManager.searchTagsForQuery(query, userObject != null ? userObject.getUserId() : "")
                    .enqueue(new retrofit2.Callback<ArrayList<TrendingTagsResponse>>() {
                        @Override
                        public void onResponse(Call<ArrayList<TrendingTagsResponse>> call,
                                               Response<ArrayList<TrendingTagsResponse>> response) {
                            if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                                Avo.search(Avo.ContentType.TAG, query, Avo.View.SEARCH);
                                ArrayList<TrendingTagsResponse> trendingTags = response.body();
                                if (trendingTags == null)
                                    trendingTags = new ArrayList<>();
                                GlobalSearchFragment.this.setTagSearchResults(trendingTags);
                            }
                        }

                        // On failure only the spinner is hidden, and the list already shown stays.
                        @Override
                        public void onFailure(Call<ArrayList<TrendingTagsResponse>> call, Throwable t) {

                            if (mSearchLoading != null)
                                mSearchLoading.setVisibility(View.GONE);

                        }
                    });
        }
    }

    /**
     * Clears isSearchActive first. With an empty cache it requests trending tags for the user;
     * otherwise it shows the cache again without a request. Example: the first call with an empty
     * cache makes a request, and once it returns 12 tags, later empty queries reuse those 12.
     */
    public void getDefaultTags() {
        isSearchActive = false;
        if (trendingTags.size() == 0) {
            if (mSearchLoading != null)
                mSearchLoading.setVisibility(View.VISIBLE);

            networkManager.getTrendingTags(userObject.getUserId())
                    .enqueue(new retrofit2.Callback<List<TrendingTagsResponse>>() {


                        @Override
                        public void onResponse(Call<List<TrendingTagsResponse>> call, Response<List<TrendingTagsResponse>> response) {
                            if (response.code() == 200 && response.body().size() > 0) {
                                // Results replace the cache contents in place, which makes later
                                // calls take the cached branch. A search showing meanwhile stays.
                                trendingTags.clear();
                                trendingTags.addAll(response.body());
                                if (!isSearchActive)
                                    setTrendingTags(trendingTags);

                            } else {
                                if (tvNoFound != null && trendingTags != null)
                                    tvNoFound.setVisibility((trendingTags.size() > 0) ? View.GONE : View.VISIBLE);
                                if (mSearchLoading != null)
                                    mSearchLoading.setVisibility(View.GONE);

                            }
                        }

                        @Override
                        public void onFailure(Call<List<TrendingTagsResponse>> call, Throwable t) {
                            if (tvNoFound != null && trendingTags != null)
                                tvNoFound.setVisibility((trendingTags.size() > 0) ? View.GONE : View.VISIBLE);
                            if (mSearchLoading != null)
                                mSearchLoading.setVisibility(View.GONE);
                        }
                    });
        } else {
            // Cached path: hides the empty text and shows the cache directly, without touching the
            // spinner.
            if (tvNoFound != null)
                tvNoFound.setVisibility(View.GONE);
            globalSearchAdapter.setTagSearchResults(trendingTags);
            globalSearchAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Uses the tag's contest beat only when record permission is already granted and the beat
     * exists. Every other case goes to navigateToPickBeat, which asks for any missing permission.
     */
    private void rapNow() {
        if (trending == null || trending.getContest() == null) {
            navigateToPickBeat();
        } else {

            if (mPermissionUtil.isRecordPermissionGranted() && trending.getContest() != null && trending.getContest().getBeat() != null) {
                downloadBeat(trending, trending.getContest().getBeat());
            } else {
                navigateToPickBeat();
            }
        }

    }

    /**
     * Checks record-audio first and then external storage read, requesting the first one missing
     * and stopping there. The studio opens only when both are granted, with a bare "#" tag and
     * isRapNow set.
     */
    private void navigateToPickBeat() {
        if (mPermissionUtil.isRecordPermissionGranted()) {
            if (mPermissionUtil.isReadExternalStoragePermissionGranted()) {

                Intent intent = new Intent(getActivity(), RapStudioActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tagName", "#");
                bundle.putBoolean("isRapNow", true);
                bundle.putBoolean("isStudio", false);
                bundle.putBoolean("isCollection", false);
                intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
                startActivity(intent);
            } else {
                mPermissionUtil.requestExternalStorageReadPermission();
            }
        } else {
            mPermissionUtil.requestRecordAudioPermission();
        }

    }


    /**
     * Fetches the beat file by its blob name, then opens the studio in solo-track mode with the
     * beat's details. An error with a message, or a missing file, opens nothing. Duration and blob
     * id are read from the first option, so the beat needs at least one option.
     */
    void downloadBeat(TrendingTagsResponse beatData, Beat mBeatOption) {
        TrackDownloadHelper.loadBeat(getActivity(), mBeatOption.getBlobname(), (err, beatFile) -> {
            if (err != null && err.getMessage() != null) {
                return;
            }

            if (beatFile != null && beatFile.exists()) {
                Intent intent = new Intent(getContext(), RapStudioActivity.class);
                // These flags start the studio in a new task each time.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                Bundle bundle = new Bundle();
                // rapmode is passed as the enum ordinal, so the receiving side must map it back
                // using the same RapMode order.
                bundle.putInt("rapmode", RapMode.SOLO_TRACK_RAP_MODE.ordinal());
                bundle.putString("beatID", beatData.getId());
                bundle.putString("beatName", mBeatOption.getTitle());
                bundle.putString("beatArtist", beatData.getContest().getBeat().getArtist());
                bundle.putString("beatImage", beatData.getContest().getBeat().getImagefile());
                bundle.putString("userimage", "");
                bundle.putString("tagName", "#" + beatData.getName());
                bundle.putBoolean("isRapNow", true);
                bundle.putBoolean("isStudio", true);
                bundle.putBoolean("isCollection", false);
                bundle.putDouble("duration", mBeatOption.getOptions().get(0).getDuration());
                bundle.putString("blobID", mBeatOption.getOptions().get(0).getBlobId());
                bundle.putString("lastFragment", "beats");
                intent.putExtra(RapStudioActivity.STUDIO_EXTRA_BUNDLE, bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isAdded() && getActivity() instanceof GlobalFragmentActivity)
            ((GlobalFragmentActivity) getActivity()).showHideRapNowButton(false);
    }
}
