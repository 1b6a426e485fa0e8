/*
 * Shows one direct-message conversation, sends new messages, and offers leave, report and block
 * actions from a settings sheet. Messages come first from the local chat database and then from
 * the server in pages of PAGE_SIZE. The paging state lives in offset, allDataLoaded and
 * apiCallingRunning. chatRequest loads a page, the scroll listener asks for older pages, and
 * mHandler schedules first-page reloads after an empty cache or a failed request. A chatID of "0"
 * means no chat exists yet: the first send starts one, takes the returned id and rebuilds the
 * adapter, and later sends append to it. Push events received through EventBus between onResume
 * and onPause pull the newest message with chatGet.
 */
package me.dorvira.dorvira.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import me.dorvira.dorvira.Avo;
import me.dorvira.dorvira.R;
import me.dorvira.dorvira.events.ChatNotificationEvent;
import me.dorvira.dorvira.events.RCNotificationEvent;
import me.dorvira.dorvira.listener.ChatOptionClickListener;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatItem;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatMessage;
import me.dorvira.dorvira.rest.objects.DirectMessaging.ChatParticipant;
import me.dorvira.dorvira.rest.objects.UserObject;
import me.dorvira.dorvira.rest.requests.BlockUserRequest;
import me.dorvira.dorvira.rest.requests.ChatAppendRequest;
import me.dorvira.dorvira.rest.requests.ChatLeaveRequest;
import me.dorvira.dorvira.rest.requests.ChatStartRequest;
import me.dorvira.dorvira.rest.requests.GetChatRequest;
import me.dorvira.dorvira.rest.responses.ChatAppendResponse;
import me.dorvira.dorvira.rest.responses.ChatLeaveResponse;
import me.dorvira.dorvira.rest.responses.ChatStartResponse;
import me.dorvira.dorvira.rest.responses.ErrorResponse;
import me.dorvira.dorvira.ui.adapters.ChatMessagesAdapter;
import me.dorvira.dorvira.utility.FileTypeAdapter;
import me.dorvira.dorvira.utility.Utils;
import me.dorvira.dorvira.views.main.BaseActivity;
import me.dorvira.dorvira.views.main.fragments.BottomSheetChatOptionFragment;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatDetailsActivity extends BaseActivity implements ChatOptionClickListener {
    /**
     * Number of messages requested per page, and also the step by which offset advances after each
     * non-empty page, so pages start at skip 0, 10, 20 and so on.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.ib_close)
    ImageView ibClose;
    @BindView(R.id.tv_participant_name)
    TextView tvParticipantName;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rv_message_list)
    RecyclerView rvMessageList;
    @BindView(R.id.civ_participant_photo)
    CircleImageView civParticipantPhoto;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.et_message_content)
    EditText etMessageContent;
    @BindView(R.id.tv_send_btn)
    TextView tvSendBtn;
    @BindView(R.id.iv_blue_tick)
    ImageView iv_blue_tick;
    /**
     * Card whose visibility follows the system-message state: hidden when the intent says the
     * participant left, and later set from the server's system-message flag by chatRequest and
     * chatGet.
     */
    @BindView(R.id.cv_message)
    CardView cvMessage;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.layout_top_layout)
    LinearLayout layoutTopLayout;
    /**
     * Other party's id from the intent; it is sent when starting, leaving or blocking a chat and
     * passed to analytics, so a missing extra leaves it null for all of those.
     */
    private String participantId;
    /**
     * Shown in the header after an "@", formatted into the block dialog text, stored as the
     * participant on messages sent through the append path, and passed to analytics.
     */
    private String participantName;
    private String participantPhoto;
    /**
     * Stays null while chatID is "0"; the first successful start-chat response builds a new
     * instance and attaches it to the list.
     */
    private ChatMessagesAdapter chatMessagesAdapter;
    private ArrayList<ChatMessage> chatMessages;
    /**
     * Body of the last successful chatRequest; its message list decides whether paging continues
     * and its system-message flag decides the input card's visibility.
     */
    private ChatItem currentChatItem;
    private Unbinder unbinder;
    /**
     * Last vertical scroll delta, written by onScrolled and read when scrolling stops. It is
     * static, so every instance of this screen shares the one value.
     */
    static int diffY;
    /**
     * Adapter size and last visible position read when scrolling stops; with the reversed layout
     * the last position is drawn at the top of the list.
     */
    int totalItemCount = 0;
    int lastVisibleItem = 0;
    /**
     * Skip count sent with the next getChat page; reset to 0 after an empty page or a failed
     * request.
     */
    int offset = 0;

    /**
     * Header styling flags taken from intent extras, both defaulting to false, and read once by
     * initView.
     */
    boolean isGoldUser=false;
    boolean isVerifiedUser=false;


    /**
     * Reads the chat and participant from intent extras, shows cached messages, starts the first
     * server load and installs paging on scroll. Binding must come before initView, and the
     * adapter must exist before it is set on the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_details);
        // Binding must happen before initView and the code below touch any view; onDestroy
        // releases it through unbinder.
        unbinder = ButterKnife.bind(this);
        // When no stored user is found, userId keeps its initial "" and that value is still sent
        // with every request.
        UserObject loadedUser = Utils.loadUserObjectData(this);
        if (loadedUser != null) {
            userId = loadedUser.getUserId();
        }
        // A missing or empty chat id becomes "0", which the rest of the screen treats as a chat
        // that does not yet exist on the server; the settings icon is hidden in that case.
        chatID = getIntent().getStringExtra("chat_id");
        // The extra named isSystemMessage decides whether initView hides the input card before any
        // server data arrives.
        isParticipantLeft = getIntent().getBooleanExtra("isSystemMessage", false);
        if (TextUtils.isEmpty(chatID)) {
            chatID = "0";
            ivSetting.setVisibility(View.INVISIBLE);
        }
        participantId = getIntent().getStringExtra("participant_id");
        participantName = getIntent().getStringExtra("participant_name");
        participantPhoto = getIntent().getStringExtra("participant_photo");

        isGoldUser = getIntent().getBooleanExtra("participant_isGoldUser", false);
        isVerifiedUser = getIntent().getBooleanExtra("participant_isVerfied", false);

        initView();

        // For an existing chat, cached messages are shown at once from the database and the
        // adapter is built here. For "0" no adapter exists until the first send succeeds.
        if (!TextUtils.equals(chatID, "0")) {
            chatMessages = new ArrayList<>(appDatabase.getChatDao().getSortedChaMessagetData(chatID));
            if (chatMessages.size() == 0) {
                // Nothing is cached for this chat, so a server load is scheduled after 500 ms
                // through mHandler. It is skipped if a request is still in flight.
                mHandler.sendEmptyMessageDelayed(0, 500);
            }
            chatMessagesAdapter = new ChatMessagesAdapter(ChatDetailsActivity.this, userObject.getUsername(), chatMessages, userObject.getId(), chatID);
            // Every insert scrolls the list back to position 0, the edge the reversed layout
            // starts from, so newly added messages come into view.
            chatMessagesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    if (rvMessageList != null) {
                        rvMessageList.scrollToPosition(0);
                    }
                }
            });
        }
        // reverseLayout is true: position 0 is laid out at the bottom and higher positions stack
        // upward, so reaching the last position means scrolling to the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChatDetailsActivity.this, LinearLayoutManager.VERTICAL, true);
        rvMessageList.setLayoutManager(linearLayoutManager);
        // chatMessagesAdapter is still null here when chatID is "0", which leaves the list empty.
        rvMessageList.setAdapter(chatMessagesAdapter);
        // Analytics values fall back to "" when nothing is cached or an extra is missing;
        // otherwise the first cached message supplies the text and the item id.
        String content = chatMessages != null && !chatMessages.isEmpty() ? chatMessages.get(0).getText() : "";
        String recipient = participantId == null ? "" : participantId;
        String itemID = chatMessages != null && !chatMessages.isEmpty() ? chatMessages.get(0).getId() : "";
        String username = participantName == null ? "" : participantName;
        Avo.directMessageOpened(content, recipient, itemID, username);

        // The translucent status flag is cleared and system bar background drawing is enabled, so
        // the window paints the status bar background itself instead of drawing content under a
        // translucent bar.
        Window w = getWindow();
        if (w != null) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (w != null) {
            w.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        // A first-page load runs even when cached messages exist. When chatID is "0", chatRequest
        // calls doSend instead, which returns at once because the input is empty.
        offset = 0;
        chatRequest(false);
        rvMessageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                diffY = dy;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A positive delta ends the gesture without paging and hides any spinner. A
                    // zero or negative delta, including a tap with no scroll at all, falls through
                    // to the paging check.
                    if (diffY > 0) {
                        diffY = 0;
                        if (pbLoading != null) {
                            pbLoading.setVisibility(View.GONE);
                        }
                    } else {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // Fetch another page only when no request is in flight, the last item is
                        // visible, the list is not empty, and an earlier empty page has not ended
                        // paging.
                        if (!apiCallingRunning && lastVisibleItem == (totalItemCount - 1) && lastVisibleItem != RecyclerView.NO_POSITION && !allDataLoaded) {
                            if (pbLoading != null) {
                                pbLoading.setVisibility(View.VISIBLE);
                            }
                            // The spinner shown here is hidden again by chatRequest after a
                            // successful response.
                            chatRequest(true);
                        }
                    }
                }
            }
        });

    }

    /**
     * Loads one page at the current offset, or sends the typed text when no chat exists yet. With
     * isCalledFromLoadMore false and offset 0, the result replaces the list through updateChatItem
     * and the chat row is stored. Otherwise its messages are stored and appended.
     * apiCallingRunning stays true from enqueue until either callback runs, and the scroll
     * listener and mHandler check it before asking again.
     */
    private void chatRequest(Boolean isCalledFromLoadMore) {
        try {
            if (TextUtils.equals(chatID, "0")) {
                doSend();
            } else {
                apiCallingRunning = true;
                GetChatRequest request = new GetChatRequest(chatID);
                networkManager.getChat(request, offset, PAGE_SIZE, userId).enqueue(new Callback<ChatItem>() {
                    @Override
                    public void onResponse(Call<ChatItem> call, Response<ChatItem> response) {
                        apiCallingRunning = false;
                        if (response.code() == 200 && response.isSuccessful()) {
                            currentChatItem = response.body();
                            if (offset == 0 && !isCalledFromLoadMore) {
                                currentChatItem = response.body();
                                if (currentChatItem != null) {
                                    updateChatItem(currentChatItem);
                                    appDatabase.getChatDao().addChatItem(currentChatItem);
                                }
                            } else {
                                ChatItem chatItem = response.body();
                                // Load-more results are written to the database even when the list
                                // is empty; only a non-empty list reaches the adapter.
                                if (chatItem.getChatMessages() != null) {
                                    appDatabase.getChatDao().addChats(chatItem.getChatMessages());
                                    if (!chatItem.getChatMessages().isEmpty()) {
                                        chatMessagesAdapter.addItems(chatItem.getChatMessages());
                                    }
                                }
                            }
                            // The condition reduces to a non-null, non-empty message list.
                            // Example: pages of 10, 10 and 4 messages move offset from 0 to 10, 20
                            // and 30. The next page, being empty, sets offset back to 0 and
                            // allDataLoaded to true, and that stops the scroll listener from
                            // paging again.
                            if (currentChatItem.getChatMessages() != null && (currentChatItem.getChatMessages() == null || !currentChatItem.getChatMessages().isEmpty())) {
                                offset += PAGE_SIZE;
                                allDataLoaded = false;
                            } else {
                                offset = 0;
                                allDataLoaded = true;
                            }
                            if (pbLoading != null) {
                                pbLoading.setVisibility(View.GONE);
                            }
                            // Chats flagged as system messages hide the input card. The
                            // isFinishing check keeps views from being touched once the screen has
                            // started closing.
                            if (currentChatItem.isSystemMessage()) {
                                if (!isFinishing() && cvMessage != null) {
                                    cvMessage.setVisibility(View.GONE);
                                }

                            } else {
                                if (!isFinishing() && cvMessage != null) {
                                    cvMessage.setVisibility(View.VISIBLE);
                                }

                            }
                        } else {
                            // Non-200 responses are reported to the user, and offset and
                            // allDataLoaded keep their previous values.
                            if (response.errorBody() != null) {
                                Utils.errorResponseHandle(ChatDetailsActivity.this, response.errorBody().charStream());
                            } else {
                                Utils.showSnackBar(ChatDetailsActivity.this, getString(R.string.str_try_later));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ChatItem> call, Throwable t) {
                        // A failed request restarts from the first page: offset returns to 0 and
                        // mHandler calls chatRequest(false) after 2 seconds. Failures therefore
                        // keep retrying until one request gets a response or onDestroy removes the
                        // pending message.
                        apiCallingRunning = false;
                        offset = 0;
                        mHandler.sendEmptyMessageDelayed(0, 2000);
                    }

                });

            }
        } catch (Exception E) {
            // Only exceptions thrown while building or enqueuing the call land here; code inside
            // the callbacks runs later and is outside this try.
            E.printStackTrace();
        }
    }

    /**
     * Sticky registration also delivers the latest sticky event of each subscribed type right
     * away. Events are received only while the screen is in the foreground, from here until
     * onPause unregisters.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().registerSticky(this);
    }

    /**
     * Pending reload messages are removed first, so mHandler cannot call chatRequest after the
     * views have been unbound.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeMessages(0);
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Fills the header from the intent extras and wires the input field. It runs after view
     * binding and before any adapter exists.
     */
    private void initView() {

       // String concatenation turns a null name into "@null".
       tvParticipantName.setText("@"+participantName);

       if(isGoldUser) {
           tvParticipantName.setTextColor(ContextCompat.getColor(this, R.color.colorFFE367));
       }else {
           tvParticipantName.setTextColor(ContextCompat.getColor(this, R.color.white));
       }

        if (isVerifiedUser) {
            iv_blue_tick.setVisibility(View.VISIBLE);
        } else {
            iv_blue_tick.setVisibility(View.INVISIBLE);
        }

        etMessageContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text enables the button, including text made only of spaces;
                // doSend trims that to nothing and returns.
                if (editable.length() > 0) {
                    tvSendBtn.setEnabled(true);
                } else {
                    tvSendBtn.setEnabled(false);
                }
            }
        });

        // This sets only the starting visibility; chatRequest and chatGet later overwrite it from
        // the server's system-message flag.
        cvMessage.setVisibility(isParticipantLeft ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.ib_close, R.id.iv_setting, R.id.tv_send_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_close:
                finish();
                break;
            case R.id.iv_setting:
                // The settings sheet receives this activity, which implements
                // ChatOptionClickListener, along with the participant id.
                BottomSheetChatOptionFragment.newInstance(this, participantId).show(getSupportFragmentManager(), "Bottom Sheet chat options");
                break;
            case R.id.tv_send_btn:
                doSend();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the newest single message (skip 0, limit 1) and adds it to the adapter. The database
     * insert and the adapter add are both skipped when a row with the same chat id and message id
     * is already stored.
     */
    private void chatGet(int skip, int limit) {
        if (!TextUtils.isEmpty(chatID)) {
            Log.e(TAG, "chat details onload");
            GetChatRequest request = new GetChatRequest(chatID);
            networkManager.getChat(request, skip, limit, userId).enqueue(new Callback<ChatItem>() {
                @Override
                public void onResponse(Call<ChatItem> call, Response<ChatItem> response) {
                    if (response.isSuccessful() && !isFinishing()) {
                      ChatItem  chatItem = response.body();
                        if (chatItem.getChatMessages() != null && !chatItem.getChatMessages().isEmpty()) {
                            ChatMessage chatMessage = chatItem.getChatMessages().get(0);
                            chatMessage.setChatId(chatID);
                            if (appDatabase.getChatDao().getChatMessage(chatMessage.getChatId(), chatMessage.getId()) == null) {
                                appDatabase.getChatDao().addChatMessage(chatMessage);
                                chatMessagesAdapter.addItem(chatMessage);
                            }
                        }
                        // The input card follows the server flag even when the fetched message was
                        // already stored and so was not added.
                        if (cvMessage != null) {
                            if (chatItem.isSystemMessage()) {
                                cvMessage.setVisibility(View.GONE);
                            } else {
                                cvMessage.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                // Failures are dropped: unlike chatRequest, no retry is scheduled, and
                // apiCallingRunning is never set by this path.
                @Override
                public void onFailure(Call<ChatItem> call, Throwable t) {

                }
            });
        }
    }

    /**
     * greenrobot EventBus runs onEventAsync handlers on a background thread, so the fetch is
     * enqueued from there; Retrofit on Android delivers the callbacks on the main thread, where
     * the views are updated.
     */
    public void onEventAsync(ChatNotificationEvent chatNotificationEvent) {
        Log.d(TAG, "onEventAsync: chatnotification");
        String actorId = chatNotificationEvent.getActorId();
        // Notifications caused by the current user are skipped, since doSend already added those
        // messages locally; an empty or missing actor id still triggers a fetch.
        if (!TextUtils.isEmpty(actorId) && actorId.equals(userId))
            return;
        chatGet( 0, 1);
    }

    /**
     * Picks as the other party the first participant whose id differs from the current user's id.
     * If there is none, it falls back to the first message's participant. A null message list stops
     * it before any message is handled, and each message must have an updatedDate.
     */
    private void updateChatItem(ChatItem chatItem) {
        ChatParticipant participant = null;
        // getChatParticipants must not return null, because isEmpty is called on it without a
        // check.
        ArrayList<ChatParticipant> participants = chatItem.getChatParticipants();
        if (!participants.isEmpty()) {
            for (int m = 0; m < participants.size(); m++) {
                // When userObject or its id is missing, no participant matches and the
                // message-based fallback below is used.
                if (userObject != null && userObject.getId() != null && !userObject.getId().equals(participants.get(m).get_id())) {
                    participant = participants.get(m);
                    break;
                }
            }
        }
        if (participant != null) {
            // The announcement flag comes from the intent extra, not from the server, and defaults
            // to false.
            chatItem.setAnnouncementMesg(getIntent().getBooleanExtra("isAnnouncementMesg", false));
            chatItem.setParticipantId(participant.get_id());
            chatItem.setParticipantPhoto(participant.getProfilePhoto());
            chatItem.setParticipantName(participant.getUsername());
        } else if (chatItem.getChatMessages() != null && chatItem.getChatMessages().size() > 0) {
            ChatMessage message = chatItem.getChatMessages().get(0);
            chatItem.setAnnouncementMesg(getIntent().getBooleanExtra("isAnnouncementMesg", false));
            // The fallback needs a non-null participant on the first message.
            chatItem.setParticipantId(message.getChatParticipant().get_id());
            chatItem.setParticipantPhoto(message.getChatParticipant().getProfilePhoto());
            chatItem.setParticipantName(message.getChatParticipant().getUsername());
        }
        if (chatItem.getUpdatedTime() != null) {
            chatItem.setUpdatedTimeMS(chatItem.getUpdatedTime().getTime());
        }
        // Without a message list the chat fields above are still set, but nothing is stored or
        // shown and the adapter keeps its current items.
        if (chatItem.getChatMessages() == null) {
            return;
        }
        if (chatItem.getChatMessages().size() > 0) {
            // The chat's system-message flag is taken from message 0 only.
            chatItem.setSystemMessage(chatItem.getChatMessages().get(0).isSystemMessage());
        }
        // Every message gets the chat id and an epoch-millisecond time so that stored rows belong
        // to this chat.
        for (int l = 0; l < chatItem.getChatMessages().size(); l++) {
            chatItem.getChatMessages().get(l).setChatId(chatItem.getId());
            chatItem.getChatMessages().get(l).setUpdatedTimeMS(chatItem.getChatMessages().get(l).getUpdatedDate().getTime());
        }
        appDatabase.getChatDao().addChats(chatItem.getChatMessages());
        // setItems replaces the whole adapter list, unlike addItems, which chatRequest uses for
        // later pages.
        chatMessagesAdapter.setItems(chatItem.getChatMessages());
    }

    /**
     * Sends the trimmed input. With chatID "0" it starts a chat and switches the screen to it;
     * otherwise it appends to the current chat and adds the message to the list. Empty or
     * whitespace-only input returns before anything changes.
     */
    private void doSend() {

        String content = etMessageContent.getText().toString().trim();
        if (TextUtils.isEmpty(content))
            return;

        // The input is cleared before the request; a network failure puts the text back. The
        // local content keeps it for the request and for analytics.
        etMessageContent.setText("");

        if (chatID.equals("0")) {
            ChatStartRequest request = new ChatStartRequest(participantId, content);
            networkManager.startChat(request, userId).enqueue(new Callback<ChatStartResponse>() {
                @Override
                public void onResponse(Call<ChatStartResponse> call, Response<ChatStartResponse> response) {
                    if (response.isSuccessful() && !isFinishing()) {
                        ChatStartResponse startResponse = response.body();
                        if (startResponse != null) {
                            // From here on chatID holds the new id, so later sends take the append
                            // branch and chatRequest loads pages instead of sending.
                            chatID = startResponse.getId();
                            // The response must carry at least one message, and that message needs
                            // a non-null updatedDate.
                            ChatMessage message = startResponse.getChatMessages().get(0);
                            message.setChatId(chatID);
                            message.setUpdatedTimeMS(message.getUpdatedDate().getTime());

                            if (appDatabase.getChatDao().getChatMessage(message.getChatId(), message.getId()) == null ) {
                                appDatabase.getChatDao().addChatMessage(message);
                            }

                            // The list is read again from the database so it includes the stored
                            // first message. A new adapter, with its own scroll-to-0 observer,
                            // takes the place of the null one.
                            chatMessages = new ArrayList<>(appDatabase.getChatDao().getSortedChaMessagetData(chatID));
                            chatMessagesAdapter = new ChatMessagesAdapter(ChatDetailsActivity.this, userObject.getUsername(), chatMessages, userObject.getId(), chatID);
                            chatMessagesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                                @Override
                                public void onItemRangeInserted(int positionStart, int itemCount) {
                                    super.onItemRangeInserted(positionStart, itemCount);
                                    rvMessageList.scrollToPosition(0);
                                }
                            });

                            try {
                                // Amplitude's Identify.add increments the user property
                                // messages_sent by 1.
                                Identify identify = new Identify().add("messages_sent", 1);
                                Amplitude.getInstance().identify(identify);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            // The recipient name is read from participant index 1, so the response
                            // must list at least two participants.
                            Avo.directMessageSent(content, participantId, startResponse.getChatParticipants().get(1).getUsername());
                            rvMessageList.setLayoutManager(new LinearLayoutManager(ChatDetailsActivity.this, LinearLayoutManager.VERTICAL, true));
                            rvMessageList.setAdapter(chatMessagesAdapter);
                        }
                    } else if (!response.isSuccessful() && response.code() == 403) {
                        try {
                            Gson gson = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? new GsonBuilder().registerTypeAdapter(File.class,
                                    new FileTypeAdapter()).create() : new Gson();
                            ErrorResponse errorResponse = gson.fromJson(response.errorBody().charStream(), ErrorResponse.class);
                            Utils.showSnackBar(ChatDetailsActivity.this, errorResponse != null ? errorResponse.getMessage() : getString(R.string.str_user_block_mesg));
                        } catch (Exception ex) {
                            Utils.showSnackBar(ChatDetailsActivity.this, getString(R.string.str_user_block_mesg));
                        }

                    } else {

                        if (response.errorBody() != null) {
                            Utils.errorResponseHandle(ChatDetailsActivity.this, response.errorBody().charStream());
                        } else {
                            Utils.showSnackBar(ChatDetailsActivity.this, getString(R.string.str_try_later));
                        }

                    }
                }

                @Override
                public void onFailure(Call<ChatStartResponse> call, Throwable t) {
                    if (!isFinishing() && etMessageContent != null) {
                        etMessageContent.setText(content);
                        Utils.showSnackBar(ChatDetailsActivity.this, getString(R.string.something_went_wrong));
                    }
                }
            });
        } else {

            ChatAppendRequest request = new ChatAppendRequest(chatID, content);
            networkManager.appendChat(request, userId).enqueue(new Callback<ChatAppendResponse>() {
                @Override
                public void onResponse(Call<ChatAppendResponse> call, Response<ChatAppendResponse> response) {
                    if (response.isSuccessful() && !isFinishing()) {

                        ChatAppendResponse chatAppendResponse = response.body();
                        // The sent message is built locally from the response fields and the typed
                        // text instead of being fetched again.
                        ChatMessage chatMessage = new ChatMessage();
                        // When the server returns no message id, the chat id is used as the
                        // message id.
                        if (chatAppendResponse != null && chatAppendResponse.getMessageId() != null && !TextUtils.isEmpty(chatAppendResponse.getMessageId())) {
                            chatMessage.setId(chatAppendResponse.getMessageId());
                        } else {
                            chatMessage.setId(chatID);
                        }
                        chatMessage.setChatId(chatID);
                        // setParticipant receives the other party's name, while setUsername
                        // receives the current user's name.
                        chatMessage.setParticipant(participantName);
                        if (chatAppendResponse != null) {
                            chatMessage.setUpdatedDate(chatAppendResponse.getCreatedDate());
                        }
                        chatMessage.setText(content);
                        chatMessage.setUsername(userObject.getUsername());
                        // The epoch-millisecond time is filled only when the response supplied a
                        // created date.
                        if (chatMessage.getUpdatedDate() != null) {
                            chatMessage.setUpdatedTimeMS(chatMessage.getUpdatedDate().getTime());
                        }
                        // Unlike the start path, the message is inserted without first checking
                        // the database for the same id.
                        appDatabase.getChatDao().addChatMessage(chatMessage);
                        chatMessagesAdapter.addItem(chatMessage);

                        try {
                            Identify identify = new Identify().add("messages_sent", 1);
                            Amplitude.getInstance().identify(identify);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        Avo.directMessageSent(content, participantId, participantName);
                    } else if (!response.isSuccessful() && response.code() == 403) {
                        Utils.showSnackBar(ChatDetailsActivity.this, getString(R.string.str_user_block_mesg));
                    } else {
                        if (response.errorBody() != null) {
                            Utils.errorResponseHandle(ChatDetailsActivity.this, response.errorBody().charStream());
                        } else {
                            Utils.showSnackBar(ChatDetailsActivity.this, getString(R.string.str_try_later));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ChatAppendResponse> call, Throwable t) {
                    if (!isFinishing() && etMessageContent != null) {
                        etMessageContent.setText(content);
                        Utils.showSnackBar(ChatDetailsActivity.this, getString(R.string.something_went_wrong));
                    }
                }
            });

        }
    }


    /**
     * Leaves the chat on the server, then removes the local chat row and closes the screen.
     * Without a network connection it shows a message and sends nothing. The progress dialog
     * covers the request and is dismissed on every outcome except a failure that arrives after the
     * screen began finishing.
     */
    private void deleteChat() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showSnackBar(this, getString(R.string.no_network_connection));
            return;
        }
        showProgressDialog(getString(R.string.leaving));
        ChatLeaveRequest request = new ChatLeaveRequest(participantId, chatID);
        networkManager.leaveChat(request, userId).enqueue(new Callback<ChatLeaveResponse>() {
            @Override
            public void onResponse(Call<ChatLeaveResponse> call, Response<ChatLeaveResponse> response) {
                dismissProgressDialog();
                if (response.isSuccessful() && !isFinishing()) {
                    // The local row is deleted only after the server confirms, so a failed leave
                    // keeps the chat in the database.
                    if (!TextUtils.isEmpty(chatID)) {
                        ChatItem chatItem = appDatabase.getChatDao().getChat(chatID);
                        appDatabase.getChatDao().deleteChat(chatItem);
                    }
                    finish();
                } else {
                    dismissProgressDialog();
                    if (response.errorBody() != null) {
                        Utils.errorResponseHandle(ChatDetailsActivity.this, response.errorBody().charStream());
                    } else {
                        Utils.showSnackBar(ChatDetailsActivity.this, getString(R.string.str_try_later));
                    }
                }
            }

            @Override
            public void onFailure(Call<ChatLeaveResponse> call, Throwable t) {
                if (!isFinishing()) {
                    dismissProgressDialog();
                }
            }
        });

    }

    @Override
    public void onReportMessageClick() {

    }

    /**
     * Asks for confirmation in a bottom sheet that reuses the block-user layout with delete texts;
     * only its confirm button calls deleteChat.
     */
    @Override
    public void onDeleteChatClick() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ChatDetailsActivity.this);
        // The sheet is shown non-focusable, given the activity's system UI visibility, and only
        // then made focusable. This way it opens with the same system bar state as the screen. The
        // same sequence is repeated in each sheet below.
        bottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        bottomSheetDialog.getWindow().setDimAmount(0.8f);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.layout_block_user_permission, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        ((TextView) bottomSheetView.findViewById(R.id.txt_description)).setText(getString(R.string.leave_chat_dlg_content));
        ((TextView) bottomSheetView.findViewById(R.id.txt_title)).setText(getString(R.string.txt_delete_chat));
        ((Button) bottomSheetView.findViewById(R.id.btn_block)).setText(getString(R.string.btn_delete));

        ((Button) bottomSheetView.findViewById(R.id.btn_cancel)).setOnClickListener(v -> bottomSheetDialog.dismiss());
        ((Button) bottomSheetView.findViewById(R.id.btn_block)).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            deleteChat();
        });
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        bottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Shows the report-success sheet. Its delete button leaves the chat through deleteChat, and
     * its cancel button only closes the sheet.
     */
    @Override
    public void onReportUserClick() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ChatDetailsActivity.this);
        bottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        bottomSheetDialog.getWindow().setDimAmount(0.8f);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.layout_report_user_success, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        ((TextView) bottomSheetView.findViewById(R.id.btn_cancel)).setOnClickListener(v -> bottomSheetDialog.dismiss());
        ((TextView) bottomSheetView.findViewById(R.id.btn_delete)).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            deleteChat();
        });
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        bottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    }

    /**
     * Confirmation sheet whose text names the participant; confirming runs blockUserMethod and
     * cancelling only closes the sheet.
     */
    @Override
    public void onBlockUserClick() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ChatDetailsActivity.this);
        bottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        bottomSheetDialog.getWindow().setDimAmount(0.8f);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.layout_block_user_permission, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        // The participant name is formatted into the string resource, so a null name is shown as
        // "null".
        String description = String.format(getString(R.string.txt_not_able_to_send_msg), participantName);
        ((TextView) bottomSheetView.findViewById(R.id.txt_description)).setText(description);
        ((Button) bottomSheetView.findViewById(R.id.btn_cancel)).setOnClickListener(v -> bottomSheetDialog.dismiss());
        ((Button) bottomSheetView.findViewById(R.id.btn_block)).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            blockUserMethod();
        });
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        bottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * A successful block closes the screen once the success dialog is dismissed. An error response
     * or a network failure leaves the screen open.
     */
    private void blockUserMethod() {
        if (Utils.isNetworkAvailable(this)) {
            networkManager.blockUser(new BlockUserRequest(participantId), ChatDetailsActivity.this, "").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // The success dialog is shown; dismissing it closes the screen.
                        showBlockUserSuccessDialog();
                        Avo.userBlocked(participantId);
                    } else {
                        if (response.errorBody() != null) {
                            Utils.errorResponseHandle(ChatDetailsActivity.this, response.errorBody().charStream());
                        } else {
                            Utils.promptUser(ChatDetailsActivity.this, getString(R.string.str_try_later));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showSnackBar(getString(R.string.something_went_wrong));
                }
            });
        } else {
            Utils.showSnackBar(this, getResources().getString(R.string.str_check_internet));
        }
    }

    /**
     * Shows a fixed confirmation that the user was blocked, with a red block icon and a got-it
     * button.
     */
    private void showBlockUserSuccessDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ChatDetailsActivity.this);
        bottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        bottomSheetDialog.getWindow().setDimAmount(0.8f);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.layout_success_share_preset, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        ((TextView) bottomSheetView.findViewById(R.id.txt_description)).setText("user can no longer text you or leave comments");
        ((TextView) bottomSheetView.findViewById(R.id.txt_title)).setText("The user has been blocked!");
        ((ImageView) bottomSheetView.findViewById(R.id.img_tick)).setImageResource(R.drawable.ico_block_red);
        ((TextView) bottomSheetView.findViewById(R.id.btn_got_it)).setText(getString(R.string.txt_got_it_thanks));
        ((TextView) bottomSheetView.findViewById(R.id.btn_got_it)).setOnClickListener(v -> bottomSheetDialog.dismiss());
        // Any dismissal finishes the activity, whether by the got-it button, the back key or a
        // touch outside the sheet.
        bottomSheetDialog.setOnDismissListener(dialog -> finish());
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        bottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Receives RCNotificationEvent on the posting thread and does nothing with it.
     */
    public void onEvent(RCNotificationEvent event) {

    }


    // Reloads the chat when a message arrives (initial empty load or retry after failure)
    private Handler mHandler = new Handler() {
        // msg.what is never read; both senders post what 0, which is also the only code onDestroy
        // removes.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A handler message triggers a first-page load, never a load-more, unless a request
            // is already in flight.
            if (!apiCallingRunning) {
                chatRequest(false);
            }
        }
    };

    /**
     * Holds "0" for a chat not yet created on the server; onCreate sets it from the intent and a
     * successful start-chat response replaces it.
     */
    private String chatID = "";
    private String TAG = "ChatDetailsActivity";
    /**
     * Current user's id, sent with every request and compared with a notification's actor id; it
     * stays "" when no stored user was loaded.
     */
    private String userId = "";
    /**
     * Set from the isSystemMessage intent extra and read only by initView to hide the input card.
     */
    private boolean isParticipantLeft = false;
    /**
     * True after a page comes back empty or without a message list; while true, scrolling to the
     * end requests nothing more.
     */
    private Boolean allDataLoaded = false;
    /**
     * Set only by chatRequest before enqueuing and cleared in both of its callbacks; the scroll
     * listener and mHandler skip loading while it is true.
     */
    private Boolean apiCallingRunning = false;
}
