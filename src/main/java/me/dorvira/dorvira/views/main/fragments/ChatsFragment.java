/*
 * Shows the signed-in user's direct-message chat list, first from the local chat table and then
 * refreshed from the server. onViewCreated builds the adapter from cached rows. onResume and
 * pull-to-refresh call fetchChatHistory, which downloads the list, fills each chat's
 * other-participant fields through updateChatItem, hands the list to the adapter and writes it
 * back to the local table. Chat notifications arriving over EventBus trigger onReload, a lighter
 * variant of the same fetch. Tapping a row opens the chat screen with the participant data as
 * extras, and a confirmed delete leaves the chat on the server before removing the local row.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

import me.dorvira.dorvira.CloseGlobalEvent;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.ChatNotificationEvent;
import me.dorvira.dorvira.events.ChatsFullScreenEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatItem;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatMessage;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatParticipant;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.ChatLeaveRequest;
import me.dorvira.dorvira.rest.responses.ChatLeaveResponse;
import me.dorvira.dorvira.rest.responses.ChatListResponse;
import me.dorvira.dorvira.rest.responses.VerifySessionResponse;
import me.dorvira.dorvira.ui.activities.ChatDetailsActivity;
import me.dorvira.dorvira.ui.activities.SelectFollowerActivity;
import me.dorvira.dorvira.ui.adapters.ChatListAdapter;
import me.dorvira.dorvira.utility.FileTypeAdapter;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.BaseActivity;
import me.dorvira.dorvira.views.main.MainActivity;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the adapter's click and delete listener and as the swipe layout's refresh listener.
 * userId, chatLists and the adapter are the state every fetch path reads and replaces.
 */
public class ChatsFragment extends BaseFragment implements
        ChatListAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {


    /**
     * Log tag, used only by onReload's failure path.
     */
    private String TAG = "ChatsFragment";


    /**
     * These view fields are bound in onCreateView and cleared in onDestroyView, so they are usable
     * only between those calls. Network callbacks check getView() before touching them.
     */
    @BindView(R.id.rv_chat_list)
    RecyclerView rvChatList;

    @BindView(R.id.srl_chats)
    SwipeRefreshLayout srlChats;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmptyArea;

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.ico_message)
    ImageView imgMessage;

    private ChatListAdapter chatListAdapter;
    /**
     * Holds the last list shown; each fetch replaces it as a whole rather than merging into it.
     */
    private ArrayList<ChatItem> chatLists;
    /**
     * Current user's id, taken from the inherited userObject in onCreateView. While it is null,
     * fetchChatHistory ignores replies, and onReload shows items without enriching them.
     */
    private String userId;

    private Unbinder unbinder;

    /**
     * Host activity captured in onCreate; used for the progress dialog, the delete dialog, the
     * adapter and intents.
     */
    private BaseActivity mActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    public static ChatsFragment newInstance() {
        return new ChatsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chats, container, false);
        // The unbinder must be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        if(userObject != null) {
            userId = userObject.getId();
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts from cached rows so the list shows before any network reply. A fetch
        // starts here only when the cache is empty, and onResume also fetches on every resume.
        adapterInitialization();
        if (chatListAdapter.getItemCount() == 0) {
            rlEmptyArea.setVisibility(View.VISIBLE);
            init();
        } else {
            rlEmptyArea.setVisibility(View.GONE);
        }

        imgBack.setOnClickListener(view1 -> {
            if (getActivity()!=null) {
                getActivity().onBackPressed();
            }
        });

        imgMessage.setOnClickListener(view1 -> {
            // Reads the flag that getInitialData stores. It defaults to false, so a user whose
            // flag was never saved is asked to verify.
            boolean isEmailVerified = Utils.loadPrefrence("KEY_USER_EMAIL_VERIFIED", Boolean.valueOf(false), getActivity());
            if (isEmailVerified) {
                startActivity(new Intent(getActivity(), SelectFollowerActivity.class));
            } else {
                showVerifyEmailAlert();
            }
        });

    }

    /**
     * Offers to open VerifyEmailFragment for the user's email; the negative button only dismisses
     * the dialog.
     */
    private void showVerifyEmailAlert() {
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity(), R.style.RCDialog)
                    .setTitle(R.string.verify_email)
                    .setMessage(R.string.verify_email_msg)
                    .setPositiveButton(R.string.btn_verify, (di, i) -> {

                        if (Utils.isNetworkAvailable(getActivity())) {

                            VerifyEmailFragment fragment = VerifyEmailFragment.Companion.newInstance(
                                    userObject.getEmail(), false);
                            // commitAllowingStateLoss lets the transaction run even after the
                            // activity has saved its state, and the transaction is then not
                            // restored.
                            getActivity().getSupportFragmentManager().
                                    beginTransaction().
                                    replace(R.id.main_content_area, fragment).
                                    addToBackStack(VerifyEmailFragment.class.getName()).
                                    commitAllowingStateLoss();

                        } else {
                            Utils.showSnackBar(getActivity(), getResources().
                                    getString(R.string.str_check_internet));
                        }
                    })
                    .setNegativeButton(R.string.btn_neg_button, (di, i) -> { })
                    .create()
                    .show();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the bindings drops references to the destroyed views; the bound fields stay
        // null until the next onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }

    private void init() {
        fetchChatHistory();
    }

    /**
     * Opens the same screen as the compose icon, but without the email-verified check.
     */
    public void selectFollowerForChat() {
        Intent intent = new Intent(getContext(), SelectFollowerActivity.class);
        startActivity(intent);
    }

    /**
     * Re-downloads the chat list when a notification arrives. Unlike fetchChatHistory, it leaves
     * the refresh spinner and expanded rows alone and also runs updateChatItem on announcement
     * items. The adapter receives the list before the items are enriched.
     */
    public void onReload() {
        networkManager.getChatList(userId).enqueue(new Callback<ChatListResponse>() {
            @Override
            public void onResponse(@NotNull Call<ChatListResponse> call, @NotNull Response<ChatListResponse> response) {
                // The getView() check covers a reply that arrives after the view is gone, when the
                // bound fields would be null.
                if (response.isSuccessful() && response.code() == 200 && getView() != null) {
                    chatLists = response.body().getChatItems();
                    chatListAdapter.setItems(chatLists);
                    if (userId != null) {
                        chatLists.stream().forEach(chatItem -> updateChatItem(chatItem));
                        appDatabase.getChatDao().addChatItems(chatLists);

                        if (chatLists.size() > 0) {
                            if (getView() != null) {
                                rlEmptyArea.setVisibility(View.GONE);
                            }
                        } else {
                            if (getView() != null) {
                                rlEmptyArea.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else if (isAdded() && response.errorBody() != null) {
                    Utils.errorResponseHandle(getActivity(), response.errorBody().charStream());
                } else if (isAdded()) {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ChatListResponse> call, @NotNull Throwable t) {
                Log.e(TAG, "failed "+t.getMessage());
            }
        });
    }


    /**
     * Fills one chat's display fields from server data: the other participant's id, photo and
     * name, the recipient's verified and gold flags, an epoch-millisecond update time, the
     * system-message flag, and each message's chat id and time. Does nothing when userId is null.
     */
    private void updateChatItem(ChatItem chatItem) {
        ArrayList<ChatParticipant> chatParticipants = chatItem.getChatParticipants();
        ChatParticipant participant = null;
        if (userId != null) {
            // Picks the first participant whose id differs from the current user. With
            // participants [A, B] and userId A, participant becomes B; if every participant is A,
            // it stays null.
            for (int i = 0; i < chatParticipants.size(); i++) {
                if (!userId.equals(chatParticipants.get(i).get_id())) {
                    participant = chatParticipants.get(i);
                    break;
                }
            }

            // checking if the recipient is verified/goldenUser
            if (chatItem.getChatParticipants() != null && !chatItem.getChatParticipants().isEmpty()) {
                // Flags come from any participant whose username differs from the current user's,
                // ignoring case. When several participants qualify, the last one's flags win.
                for (int i = 0; i < chatItem.getChatParticipants().size(); i++) {
                    String username = chatItem.getChatParticipants().get(i).getUsername();

                    if (userObject != null && userObject.getUsername() != null && username != null) {
                        if (!username.equalsIgnoreCase(userObject.getUsername())) {
                            chatItem.setVerifiedArtist(chatItem.getChatParticipants().get(i).isVerifiedArtist());
                            chatItem.setGoldSubscriber(chatItem.getChatParticipants().get(i).isGoldSubscriber());
                        }
                    }
                }
            }

            if (participant != null) {
                chatItem.setParticipantId(participant.get_id());
                chatItem.setParticipantPhoto(participant.getProfilePhoto());
                chatItem.setParticipantName(participant.getUsername());
            } else if (chatItem.getChatMessages().size() > 0) {
                ChatMessage message = chatItem.getChatMessages().get(0);
                if (message.getChatParticipant().get_id() != null) {
                    chatItem.setParticipantId(message.getChatParticipant().get_id());
                    chatItem.setParticipantPhoto(message.getChatParticipant().getProfilePhoto());
                    chatItem.setParticipantName(message.getChatParticipant().getUsername());
                }
            }

            if (chatItem.getUpdatedTime() != null) {
                // Date.getTime() gives milliseconds since the epoch, which is stored as a plain
                // number.
                chatItem.setUpdatedTimeMS(chatItem.getUpdatedTime().getTime());
            }

            if (chatItem.getChatMessages().size() > 0) {
                // Only the first message decides whether the whole chat counts as a system
                // message; onItemClicked passes this flag on.
                chatItem.setSystemMessage(chatItem.getChatMessages().get(0).isSystemMessage());
            }

            // Stamps each message with its chat id and its update time in milliseconds, so every
            // message carries its chat link and a numeric time.
            for (int i = 0; i < chatItem.getChatMessages().size(); i++) {
                chatItem.getChatMessages().get(i).setChatId(chatItem.getId());
                chatItem.getChatMessages().get(i).setUpdatedTimeMS(
                        chatItem.getChatMessages().get(i).getUpdatedDate().getTime());
            }
        }
    }



    /**
     * EventBus calls this for ChatNotificationEvent while the fragment is registered (onResume to
     * onPause), and the Async suffix makes EventBus deliver it off the posting thread. It reloads
     * unless the notification's actor is the current user. A missing or empty actor id also
     * reloads, and nothing happens while userId is null.
     */
    @SuppressWarnings("unused")
    public void onEventAsync(ChatNotificationEvent chatNotificationEvent) {
        String actorId = chatNotificationEvent.getActorId();
        if (userId != null) {
            if (TextUtils.isEmpty(actorId) || !actorId.equals(userId)) {
                onReload();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // getInitialData runs only when the host is a MainActivity.
        if (isAdded()) {
            if (getActivity() instanceof MainActivity) {
                getInitialData();
            }
        }
        // registerSticky also delivers, right away, the latest sticky event of each subscribed
        // type. It is paired with unregister in onPause.
        EventBus.getDefault().registerSticky(this);
        EventBus.getDefault().post(new SetActionBarTitleEvent(getString(R.string.main_navigation_direct_messaging)));
        // Fetches on every resume, so returning from a chat or from SelectFollowerActivity
        // refreshes the list.
        fetchChatHistory();
    }


    @Override
    public void onItemClicked(ChatItem chatItem) {
        // ChatDetailsActivity receives these fixed extra keys. Chats opened from here are never
        // marked as announcements, and the participant fields are the ones updateChatItem filled
        // in.
        String chatId = chatItem.getId();
        Intent intent = new Intent(mActivity, ChatDetailsActivity.class);
        intent.putExtra("chat_id", chatId);
        intent.putExtra("isAnnouncementMesg", false);
        intent.putExtra("isSystemMessage", chatItem.isSystemMessage());
        intent.putExtra("participant_id", chatItem.getParticipantId());

        intent.putExtra("participant_name", chatItem.getParticipantName());
        intent.putExtra("participant_photo", chatItem.getParticipantPhoto());
        intent.putExtra("participant_isGoldUser", chatItem.isGoldSubscriber());
        intent.putExtra("participant_isVerfied", chatItem.isVerifiedArtist());
        startActivity(intent);
    }

    @Override
    public void onItemDelete(ChatItem chatItem) {
        // Deletes only after the user confirms.
        new android.app.AlertDialog.Builder(mActivity, R.style.RCDialog)
                .setTitle(R.string.btn_confirm)
                .setMessage(R.string.delete_chat_dlg_content)
                .setPositiveButton(R.string.btn_delete, (di, i) -> deleteChat(chatItem))
                .setNegativeButton("No", (di, i) -> { })
                .create()
                .show();
    }

    private void deleteChat(ChatItem chatItem) {
        // Without a network, the delete is refused with a toast before any request is sent.
        if (!Utils.isNetworkAvailable(getContext())) {
            Utils.getInstance().showToast(getContext(), getString(R.string.no_network_connection));
            return;
        }

        mActivity.showProgressDialog(getString(R.string.deleting));
        // The leave request names the chat and its other participant, so participantId must
        // already be set by updateChatItem.
        ChatLeaveRequest chatLeaveRequest = new ChatLeaveRequest(chatItem.getParticipantId(), chatItem.getId());
        networkManager.leaveChat(chatLeaveRequest, userId).enqueue(new Callback<ChatLeaveResponse>() {
            @Override
            public void onResponse(@NotNull Call<ChatLeaveResponse> call, @NotNull Response<ChatLeaveResponse> response) {
                // The progress dialog is dismissed first, so it closes on every server reply.
                mActivity.dismissProgressDialog();
                if (response.isSuccessful() && response.code() == 200) {
                    // onRefresh starts an asynchronous fetch, so the local row is deleted before
                    // that fetch's reply arrives and is saved.
                    onRefresh();
                    appDatabase.getChatDao().deleteChat(chatItem);
                } else if (response.errorBody() != null) {
                    Utils.errorResponseHandle(getActivity(), response.errorBody().charStream());
                } else {
                    Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                }
            }

            @Override
            public void onFailure(@NotNull Call<ChatLeaveResponse> call, @NotNull Throwable t) {
                // On a transport failure the dialog is dismissed only while the fragment is
                // attached, and no message is shown.
                if (isAdded()) {
                    mActivity.dismissProgressDialog();
                }
            }
        });
    }


    @Override
    public void onPause() {
        // Stops notification delivery while the fragment is not in the foreground.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }


    /**
     * Main fetch path, with the pull-to-refresh spinner; it does nothing when the view is gone.
     * For a 200 reply with a body and a known userId, it enriches non-announcement chats, hands
     * them to the adapter, resets expanded rows, saves them locally and toggles the empty view.
     * The spinner is turned off on every outcome while the view or fragment still exists.
     */
    private void fetchChatHistory() {
        if (getView() != null) {
            srlChats.setRefreshing(true);

            networkManager.getChatList(userId).enqueue(new Callback<ChatListResponse>() {
                @Override
                public void onResponse(@NonNull Call<ChatListResponse> call,
                                       @NonNull Response<ChatListResponse> response) {
                    if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                        if (userId != null) {
                            chatLists = new ArrayList<>();
                            chatLists = response.body().getChatItems();
                            chatListAdapter.setItems(chatLists);
                            if (userId != null) {
                                chatLists.stream().forEach(chatItem -> {
                                    // Announcement items keep their server fields unchanged.
                                    if (!chatItem.isAnnouncementMesg()) { updateChatItem(chatItem); }
                                });
                            }

                            chatListAdapter.resetExpandedStatus();
                            // The whole list is written back, so the next adapterInitialization
                            // starts from it.
                            appDatabase.getChatDao().addChatItems(chatLists);

                            if (getView() != null) {
                                if (chatLists.size() > 0) {
                                    rlEmptyArea.setVisibility(View.GONE);
                                } else {
                                    rlEmptyArea.setVisibility(View.VISIBLE);
                                }
                                srlChats.setRefreshing(false);
                            }
                        }
                    } else if (response.errorBody() != null) {
                        Utils.errorResponseHandle(getActivity(), response.errorBody().charStream());
                    } else if (isAdded()) {
                        Utils.showSnackBar(getActivity(), getString(R.string.str_try_later));
                    }
                    // Also covers the error branches and the null-userId case, which would
                    // otherwise leave the spinner running.
                    if (getView() != null) {
                        srlChats.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ChatListResponse> call, @NotNull Throwable t) {
                    if (isAdded()) {
                        srlChats.setRefreshing(false);
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        fetchChatHistory();
    }

    /**
     * Loads the cached chats before any network reply. If the cache read throws, the error is
     * printed and chatLists keeps its previous value, which is null on first creation.
     */
    private void adapterInitialization() {
        try {
            chatLists = new ArrayList<>(appDatabase.getChatDao().getSortedChatData(false));
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
        rvChatList.setLayoutManager(layoutManager);
        // The fragment itself handles swipe refresh through onRefresh.
        srlChats.setOnRefreshListener(this);
        srlChats.setColorSchemeResources(R.color.darkGrey1, R.color.almostGold, R.color.darkGrey1);
        rvChatList.setHasFixedSize(false);
        rvChatList.setItemAnimator(new DefaultItemAnimator());
        rvChatList.setVerticalScrollBarEnabled(true);
        // The adapter gets the fragment as its listener, so row taps and deletes come back to
        // onItemClicked and onItemDelete.
        chatListAdapter = new ChatListAdapter(mActivity, chatLists, this);
        rvChatList.setAdapter(chatListAdapter);
    }


    /**
     * EventBus handler, delivered on the posting thread; it closes this chat panel.
     */
    @SuppressWarnings("unused")
    public void onEvent(CloseGlobalEvent event) {
        closeGlobalFragment();
    }

    /**
     * Tells listeners the chats view is leaving full screen, then removes the fragment
     * MainActivity holds as chatsFragment and marks DMs closed. If the host is not a MainActivity,
     * the cast throws and the exception is only printed.
     */
    private void closeGlobalFragment() {
        EventBus.getDefault().post(new ChatsFullScreenEvent(false));
        try {
            MainActivity activity = ((MainActivity) getActivity());
            if (activity.chatsFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().
                        remove(activity.chatsFragment).commit();
                activity.isDmsOpen = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Reloads the session user from the server and caches it in preferences: the email-verified
     * flag read by the compose icon, and the whole user as JSON under onboarding_options_list.
     * With no userObject, the request goes out with an empty id. Failures are ignored.
     */
    private void getInitialData() {
        String userIdVal = userObject != null ? userObject.getUserId() : "";
        networkManager.getInitialData(userIdVal).
                enqueue(new Callback<VerifySessionResponse>() {
            @Override
            public void onResponse(@NonNull Call<VerifySessionResponse> call,
                                   @NonNull Response<VerifySessionResponse> response) {

                if (response.code() == 200 && response.isSuccessful() && response.body() != null) {

                    UserObject responseObject = response.body().getData();
                    Gson gson = null;
                    // From API 31 (Android 12) on, a FileTypeAdapter is registered for File
                    // fields; older versions use plain Gson.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        gson = new GsonBuilder().
                                registerTypeAdapter(File.class, new FileTypeAdapter()).create();
                    } else {
                        gson = new Gson();
                    }
                    String userModelString = gson.toJson(responseObject);
                    // Preferences are written only while the fragment is attached to an activity
                    // that is not finishing, because requireActivity() throws when the fragment is
                    // detached.
                    if (getActivity() != null && isAdded() &&
                            getActivity() != null && !getActivity().isFinishing()) {
                        Utils.savePreferences("KEY_USER_EMAIL_VERIFIED",
                                responseObject.isEmailVerified, requireActivity());
                        Utils.savePreferences("onboarding_options_list", userModelString,
                                requireActivity());
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<VerifySessionResponse> call,
                                   @NonNull Throwable t) { }
        });
    }



}
