/*
 * Shows the current user's rap invites in a list, refreshed by pull-to-refresh. initViews first
 * builds the adapter from invites stored in the database, then, when the network is available,
 * fetches invites from the server, writes them to the database and rebuilds the adapter from the
 * database again, so the list only ever shows stored data. It also creates beats and vocals
 * directories under the app's files directory. The refresh spinner is stopped on response, on
 * failure and again on resume.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.rest.data.objects.RapInvite;
import me.dorvira.dorvira.utility.RCProgressDialog;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.adapters.InviteFragmentAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvitesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    // instance variables
    private RecyclerView mListView;

    private TextView tv_empty;

    private RelativeLayout rl_empty1;
    private RCProgressDialog pDialog;

    private InviteFragmentAdapter mInviteAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ApiPresenter mApiPresenter;
    private File mBeatsDir;
    private File mVocalsDir;

    /**
     * Attaches an empty arguments Bundle; no values are passed in.
     */
    public static InvitesFragment newInstance() {
        Bundle args = new Bundle();
        InvitesFragment fragment = new InvitesFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public InvitesFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_invites, container, false);
        initViews(mView);

        // Runs after initViews, so mVocalsDir ends up pointing at the vocals folder under the
        // cache directory rather than the one initViews set.
        mVocalsDir = new File(getActivity().getCacheDir().getAbsolutePath() + "/vocals");
        return mView;
    }

    private void initViews(View mView) {

        mListView = (RecyclerView) mView.findViewById(R.id.invites_listview);
        tv_empty = (TextView) mView.findViewById(R.id.tv_empty);
        mSwipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.invites_swipe_refresh_layout);
        rl_empty1 = (RelativeLayout) mView.findViewById(R.id.rl_empty);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Must run before setAdapter below, because it is what creates mInviteAdapter; it also
        // sets the empty or list visibility from the stored count.
        showStoredInvites();

        mBeatsDir = new File(getActivity().getFilesDir().getAbsolutePath() + "/beats");
        mVocalsDir = new File(getActivity().getFilesDir().getAbsolutePath() + "/vocals");

        if (!mBeatsDir.exists()) {
            mBeatsDir.mkdirs();
        }

        if (!mVocalsDir.exists()) {
            mVocalsDir.mkdirs();
        }

        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false));
        mListView.setHasFixedSize(false);

        mListView.setVerticalScrollBarEnabled(true);

        mListView.setAdapter(mInviteAdapter);


        // load lists
        if (Utils.isNetworkAvailable(getActivity())) {
            loadUserInvites();
        } else {
            rl_empty1.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }


    private void showStoredInvites() {
        // Copies the DAO result into a new ArrayList so the adapter gets its own list.
        ArrayList<RapInvite> lInvites = new ArrayList<>(appDatabase.getRapDao().getRapInvites());

        // For example, zero stored invites hides the list and shows rl_empty1; one or more does
        // the reverse.
        if (lInvites.size() > 0) {
            rl_empty1.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        } else {
            rl_empty1.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }

        // A new adapter is built on each call, so callers must set it on mListView again, as
        // onResponse does.
        mInviteAdapter = new InviteFragmentAdapter(getActivity(), lInvites);
    }

    private void loadUserInvites() {
        networkManager
                .getUsersInvites(userObject != null ? userObject.getUserId() : null)
                .enqueue(new Callback<List<RapInvite>>() {
                    @Override
                    public void onResponse(Call<List<RapInvite>> call, Response<List<RapInvite>> response) {
                        ArrayList<RapInvite> lInvites = new ArrayList<>();
                        // A null body, as with an error status, leaves the list empty; it is still
                        // passed to addInvites.
                        if (response.body() != null) {
                            lInvites.addAll(response.body());
                        }

                        // The database write happens before the isAdded check, so results are
                        // stored even if the fragment was detached while the call was in flight;
                        // only the view updates are skipped.
                        appDatabase.getRapDao().addInvites(lInvites);
                        if (!isAdded()) {
                            return;
                        }
                        showStoredInvites();
                        mListView.setAdapter(mInviteAdapter);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<List<RapInvite>> call, Throwable t) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh simply repeats the network load; the spinner is stopped in either
        // callback.
        loadUserInvites();
    }
}
