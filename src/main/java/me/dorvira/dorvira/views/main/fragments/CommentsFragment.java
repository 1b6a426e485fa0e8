/*
 * Shows the comments of one rap or beat, whose id, name, artist and item type come from the host
 * activity's intent extras, and lets the user post, like, unlike, delete and report comments.
 * onCreateView reads the extras, starts the fetch through getCommentsById, and wires the list, the
 * swipe buttons, the @-mention watcher and the submit button. Submitting runs postUserComment,
 * which first passes checkIfCommentsDuplicate, then posts, then postCommentSuccessUpdate refetches
 * the list. The loaded list, the tagged users, the search suggestions, the swiped row and the
 * comment count are shared across these callbacks. The count is reported to the host through
 * UpdateActivity after each load, post and delete.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.CustomDialog;
import me.dorvira.dorvira.events.EnterFullScreenEvent;
import me.dorvira.dorvira.events.NavigateToProfileEvent;
import me.dorvira.dorvira.rest.objects.CommentTaggedUser;
import me.dorvira.dorvira.rest.objects.User;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.FlagCommentRequestBeat;
import me.dorvira.dorvira.rest.requests.LikeBeatCommentRequest;
import me.dorvira.dorvira.rest.requests.LikeCommentRequest;
import me.dorvira.dorvira.rest.requests.PostBeatCommentRequest;
import me.dorvira.dorvira.rest.requests.PostCommentRequest;
import me.dorvira.dorvira.rest.requests.TaggedUser;
import me.dorvira.dorvira.rest.responses.DeleteCommentResponse;
import me.dorvira.dorvira.rest.responses.GetCommentsResponse;
import me.dorvira.dorvira.rest.responses.GlobalSearchRapperResponse;
import me.dorvira.dorvira.rest.responses.PostCommentResponse;
import me.dorvira.dorvira.utility.AtRateTokenizer;
import me.dorvira.dorvira.utility.SwipeHelper;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.views.main.adapters.CommentsRecyclerAdapter;
import me.dorvira.dorvira.views.main.adapters.TagUserAutoCompleteAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as the row-click listener of CommentsRecyclerAdapter and as the listener for every
 * CustomDialog it opens, so dialog results return through onYesPress and onCancelPress.
 */
public class CommentsFragment extends BaseFragment implements CommentsRecyclerAdapter.ICellItemClick, CustomDialog.IDialogListener {
    /**
     * Set in onAttach from the host activity and cleared in onDetach; it receives the comment
     * count.
     */
    UpdateActivity updateActivity;
    /**
     * Rebuilt from scratch each time a mention search returns a non-empty filtered result.
     */
    TagUserAutoCompleteAdapter autoCompleteAdapter;
    @BindView(R.id.rl_maincontent)
    RelativeLayout rlMaincontent;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.commentview_edittext)
    MultiAutoCompleteTextView commentviewEdittext;
    @BindView(R.id.commentsTextView)
    TextView commentsTextView;
    @BindView(R.id.commentview_listview)
    RecyclerView commentviewListview;
    @BindView(R.id.btn_submit)
    ImageView btnSubmit;
    @BindView(R.id.commentsEmptyView)
    RelativeLayout commentsEmptyView;
    /**
     * Released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Row whose underlay button was tapped last; notifyItemChanged on it rebinds that row after a
     * cancel or a failed call.
     */
    int swipedPosition;
    /**
     * Starts as the empty list given to the adapter, then is replaced by the list from each
     * successful fetch; swipe buttons, reporting and the duplicate check all index into it.
     */
    private ArrayList<GetCommentsResponse.Data> mComments;
    private String mRapId;
    private String mRapName;
    private String mBeatArtist;
    private CommentsRecyclerAdapter mAdapter;
    /**
     * 15 × 60 × 1000 = 900000 ms, the window in which an identical comment by the same user is
     * refused.
     */
    private final Long MAX_DURATION_COMMENT = 900000L; // 15 mins
    /**
     * Set to the size of each loaded list, raised by one after a post and lowered by one after a
     * delete, and sent to the host each time.
     */
    Integer commentCount = 0;
    /**
     * Users picked from the mention dropdown, each with its offset in the text; sent with the post
     * and cleared when the field empties or a post response arrives.
     */
    ArrayList<TaggedUser> selectedTagsArray = new ArrayList<>();
    /**
     * Latest mention suggestions; cleared before posting and replaced by each search result.
     */
    ArrayList<CommentTaggedUser> searchArrayList = new ArrayList<>();
    String commentValue = "";
    /**
     * Only "rap", compared case-insensitively, selects the rap endpoints; every other value is
     * handled as a beat.
     */
    private String itemType = "rap";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        try {
            updateActivity = (UpdateActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        updateActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragments_comments, container, false);

        // Binding must come before any @BindView field is touched below.
        unbinder = ButterKnife.bind(this, view);

        // A fresh empty list, so the duplicate check and the adapter have a non-null list before
        // any fetch returns.
        mComments = new ArrayList<>();

        // Try accessing Bundle data
        if (getActivity() != null) {
            // Extras are read from the activity's intent, not from fragment arguments, under the
            // keys "rapid", "rapname", "artist" and "itemType".
            Bundle bundle = getActivity().getIntent().getExtras();
            if (bundle != null) {
                mRapId = bundle.getString("rapid");
                mRapName = bundle.getString("rapname");
                mBeatArtist = bundle.getString("artist");
                // Without the key, itemType keeps its default "rap".
                if (bundle.containsKey("itemType")) {
                    itemType = bundle.getString("itemType");
                }
            }
        }

        // Load the information
        if (mRapId != null) {
            // Fetching happens only when an id was passed; offline, the offline text is shown and
            // no request is made.
            if (Utils.isNetworkAvailable(getActivity())) {
                progressBar.setVisibility(View.VISIBLE);
                getCommentsById(mRapId, false);
            } else {
                commentsTextView.setVisibility(View.VISIBLE);
                commentsTextView.setText(getString(R.string.str_internet_offline));
            }
        }
        // A missing or empty name becomes "Untitled", and a missing or empty artist becomes the
        // literal text "null".
        if (mRapName == null || mRapName.equalsIgnoreCase("")) {
            mRapName = "Untitled";
        }

        if (mBeatArtist == null || mBeatArtist.equalsIgnoreCase("")) {
            mBeatArtist = "null";
        }

        // Create the layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        commentviewListview.setLayoutManager(layoutManager);
        commentviewListview.setHasFixedSize(false);
        commentviewListview.setVerticalScrollBarEnabled(true);
        mAdapter = new CommentsRecyclerAdapter(getActivity(), mComments, true, this);
        commentviewListview.setAdapter(mAdapter);
        ItemTouchHelper itemTouchHelper;

        // Asked per row which underlay buttons to draw when the row is swiped.
        SwipeHelper swipeHelper = new SwipeHelper(commentviewListview) {
            @Override
            public List<UnderlayButton> instantiateUnderlayButton(int position) {
                List<UnderlayButton> buttons = new ArrayList<>();

                UserObject localUserData = Utils.loadUserObjectData(getActivity());
                User user = mComments.get(position).getOwner();
                // No button is offered unless both the stored local user id and the row owner's id
                // are present; a matching id gets Delete, any other id gets Report.
                if (localUserData != null && localUserData.getId() != null && user != null && user.get_id() != null) {
                    if (user.get_id().equals(localUserData.getId())) {
                        buttons.add(deleteButton(position));
                    } else {
                        buttons.add(flagButton(position));
                    }
                }
                return buttons;
            }
        };
        itemTouchHelper = new ItemTouchHelper(swipeHelper);
        itemTouchHelper.attachToRecyclerView(commentviewListview);

        final TextWatcher textWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // count is the number of characters just inserted, so the first branch runs on typing
            // or pasting and the else branch on pure deletions.
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                commentValue = cs.toString();
                if (count > 0) {
                    if (btnSubmit != null && btnSubmit.getDrawable() != null) {
                        btnSubmit.getDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.gold), PorterDuff.Mode.SRC_ATOP);
                    }
                    // Takes the word that ends at the cursor; for "great beat @jo" with the cursor
                    // at the end this is "@jo", so "jo" is searched.
                    String s = extractLastWord();
                    if (s.contains("@") && s.length() >= 0) {
                        // Cuts at the last "@" so a word like "hey@jo" still searches "jo"; an "@"
                        // typed alone yields an empty query, which getRapperSearch ignores.
                        s = s.substring(s.lastIndexOf("@"));
                        String query = s.substring(1);
                        getRapperSearch(query);
                    }
                } else {
                    // Emptying the field by deletion discards all tags picked so far.
                    if (cs.toString().isEmpty()) {
                        selectedTagsArray.clear();
                    }
                }
                // Runs after both branches, so the submit icon turns white whenever the field ends
                // up empty.
                if (cs.toString().isEmpty() && btnSubmit.getDrawable() != null) {
                    btnSubmit.getDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
                }
            }
        };
        // On a dropdown pick, the user is recorded with the index of the last occurrence of their
        // username in the current text, stored as a string; for "hi @john" that is "4", and -1 if
        // the name is not found.
        commentviewEdittext.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> view, View arg1, int pos, long id) {
                CommentTaggedUser tagUser = (CommentTaggedUser) view.getItemAtPosition(pos);
                TaggedUser selectedUser = new TaggedUser(tagUser.getUsername(), String.valueOf(commentviewEdittext.getText().toString().lastIndexOf(tagUser.getUsername())));
                // Duplicate entries are skipped through contains, which uses TaggedUser's
                // equality.
                if (!selectedTagsArray.isEmpty()) {
                    if (!selectedTagsArray.contains(selectedUser))
                        selectedTagsArray.add(selectedUser);
                } else {
                    selectedTagsArray.add(selectedUser);
                }
            }
        });
        commentviewEdittext.addTextChangedListener(textWatcher);

        // Posting needs a network and text that is not blank after trimming; the progress dialog
        // opened here is closed by the post callbacks or the duplicate check.
        btnSubmit.setOnClickListener(v -> {
            if (Utils.isNetworkAvailable(getActivity())) {
                if (commentviewEdittext.getText().toString().trim().length() > 0) {
                    showProgressDialog("Posting Comment...");
                    searchArrayList.clear();
                    postUserComment(mRapId);
                }
            } else {
                Utils.showSnackBar(getActivity(), getString(R.string.str_check_internet));
            }

        });

        ImageButton back = view.findViewById(R.id.commentview_close);
        back.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        return view;
    }

    /**
     * Delete button for the user's own comment; stores the row, then the confirmation dialog
     * reports back through onYesPress or onCancelPress with the same position.
     */
    private SwipeHelper.UnderlayButton deleteButton(int pos) {
        return new SwipeHelper.UnderlayButton(getContext(), "Delete", 14, R.color.colorFE2C55, new SwipeHelper.UnderlayButtonClickListener() {
            @Override
            public void onClick() {
                swipedPosition = pos;
                new CustomDialog(getActivity(), CommentsFragment.this, getString(R.string.str_delete_comment), getResources().getString(R.string.str_delte_comment_alert), true, pos).show();
            }
        });
    }

    /**
     * Report button for someone else's comment; stores the row and opens the reason sheet.
     */
    private SwipeHelper.UnderlayButton flagButton(int pos) {
        return new SwipeHelper.UnderlayButton(getContext(), getString(R.string.txt_report), 14, R.color.colorFF8C38, new SwipeHelper.UnderlayButtonClickListener() {
            @Override
            public void onClick() {
                swipedPosition = pos;
                promptDialogFlagReason(pos);
            }
        });
    }

    private void promptDialogFlagReason(int pos) {
        // The window is made unfocusable before show and then given the activity's system UI
        // visibility and made focusable again, so the sheet keeps the activity's system bar state.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
        bottomSheetDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        bottomSheetDialog.getWindow().setDimAmount(0.8f);

        View view = getLayoutInflater().inflate(R.layout.layout_report_user_reason, null);
        bottomSheetDialog.setContentView(view);

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        view.findViewById(R.id.btn_send).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            // The sheet is closed before the request so it cannot be sent twice from the same
            // sheet.
            callFlagCommentApi(pos);

        });
        bottomSheetDialog.show();

        bottomSheetDialog.getWindow().getDecorView().setSystemUiVisibility(requireActivity().getWindow().getDecorView().getSystemUiVisibility());
        bottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    }

    /**
     * Reports the comment at pos by its id; success shows a confirmation sheet, failure rebinds
     * the swiped row and shows the delete-failure dialog.
     */
    private void callFlagCommentApi(int pos) {

        Timber.d("comment flaged --> %s", mComments.get(pos).getComment());

        FlagCommentRequestBeat flagCommentRequestBeat = new FlagCommentRequestBeat();
        flagCommentRequestBeat.setCommentId(mComments.get(pos).get_id());

        OptionalCall<DeleteCommentResponse> call = networkManager.flagComment(flagCommentRequestBeat);
        call.enqueue(new Callback<DeleteCommentResponse>() {
            @Override
            public void onResponse(@NonNull Call<DeleteCommentResponse> call,
                                   @NonNull Response<DeleteCommentResponse> response) {

                // The response can arrive after the view is destroyed, so no UI is touched in that
                // case.
                if (getView() == null) {
                    return;
                }

                if (response.code() == 200 && response.isSuccessful()) {
                    // Reads comment text, owner id and owner username again from mComments at pos
                    // when the response arrives.
                    Avo.commentFlagged(mComments.get(pos).getComment(), mComments.get(pos).getOwner().get_id(), mComments.get(pos).getOwner().getUsername());

                    // Reuses the success layout, replacing its title, description, icon and button
                    // text with report-specific ones.
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                    bottomSheetDialog.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    bottomSheetDialog.getWindow().setDimAmount(0.8f);

                    View view1 = getLayoutInflater().inflate(R.layout.layout_success_share_preset, null);
                    bottomSheetDialog.setContentView(view1);
                    ((TextView) view1.findViewById(R.id.txt_description)).setText(R.string.txt_review_complaint);
                    ((TextView) view1.findViewById(R.id.txt_title)).setText(R.string.txt_comment_reported);
                    ((ImageView) view1.findViewById(R.id.img_tick)).setImageDrawable(getActivity().getDrawable(R.drawable.ico_flag));
                    ((TextView) view1.findViewById(R.id.btn_got_it)).setText(getString(R.string.txt_got_it_thanks));

                    ((TextView) view1.findViewById(R.id.btn_got_it)).setOnClickListener(v -> {
                        bottomSheetDialog.dismiss();

                    });
                    bottomSheetDialog.show();
                    bottomSheetDialog.getWindow().getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());
                    bottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }

            }

            @Override
            public void onFailure(@NonNull Call<DeleteCommentResponse> call, @NonNull Throwable t) {
                if (getView() == null) {
                    return;
                }
                mAdapter.notifyItemChanged(swipedPosition);
                // A transport failure shows the same failure dialog that a failed delete shows.
                openDeleteCommentDialog(pos);
            }
        });
    }


    /**
     * Looks up users for an @-mention; an empty query sends nothing, failures are ignored, and an
     * empty or filtered-out result leaves the previous suggestions in place.
     */
    public void getRapperSearch(final String query) {
        if (query.length() >= 1) {
            networkManager.searchTaggedUser(query, userObject.getUserId()).enqueue(new Callback<GlobalSearchRapperResponse>() {
                @Override
                public void onResponse(@NonNull Call<GlobalSearchRapperResponse> call, @NonNull Response<GlobalSearchRapperResponse> response) {
                    GlobalSearchRapperResponse globalSearchRapperResponse = response.body();
                    if (response.code() == 200) {
                        if (globalSearchRapperResponse.getRapperData() != null) {
                            GlobalSearchRapperResponse.rapperData rappers = globalSearchRapperResponse.getRapperData();
                            if (rappers.getResults() != null && rappers.getResults().size() > 0) {
                                // Old suggestions are cleared only when the server returned at
                                // least one user.
                                searchArrayList.clear();
                                for (User user : rappers.getResults()) {
                                    CommentTaggedUser commentTaggedUser = new CommentTaggedUser();
                                    commentTaggedUser.setUsername(user.getUsername());
                                    commentTaggedUser.setUserImage(user.getImageURL());
                                    commentTaggedUser.setGoldSubscriber(user.isGoldSubscriber());
                                    searchArrayList.add(commentTaggedUser);
                                }

                                // Utils.filterUserList narrows the mapped users against the typed
                                // query and its result replaces the list.
                                searchArrayList = Utils.filterUserList(searchArrayList, query);
                                // isAdded is checked because the search can finish after the
                                // fragment has been removed.
                                if (!searchArrayList.isEmpty() && isAdded()) {
                                    autoCompleteAdapter = new TagUserAutoCompleteAdapter(getContext(), R.layout.item_comments_autocomplete, searchArrayList, false);
                                    // The tokenizer splits on '@' so completion replaces only the
                                    // mention; showDropDown opens the list even before the
                                    // threshold of 2 characters is met.
                                    commentviewEdittext.setThreshold(2);
                                    commentviewEdittext.setDropDownBackgroundResource(R.color.black);
                                    commentviewEdittext.setAdapter(autoCompleteAdapter);
                                    commentviewEdittext.setTokenizer(new AtRateTokenizer('@'));
                                    commentviewEdittext.showDropDown();
                                }

                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GlobalSearchRapperResponse> call, @NonNull Throwable t) {

                }
            });
        }
    }

    /**
     * Returns the text between the last space before the cursor and the cursor; getSelectionEnd
     * returns -1 when there is no selection, and then the whole text is used, and with no space
     * the whole prefix is returned.
     */
    private String extractLastWord() {
        String startString = commentviewEdittext.getText().toString();
        // For "hello @ma" followed by "rk", with the cursor after "ma", the prefix is "hello @ma"
        // and the result is "@ma".
        int startSelection = commentviewEdittext.getSelectionEnd();
        if (startSelection >= 0) {
            startString = startString.substring(0, startSelection);
        }
        int whiteSpace = startString.lastIndexOf(" ");
        String lastWord = startString;
        if (whiteSpace != -1) {
            lastWord = lastWord.substring(whiteSpace + 1);
        }
        return lastWord;
    }

    @Override
    public void onCancelPress(String tag) {
        // Rebinding the swiped row redraws it after the dialog is dismissed.
        mAdapter.notifyItemChanged(swipedPosition);
    }

    /**
     * Called for the delete confirmation. The local count is decremented and sent to the host once
     * the server has deleted the comment.
     */
    @Override
    public void onYesPress(Object object, String tag, int position) {
        // position is the value each CustomDialog in this class was constructed with.
        mAdapter.notifyItemChanged(position);
        mAdapter.remove(position);

    }

    @Override
    public void onCellItemClick(GetCommentsResponse.Data comment, int position, String functionType, String userName) {
        // Dispatches on the action string sent by the adapter; any string not listed is ignored.
        switch (functionType) {
            case "profileTag":
                // "profileTag" carries the tapped username and the "CommentsTagFragment" source,
                // "profile" uses "CommentsFragment"; both also ask the host to go full screen.
                EventBus.getDefault().post(new NavigateToProfileEvent(comment.get_id(), "CommentsTagFragment", comment, userName));
                EventBus.getDefault().post(new EnterFullScreenEvent(true));
                break;
            case "profile":
                EventBus.getDefault().post(new NavigateToProfileEvent(comment.get_id(), "CommentsFragment", comment));
                EventBus.getDefault().post(new EnterFullScreenEvent(true));
                break;
            case "Liked":
                Avo.ContentType contentType;
                // The like endpoint and the analytics content type follow itemType: TRACK with the
                // rap endpoint, BEAT with the beat endpoint.
                if (itemType.equalsIgnoreCase("rap")) {
                    contentType = Avo.ContentType.TRACK;
                    likeUnlikeComment(comment.get_id());
                } else {
                    contentType = Avo.ContentType.BEAT;
                    likeBeatComment(comment.get_id());
                }
                // A comment without an owner is logged with empty id and username.
                Avo.commentLiked(mRapId, comment.getComment(), comment.getOwner() != null ? comment.getOwner().get_id() : "", comment.getOwner() != null ? comment.getOwner().getUsername() : "",
                        contentType, comment.getLikes());

                break;
            case "UnLiked":
                if (itemType.equalsIgnoreCase("rap")) {
                    unlikeComment(comment.get_id());
                } else {
                    unlikeBeatComment(comment.get_id());
                }
                break;
            case "deleteComment":
                // The deleteComment call is given "raps" or "beats" according to itemType.
                String type = "";
                if (itemType.equalsIgnoreCase("rap")) {
                    type = "raps";
                } else {
                    type = "beats";
                }
                OptionalCall<DeleteCommentResponse> call = networkManager.deleteComment(type, comment.get_id(), userObject.getUserId());
                call.enqueue(new Callback<DeleteCommentResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DeleteCommentResponse> call,
                                           @NonNull Response<DeleteCommentResponse> response) {

                        if (getView() == null) {
                            return;
                        }

                        // Only a 200 removes the row, decrements the count, updates the host and
                        // shows the empty text when no rows remain.
                        if (response.code() == 200 && response.isSuccessful()) {
                            Avo.commentDeleted(comment.getComment(), comment.getOwner().get_id(), comment.getOwner().getUsername(),
                                    comment.getRap(), comment.get_id(), itemType.equalsIgnoreCase("rap") ? Avo.ContentType.TRACK : Avo.ContentType.BEAT);

                            mAdapter.removeItem(position);
                            mAdapter.notifyItemRemoved(position);
                            commentCount = commentCount - 1;
                            updateActivity.updateMethod(commentCount);
                            // Visibility uses the adapter count after removal; the text is set
                            // either way so it is ready if shown.
                            commentsTextView.setVisibility(mAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                            commentsTextView.setText(getString(R.string.str_no_comments_text));
                        } else {
                            // Show an error message
                            mAdapter.notifyItemChanged(swipedPosition);
                            new CustomDialog(getActivity(), CommentsFragment.this, getString(R.string.str_delete_comment), "You can delete your own comment", false, position).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DeleteCommentResponse> call, @NonNull Throwable t) {

                        if (getView() == null) {
                            return;
                        }
                        // Show an error message
                        mAdapter.notifyItemChanged(swipedPosition);
                        // A transport failure rebinds the swiped row and shows the generic
                        // delete-failure dialog.
                        openDeleteCommentDialog(position);

                    }
                });
                break;
        }
    }

    /**
     * Likes a rap comment, sending the comment id with mRapId; the result is ignored, so the UI
     * does not change on failure.
     */
    private void likeUnlikeComment(String commentId) {
        OptionalCall<DeleteCommentResponse> call = networkManager.likeComment(new LikeCommentRequest(commentId, mRapId), userObject.getUserId());
        call.enqueue(new Callback<DeleteCommentResponse>() {
            @Override
            public void onResponse(@NonNull Call<DeleteCommentResponse> call,
                                   @NonNull Response<DeleteCommentResponse> response) {

            }

            @Override
            public void onFailure(@NonNull Call<DeleteCommentResponse> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Unlike counterpart of likeUnlikeComment for rap comments, also ignoring the result.
     */
    private void unlikeComment(String commentId) {
        OptionalCall<DeleteCommentResponse> call = networkManager.unLikeComment(new LikeCommentRequest(commentId, mRapId), userObject.getUserId());
        call.enqueue(new Callback<DeleteCommentResponse>() {
            @Override
            public void onResponse(@NonNull Call<DeleteCommentResponse> call,
                                   @NonNull Response<DeleteCommentResponse> response) {
            }

            @Override
            public void onFailure(@NonNull Call<DeleteCommentResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Likes a beat comment through the beat endpoint, with mRapId as the beat id; the result is
     * ignored.
     */
    private void likeBeatComment(String commentId) {
        OptionalCall<DeleteCommentResponse> call = networkManager.beatlikeComment(new LikeBeatCommentRequest(commentId, mRapId), userObject.getUserId());
        call.enqueue(new Callback<DeleteCommentResponse>() {
            @Override
            public void onResponse(@NonNull Call<DeleteCommentResponse> call,
                                   @NonNull Response<DeleteCommentResponse> response) {

            }

            @Override
            public void onFailure(@NonNull Call<DeleteCommentResponse> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Unlikes a beat comment; only a failure is acted on, by printing its stack trace.
     */
    private void unlikeBeatComment(String commentId) {
        OptionalCall<DeleteCommentResponse> call = networkManager.beatUnlikeComment(new LikeBeatCommentRequest(commentId, mRapId), userObject.getUserId());
        call.enqueue(new Callback<DeleteCommentResponse>() {
            @Override
            public void onResponse(@NonNull Call<DeleteCommentResponse> call,
                                   @NonNull Response<DeleteCommentResponse> response) {
            }

            @Override
            public void onFailure(@NonNull Call<DeleteCommentResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Failure dialog shared by failed deletes and failed reports, opened with the row position it
     * concerns.
     */
    private void openDeleteCommentDialog(int position) {
        new CustomDialog(getActivity(), CommentsFragment.this, getString(R.string.str_delete_comment), getResources().getString(R.string.comment_delete_failer), false, position).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound views so callbacks that arrive later do not reach a destroyed layout.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Routes to the rap or beat fetch by itemType; the scroll flag only affects beats, and nothing
     * is requested while offline.
     */
    private void getCommentsById(String itemId, boolean scrollToFirst) {
        if (itemType.equalsIgnoreCase("rap")) {
            if (Utils.isNetworkAvailable(getActivity())) {
                getRapComment(itemId);
            }
        } else if (Utils.isNetworkAvailable(getActivity())) {
            getBeatComments(itemId, scrollToFirst);
        }
    }

    /**
     * Loads a rap's comments: an error or missing data shows a try-later text, an empty list shows
     * the no-comments text, and otherwise the list is shown and scrolled to the last row.
     */
    private void getRapComment(final String rapId) {
        OptionalCall<GetCommentsResponse> call = networkManager.getComment(rapId, userObject.getUserId());
        // Request the comments of the rap
        call.enqueue(new Callback<GetCommentsResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetCommentsResponse> call, @NonNull final Response<GetCommentsResponse> response) {

                // Check the response code
                if (!response.isSuccessful() || response.code() != 200 || response.body() == null || response.body().getData() == null) {

                    // Error, empty and loaded outcomes each check getView before touching views;
                    // when the view is gone, the empty case falls through to the final branch,
                    // which returns.
                    if (getView() == null) {
                        return;
                    }

                    progressBar.setVisibility(View.GONE);
                    commentsTextView.setVisibility(View.VISIBLE);
                    commentsTextView.setText(R.string.str_try_later);

                } else if (response.body().getData().size() == 0 && getView() != null) {
                    progressBar.setVisibility(View.GONE);
                    commentsTextView.setVisibility(View.VISIBLE);
                    commentsTextView.setText(getString(R.string.str_no_comments_text));
                } else {
                    if (getView() == null) {
                        return;
                    }

                    commentsTextView.setVisibility(View.GONE);
                    // The response list replaces the field, so later swipes, reports and duplicate
                    // checks see the server's rows.
                    mComments = response.body().getData();
                    // The count is taken from the loaded size, overwriting any local increments
                    // from posts or deletes.
                    if (mComments != null && commentCount != null) {
                        commentCount = mComments.size();
                        updateActivity.updateMethod(commentCount);
                    }
                    mAdapter.setElements(mComments);

                    // The adapter is set again after setElements so the list is attached and drawn
                    // with the new data.
                    commentviewListview.setAdapter(mAdapter);
                    commentviewListview.getLayoutManager().scrollToPosition(mAdapter.getItemCount() - 1);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetCommentsResponse> call, @NonNull Throwable t) {
                if (getView() == null) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                commentsTextView.setVisibility(View.VISIBLE);
                commentsTextView.setText(R.string.str_try_later);

            }
        });

    }

    /**
     * Same flow as getRapComment for beats, except isAfterPost chooses where the list scrolls.
     */
    private void getBeatComments(final String beatId, boolean isAfterPost) {
        OptionalCall<GetCommentsResponse> call = networkManager.getBeatComment(beatId, userObject.getUserId());
        // Request the comments of the beat
        call.enqueue(new Callback<GetCommentsResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetCommentsResponse> call, @NonNull final Response<GetCommentsResponse> response) {

                // Check the response code
                if (!response.isSuccessful() || response.code() != 200 || response.body() == null || response.body().getData() == null) {

                    if (getView() == null) {
                        return;
                    }

                    progressBar.setVisibility(View.GONE);
                    commentsTextView.setVisibility(View.VISIBLE);
                    commentsTextView.setText(R.string.str_try_later);

                } else if (response.body().getData().size() == 0 && getView() != null) {
                    progressBar.setVisibility(View.GONE);
                    commentsTextView.setVisibility(View.VISIBLE);
                    commentsTextView.setText(getString(R.string.str_no_comments_text));
                } else {
                    if (getView() == null) {
                        return;
                    }

                    commentsTextView.setVisibility(View.GONE);
                    mComments = response.body().getData();
                    if (mComments != null && commentCount != null) {
                        commentCount = mComments.size();
                        updateActivity.updateMethod(commentCount);
                    }
                    mAdapter.setElements(mComments);

                    commentviewListview.setAdapter(mAdapter);
                    // With 5 comments, a refetch after posting scrolls to row 0 and a first load
                    // scrolls to row 4.
                    int position = isAfterPost ? 0 : mAdapter.getItemCount() - 1;
                    commentviewListview.getLayoutManager().scrollToPosition(position);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetCommentsResponse> call, @NonNull Throwable t) {
                if (getView() == null) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                commentsTextView.setVisibility(View.VISIBLE);
                commentsTextView.setText(R.string.str_try_later);

            }
        });
    }


    /**
     * Posts the typed comment to a rap or a beat.
     *
     * @param rapId - The id of the rap or beat to comment on
     */

    private void postUserComment(String rapId) {
        // Both branches share the steps check user, check duplicate, post, then on success log
        // analytics and refresh; they differ in request type, endpoint and error handling.
        if (itemType.equalsIgnoreCase("rap")) {
            // Without a logged-in user object nothing is posted.
            if (userObject == null) {
                return;
            }
            // A duplicate returns false; the check has already closed the progress dialog and
            // shown the message.
            if (!checkIfCommentsDuplicate(this.commentviewEdittext.getText().toString())) {
                return;
            }

            // Create the comment request object
            PostCommentRequest commentRequest = new PostCommentRequest(rapId, commentviewEdittext.getText().toString(), selectedTagsArray);

            // Create the web service call
            OptionalCall<PostCommentResponse> call = networkManager.postComment(commentRequest, userObject.getUserId());

            // Make the call asynchronously
            call.enqueue(new Callback<PostCommentResponse>() {

                @Override
                public void onResponse(@NonNull Call<PostCommentResponse> call, @NonNull Response<PostCommentResponse> response) {
                    // Tags and suggestions are cleared on every response so the next comment
                    // starts with none.
                    selectedTagsArray.clear();
                    searchArrayList.clear();
                    if (!response.isSuccessful() || response.code() != 200 || response.body() == null || response.body().getData() == null) {
                        if (getView() == null) {
                            return;
                        }
                        //error
                        if (response.code() == 403) {
                            dismissDialog();
                            Utils.showSnackBar(getActivity(), getString(R.string.str_user_block_mesg));
                            Timber.d("User Blocked ");
                        } else {
                            showMessage("Oops", response.body() != null ? response.body().getMessage() : getString(R.string.str_comment_post_fail));
                            dismissDialog();
                        }

                    } else {
                        if (getView() == null) {
                            return;
                        }
                        try {
                            // Amplitude's Identify.add increments the user property
                            // "comments_posted" by one; any exception is only printed so posting
                            // still completes.
                            Identify identify = new Identify().add("comments_posted", 1);
                            Amplitude.getInstance().identify(identify);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Analytics reads the comment text here, before postCommentSuccessUpdate
                        // clears the field.
                        Avo.commentPosted(commentviewEdittext.getText().toString(), userObject != null ? userObject.getId() : "", (userObject != null ? userObject.getUsername() : ""),
                                Avo.ContentType.TRACK, rapId);
                        //success hide keyboard
                        postCommentSuccessUpdate(response, "rap");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PostCommentResponse> call, @NonNull Throwable t) {
                    selectedTagsArray.clear();
                    searchArrayList.clear();
                    if (getView() == null) {
                        return;
                    }
                    dismissDialog();
                    Utils.showSnackBar(getActivity(), getString(R.string.str_comment_post_fail));
                }
            });
        } else {

            // Beat posting repeats the user and duplicate checks; only the tags are cleared on
            // response, not the suggestions.
            if (userObject == null) {
                return;
            }
            if (!checkIfCommentsDuplicate(this.commentviewEdittext.getText().toString())) {
                return;
            }
// Create the comment request object
            PostBeatCommentRequest commentRequest = new PostBeatCommentRequest(rapId, commentviewEdittext.getText().toString(), selectedTagsArray);

// Create the web service call
            OptionalCall<PostCommentResponse> call = networkManager.postBeatComment(commentRequest, userObject.getUserId());
// Make the call asynchronously
            call.enqueue(new Callback<PostCommentResponse>() {
                @Override
                public void onResponse(@NonNull Call<PostCommentResponse> call, @NonNull Response<PostCommentResponse> response) {
                    selectedTagsArray.clear();
                    if (!response.isSuccessful() || response.code() != 200 || response.body() == null || response.body().getData() == null) {
                        if (getView() == null) {
                            return;
                        }
                        //error
                        dismissDialog();
                        // An error body is handed to Utils.errorResponseHandle to show; without
                        // one a generic failure snackbar appears.
                        if (response.errorBody() != null) {
                            Utils.errorResponseHandle(requireActivity(), response.errorBody().charStream());
                        } else {
                            Utils.showSnackBar(requireActivity(), getString(R.string.str_comment_post_fail));
                        }
                    } else {
                        if (getView() == null) {
                            return;
                        }
                        try {
                            Identify identify = new Identify().add("comments_posted", 1);
                            Amplitude.getInstance().identify(identify);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Avo.commentPosted(commentviewEdittext.getText().toString(), userObject != null ? userObject.getId() : "", (userObject != null ? userObject.getUsername() : ""),
                                Avo.ContentType.BEAT, rapId);

                        //success hide keyboard
                        postCommentSuccessUpdate(response, "beat");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PostCommentResponse> call, @NonNull Throwable t) {
                    selectedTagsArray.clear();
                    if (getView() == null) {
                        return;
                    }
                    dismissDialog();
                    Utils.showSnackBar(getActivity(), getString(R.string.str_comment_post_fail));
                }
            });
        }
    }

    /**
     * Returns true when posting may go ahead and false for a duplicate: same text as the trimmed
     * input, posted by the current username, created at most 15 minutes ago; for example a
     * 10‑minute‑old match (600000 ≤ 900000 ms) is refused, a 16‑minute‑old one (960000 ms) is
     * allowed.
     */
    private Boolean checkIfCommentsDuplicate(String newComment) {

        // With no loaded comments nothing can match, so posting is allowed at once.
        if (mComments.isEmpty()) {
            return true;
        }

        boolean hasChanged = false;
        //Iterate and verify if comment equals newComment
        for (GetCommentsResponse.Data data : mComments) {
            // Ownership here is matched by username, while the swipe buttons match by user id.
            boolean isOwner = data.getOwner() != null && data.getOwner().getUsername() != null ? data.getOwner().getUsername().equals(userObject.getUsername()) : false;
            String s = data.getComment();
            Date currentDate = new Date();
            // diff stays 0 when a comment has no creation date, so such a comment always counts as
            // recent.
            Long diff = 0l;
            if (data.get__createdAt() != null) {
                diff = currentDate.getTime() - data.get__createdAt().getTime();
            }

            // The first match closes the progress dialog, shows the message and stops the loop
            // with false; otherwise the result is true.
            if (s.equals(newComment.trim()) && diff <= MAX_DURATION_COMMENT && isOwner) {
                hasChanged = false;
                dismissDialog();
                showMessage("Oops", getString(R.string.str_comment_post_success_validation));
                break;
            } else {
                hasChanged = true;
            }
        }
        return hasChanged;
    }


    /**
     * Plain alert with the title upper-cased and one "OKAY" button that closes it.
     */
    private void showMessage(String Title, String msg) {
        AlertDialog alert = new AlertDialog.Builder(getActivity(), R.style.RCDialog).create();


        alert.setTitle(Title.toUpperCase());
        alert.setMessage(msg);
        alert.setButton(AlertDialog.BUTTON_POSITIVE, "OKAY", (dialog, which) -> {
            alert.dismiss();
        });
        alert.show();

    }


    /**
     * After a successful post: hides the keyboard, clears the field, closes the progress dialog,
     * raises the count, scrolls to the end, then refetches so the new comment comes from the
     * server.
     */
    private void postCommentSuccessUpdate(Response<PostCommentResponse> response, String type) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view a null token is passed.
        imm.hideSoftInputFromWindow((getActivity().getCurrentFocus() == null) ? null : getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // Clearing the text fires the TextWatcher with an empty value, which also clears the tags
        // and turns the submit icon white.
        commentviewEdittext.setText("");
        dismissDialog();
        commentCount = commentCount + 1;
        updateActivity.updateMethod(commentCount);
        mAdapter.notifyDataSetChanged();
        // Smooth scrolling is used only with more than one row; the direct scroll that follows
        // runs in every case.
        if (mAdapter.getItemCount() > 1) {
            // set selection to the last item so recyclerview scrolls to the bottom
            commentviewListview.getLayoutManager().smoothScrollToPosition(commentviewListview, null, mAdapter.getItemCount() - 1);
        }
        commentviewListview.scrollToPosition(mAdapter.getItemCount() - 1);

        commentsTextView.setVisibility(View.GONE);
        // itemType is set to the posted type so the refetch uses the matching endpoint, and true
        // makes a beat list scroll to the top.
        itemType = type;
        getCommentsById(mRapId, true);
    }


    /**
     * Host-side callback that receives the current comment count after each load, post and delete.
     */
    public interface UpdateActivity {
        void updateMethod(int updateCommentCount);
    }
}
