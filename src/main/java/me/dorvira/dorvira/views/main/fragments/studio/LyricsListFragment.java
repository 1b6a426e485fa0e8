/*
 * Lists the user's lyrics and keeps them in step with the server. The list is fetched when the
 * view is built, a title dialog creates a new lyric, a tap opens it in LyricsDetailFragment, a
 * swipe deletes it, and a LyricsSaveEvent from the detail screen updates it. All rows live in
 * lyricLists, and the row positions passed to the detail fragment come back in that event to
 * address the edited row. onCreateView loads the user before adapterInitialization starts the
 * fetch, and onViewCreated shows the progress dialog that the fetch callbacks dismiss.
 */
package me.dorvira.dorvira.views.main.fragments.studio;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.LyricsSaveEvent;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.LyricsCreateRequest;
import me.dorvira.dorvira.rest.requests.LyricsUpdateRequest;
import me.dorvira.dorvira.rest.responses.LyricsItem;
import me.dorvira.dorvira.rest.responses.LyricsItemResponse;
import me.dorvira.dorvira.rest.responses.LyricsListResponse;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.utility.RecyclerTouchListener;
import me.dorvira.dorvira.utility.SwipeToDeleteCallback;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.RapStudioActivity;
import me.dorvira.dorvira.views.main.adapters.LyricsListAdapter;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LyricsListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LyricsListFragment extends BaseFragment {
    public static final String TAG = "LyricsListFragment";

    /**
     * beatID comes from the arguments and is sent with every create and update request; ARG_PARAM2
     * is written by newInstance, but onCreate reads only BEAT_ID.
     */
    private static final String BEAT_ID = "beatID";
    private static final String ARG_PARAM2 = "param2";

    private String beatID;

    @BindView(R.id.addlr_fab)
    FloatingActionButton createLyrics;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmptyArea;

    private Unbinder unbinder;

    /**
     * The host activity is cast in onCreateView, so the fragment must be hosted by
     * RapStudioActivity or that cast throws.
     */
    RapStudioActivity mParent;

    /**
     * Rows shown by lyricsListAdapter. Every add or remove here is followed by a notify call on
     * the adapter, and the positions used across this class index into it.
     */
    ArrayList<LyricsItem> lyricLists;
    LyricsListAdapter lyricsListAdapter;
    int mCurCheckPosition = 0;
    UserObject userObject;
    /**
     * The item most recently created from the title dialog.
     */
    LyricsItem newLyrics;

    public LyricsListFragment() {
        // Required empty public constructor
    }

    public static LyricsListFragment newInstance(String param1, String param2) {
        LyricsListFragment fragment = new LyricsListFragment();
        Bundle args = new Bundle();
        args.putString(BEAT_ID, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            beatID = getArguments().getString(BEAT_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_lyrics_list, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Loaded before adapterInitialization because the fetch it starts needs the user id.
        userObject = Utils.loadUserObjectData(getActivity());

        adapterInitialization();

        mParent = (RapStudioActivity) getActivity();
        mParent.getmStudioTitle().setText(getString(R.string.str_lyrics));

        createLyrics.setOnClickListener((v) -> {
           promptTitleDialog();
        });

        back.setOnClickListener((v) -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });

        return view;
    }

    /**
     * Asks for a title and, on done, creates the lyric locally and on the server, then opens it in
     * the detail screen.
     */
    void promptTitleDialog(){

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_add_lyrics, null);

        AlertDialog mDialog = new AlertDialog.Builder(getContext(), R.style.RCDialog)
                .setView(view)
                .create();

        // The window is kept unfocusable while it is shown; clearing both flags afterwards makes
        // it focusable and lets its title field use the keyboard.
        mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        mDialog.getWindow().setDimAmount(0.8f);
        mDialog.show();

        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Done with an empty title stores the untitled string. The new item goes to index 0 so
        // that the create request and the detail screen both address it there; the create callback
        // keeps a reference to the item itself, not the index.
        view.findViewById(R.id.done1).setOnClickListener((v) -> {
                mDialog.dismiss();
                newLyrics = new LyricsItem();
                if(((EditText)view.findViewById(R.id.title)).getText().toString().isEmpty()){
                    newLyrics.setTitle(getString(R.string.rap_title_untitled));
                }else {
                    newLyrics.setTitle(((EditText)view.findViewById(R.id.title)).getText().toString());
                }
                lyricLists.add(0, newLyrics);
                checkEmpty();
                lyricsListAdapter.notifyItemInserted(0);
                newLyricInServer(0);
                showDetails(0);
        });

        view.findViewById(R.id.cancel).setOnClickListener((v) -> {
            mDialog.dismiss();
        });


    }


    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This dialog is dismissed when the list request ends; with no user id nothing is fetched.
        if (userObject.getId() != null) showProgressDialog("Loading your Lyrics...");
    }

    /**
     * Sets up the list once per view: a fresh empty list, a vertical layout with a fall-down
     * animation, tap to open a row and swipe to delete it, then the fetch.
     */
    private void adapterInitialization() {
        lyricLists = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setVerticalScrollBarEnabled(true);

        lyricsListAdapter = new LyricsListAdapter(lyricLists);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_down);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.setAdapter(lyricsListAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                showDetails(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(getContext()) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                // The swiped row's current position in the adapter, which indexes lyricLists.
                int position = viewHolder.getAdapterPosition();
                deleteLyrics(position);
            }
        };

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(recyclerView);

        fetchAllLyrics();
    }

    /**
     * Returns without a request when the user has no id, which matches onViewCreated showing no
     * dialog in that case; a null call from networkManager also sends nothing.
     */
    private void fetchAllLyrics() {
        if(userObject.getId() == null){
            return;
        }
        OptionalCall<LyricsListResponse> lyricsList = networkManager.getLyricsList(userObject.getId());
        if (lyricsList != null) {
            lyricsList.enqueue(new Callback<LyricsListResponse>() {
                @Override
                public void onResponse(Call<LyricsListResponse> call, Response<LyricsListResponse> response) {
                    // The dialog is dismissed only while attached, and any error from dismissing
                    // is printed and ignored so the result is still applied.
                    try {
                        if(getActivity() != null)
                        dismissDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (response.isSuccessful()) {
                        // Appends rather than replaces; the list is new for each view, so it holds
                        // just this fetch's items.
                        lyricLists.addAll(response.body().getItems());
                        lyricsListAdapter.notifyDataSetChanged();

                        // The empty area is updated only if the view has not been destroyed
                        // meanwhile.
                        if (getView() != null && rlEmptyArea != null) {
                            if (lyricLists.size() > 0) {
                                rlEmptyArea.setVisibility(View.GONE);
                            } else {
                                rlEmptyArea.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<LyricsListResponse> call, Throwable t) {
                    // On failure only the dialog is dismissed; the list and empty area are left as
                    // they were.
                    Log.e(TAG, "failed " + t.getMessage());
                    try {
                        if(getActivity() != null)
                        dismissDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Sends a create request built from the item at position. A null lyric text is replaced by
     * placeholder text in the request only. The server's reply then fills the item's id, text and
     * timestamps through the captured reference, so the item is updated even if its index has
     * changed.
     */
    private void newLyricInServer(int position) {
        final LyricsItem target = lyricLists.get(position);
        LyricsCreateRequest updateLyricsRequest = new LyricsCreateRequest(userObject.getId(),
                lyricLists.get(position).getLyrics(),
                beatID,
                lyricLists.get(position).getTitle());
        try {

            if (updateLyricsRequest.getLyrics() == null) updateLyricsRequest.setLyrics("Lyrics/notes can go here\u2026");

            networkManager.createLyrics(updateLyricsRequest, userObject != null ? userObject.getId() : "")
                    .enqueue(new Callback<LyricsItemResponse>() {
                        @Override
                        public void onResponse(Call<LyricsItemResponse> call, Response<LyricsItemResponse> response) {
                            if (response.isSuccessful()) {
                                LyricsItemResponse item = response.body();

                                target.setId(item.getItem().getId());
                                target.setLyrics(item.getItem().getLyrics());
                                target.setCreatedAt(item.getItem().getCreatedAt());
                                target.setUpdatedAt(item.getItem().getUpdatedAt());
                                lyricsListAdapter.notifyDataSetChanged();


                                Avo.lyricsCreated(target.getTitle(),
                                        target.getLyrics() != null? target.getLyrics(): "");
                            }
                        }

                        @Override
                        public void onFailure(Call<LyricsItemResponse> call, Throwable t) {
                            // On failure the item keeps a null id, so a later save creates it
                            // again and a swipe removes it only locally.
                            if (getActivity() != null) {
                                Utils.showSnackBar(requireActivity(), getString(R.string.something_went_wrong));
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Sends the item's current text and title for the given position; onEvent has already set the
     * text locally.
     */
    private void updateLyrics(int position){
        // A lyric whose create call failed has no server id yet, so it is created instead.
        if (lyricLists.get(position).getId() == null) {
            newLyricInServer(position);
            return;
        }
        LyricsUpdateRequest updateLyricsRequest = new LyricsUpdateRequest(lyricLists.get(position).getLyrics(),
                beatID,
                lyricLists.get(position).getTitle());
        networkManager.updateLyrics(lyricLists.get(position).getId(), updateLyricsRequest, userObject.getUserId()).enqueue(new Callback<LyricsItemResponse>() {
            @Override
            public void onResponse(Call<LyricsItemResponse> call, Response<LyricsItemResponse> response) {
                // Success is reported through Avo.lyricsCreated with the saved title and text.
                if (response.code() == 200 && response.isSuccessful()) {

                    if (lyricLists != null && lyricLists.size() != 0) {
                        Avo.lyricsCreated(lyricLists.get(position).getTitle(),
                                lyricLists.get(position).getLyrics() != null? lyricLists.get(position).getLyrics(): "");
                    }
                } else {
                    // Errors with a body are passed to Utils.errorResponseHandle; others show a
                    // generic snackbar.
                    if (response.errorBody() != null) {
                        Utils.errorResponseHandle(requireActivity(), response.errorBody().charStream());
                    } else {
                        Utils.showSnackBar(requireActivity(), getString(R.string.something_went_wrong));
                    }
                }
            }

            // A network failure is ignored, so the local row keeps the edited text.
            @Override
            public void onFailure(Call<LyricsItemResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Redraws a swiped row in place when its delete did not go through. The item is found again by
     * indexOf because positions may have shifted, and -1 means it is no longer listed.
     */
    private void restoreRow(LyricsItem item) {
        int index = lyricLists.indexOf(item);
        if (index != -1) lyricsListAdapter.notifyItemChanged(index);
    }

    private void deleteLyrics(int position){
        final LyricsItem target = lyricLists.get(position);
        // A lyric that never reached the server is only removed locally.
        if (target.getId() == null) {
            lyricLists.remove(position);
            lyricsListAdapter.notifyItemRemoved(position);
            checkEmpty();
            return;
        }
        networkManager.deleteLyrics(target.getId(), userObject.getUserId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Timber.d("Lyric Deleted Successfully");
                    // The list may have changed before the response, so the swiped item is
                    // looked up again. The item leaves the list only after the server confirms
                    // the delete.
                    int index = lyricLists.indexOf(target);
                    if (index != -1) {

                        Avo.lyricsDeleted(target.getTitle(),
                                target.getLyrics() != null? target.getLyrics(): "");

                        lyricLists.remove(index);
                        lyricsListAdapter.notifyItemRemoved(index);
                    }
                    // The empty area is checked even when the item had already gone.
                    checkEmpty();
                } else {
                    // A rejected delete puts the row back and reports the error.
                    restoreRow(target);
                    if (response.errorBody() != null) {
                        Utils.errorResponseHandle(requireActivity(), response.errorBody().charStream());
                    } else {
                        Utils.showSnackBar(requireActivity(), getString(R.string.something_went_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure puts the row back with no message.
                restoreRow(target);

            }
        });
    }

    /**
     * While this fragment is resumed, the system bars are shown and the next button is hidden;
     * onPause and onStop undo these.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(mParent.getWindow() != null)
            mParent.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        if(getView() != null){
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
        }

        mParent.getNextButton().setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        mParent.getNextButton().setVisibility(View.VISIBLE);
    }

    /**
     * Uses the adapter's count; the empty area shows only when it is zero.
     */
    void checkEmpty() {
        if (rlEmptyArea != null) {
            if (lyricsListAdapter.getItemCount() == 0 && rlEmptyArea != null) {
                rlEmptyArea.setVisibility(View.VISIBLE);
            } else {
                rlEmptyArea.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the lyric at index in LyricsDetailFragment, passing the index so its save event
     * addresses this row.
     */
    void showDetails(int index) {
        mCurCheckPosition = index;

        Avo.lyricsOpened(lyricLists.get(index).getTitle(),
                lyricLists.get(index).getLyrics() != null? lyricLists.get(index).getLyrics(): "");

        LyricsDetailFragment fragment = LyricsDetailFragment.newInstance(index, lyricLists.get(index).getLyrics(), lyricLists.get(index).getTitle());
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_right,  // enter and exit view
                R.anim.enter_from_right, R.anim.exit_to_right // pop enter and pop exit
        );
        // Adding rather than replacing keeps this fragment started beneath the detail screen, so
        // it is still registered on EventBus when the save event is posted. The back stack entry
        // is what the detail's back button pops.
        transaction.add(R.id.activity_rap_studio, fragment, "LYRICSDetail");
        transaction.addToBackStack(null);
        // Allowing state loss lets the commit run even after the activity saved its state; the
        // transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Registration spans onStart to onStop, which is when onEvent can receive saves.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();

        // On stop the host activity goes back to immersive full screen with hidden navigation.
        if(mParent.getWindow() != null)
            mParent.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Index -1 is ignored. For a save of "abc" at index 2, row 2's text becomes "abc", and
     * updateLyrics(2) either updates it or, if it has no id yet, creates it.
     */
    public void onEvent(LyricsSaveEvent lyricsSaveEvent) {
        if(lyricsSaveEvent.getIndex() != -1) {
            lyricLists.get(lyricsSaveEvent.getIndex()).setLyrics(lyricsSaveEvent.getLyrics());
            updateLyrics( lyricsSaveEvent.getIndex());
        }
    }

}
