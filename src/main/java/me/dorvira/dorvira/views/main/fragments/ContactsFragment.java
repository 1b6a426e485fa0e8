/*
 * Shows the user's phone contacts matched against the server and lets them follow or unfollow the
 * matches. onCreateView binds the views, builds the presenter and calls initViews, which sets up
 * the list, turns the refresh spinner on and starts a ContactsFetcher. The fetcher's answer comes
 * back in listOfcontact, which builds one request entry per usable contact and sends them through
 * the presenter. The result arrives in onEndpointSuccess or onEndpointFailure, which stop the
 * spinner, and a success fills the adapter. Taps on a row come back through itemClick, and a close
 * request (back key or CloseContactsEvent over EventBus) ends in closeContactsFragment.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiPresenter;
import me.dorvira.dorvira.callback.ApiView;
import me.dorvira.dorvira.events.CloseContactsEvent;
import me.dorvira.dorvira.events.ContactsFullScreenEvent;
import me.dorvira.dorvira.events.SetActionBarTitleEvent;
import me.dorvira.dorvira.rest.objects.Rap;
import me.dorvira.dorvira.rest.requests.Contact;
import me.dorvira.dorvira.rest.requests.FindFriendByContactDetailRequest;
import me.dorvira.dorvira.rest.requests.FindFriendsByContactRequest;
import me.dorvira.dorvira.rest.requests.FollowRequest;
import me.dorvira.dorvira.rest.requests.UnfollowUserRequest;
import me.dorvira.dorvira.rest.responses.FindContactDetailResponse;
import me.dorvira.dorvira.rest.responses.FindFriendsByContactsResponse;
import me.dorvira.dorvira.utility.ContactsFetcher;
import me.dorvira.dorvira.utility.OptionalCall;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.adapters.ContactsAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's click listener, the contact fetcher's callback and the presenter's view,
 * so all three feed results back into this one object.
 */
public class ContactsFragment extends BaseFragment implements ContactsAdapter.IFeedFragmentRecyclerAdapter, ContactsFetcher.IContactFetch, ApiView {
    @BindView(R.id.following_searchView)
    SearchView followingSearchView;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.main_top_bar_search)
    RelativeLayout mainTopBarSearch;
    @BindView(R.id.feed_listview)
    RecyclerView feedListview;
    @BindView(R.id.feed_swipe_refresh_layout)
    SwipeRefreshLayout feedSwipeRefreshLayout;
    /**
     * Holds the binding returned by ButterKnife.bind; onDestroyView releases it, which sets the
     * bound view fields back to null.
     */
    Unbinder unbinder;

    /**
     * Reports each request's outcome to onEndpointSuccess or onEndpointFailure, keyed by an
     * endpoint name.
     */
    private ApiPresenter mApiPresenter;

    private ContactsAdapter mAdapter;

    private Context mContext;
    boolean isLoading =  false;

    /**
     * Collects one request entry per usable contact in listOfcontact; it is kept as a field
     * because the adapter later receives it alongside the server's records.
     */
    List<FindFriendByContactDetailRequest> mContactList =  new ArrayList<>();

    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.layout_contacts, container, false);
     // Binding has to happen before initViews, which uses feedListview and feedSwipeRefreshLayout.
     unbinder =    ButterKnife.bind(this,layout);

        // Created before initViews because the fetch started there ends in listOfcontact, which
        // calls into this presenter.
        mApiPresenter = new ApiPresenter(this, new ApiInteractor());
        initViews();

        return layout;
    }

    private void initViews() {

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        feedListview.setLayoutManager(llm);
        feedListview.setHasFixedSize(false);
        feedListview.setVerticalScrollBarEnabled(true);


        // Passing this makes row taps arrive in itemClick.
        mAdapter = new ContactsAdapter(getActivity(), this);
        feedListview.setItemAnimator(new DefaultItemAnimator());
        feedListview.setAdapter(mAdapter);

        // The spinner stays on until either endpoint callback for "contacts_find_frnd" turns it
        // off.
        feedSwipeRefreshLayout.setRefreshing(true);



        // Hands the contact list back asynchronously through listOfcontact.
        new ContactsFetcher(getActivity(), this).fetchAll();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why the endpoint callbacks
        // null-check feedSwipeRefreshLayout.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both the back key and the soft-left key close the screen on key release. Returning true
        // for every key means this view also consumes key-down events and any other key.
        view.setOnKeyListener((v, keyCode, event) -> {
            // Keyboard back button is pressed
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                closeContactsFragment();
            } else if(keyCode == KeyEvent.KEYCODE_SOFT_LEFT && event.getAction() == KeyEvent.ACTION_UP) {
                closeContactsFragment();
            }
            return true;
        });
    }

    /**
     * Delivered by EventBus only while the fragment is registered, that is, between onStart and
     * onStop.
     */
    public void onEvent(CloseContactsEvent event){
        closeContactsFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts the events that leave full-screen mode and reset the action bar title, then removes
     * the fragment through the host activity's reference. If the host is not a MainActivity, or
     * getActivity returns null, the cast or call throws; the exception is printed and swallowed,
     * and the events have already been posted.
     */
    public void closeContactsFragment(){
        EventBus.getDefault().post(new ContactsFullScreenEvent(false));
        EventBus.getDefault().post(new SetActionBarTitleEvent(getString(R.string.app_name)));

        try {
            MainActivity activity = (MainActivity) getActivity();
            if(activity.mContactsFragment!=null){
                getActivity().getSupportFragmentManager().beginTransaction().remove(activity.mContactsFragment).commit();
                activity.contactsOpened  = false;
                activity.contactsOpened  = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * The network callbacks check this so they don't touch the adapter once the fragment has been
     * detached or is being removed.
     */
    public boolean isFragmentUIActive() {
        return this.isAdded() && !this.isDetached() && !this.isRemoving();
    }

    @Override
    public void itemClick(int position, String from, FindContactDetailResponse item, View clickedView) {

        // Only the "follow" action is handled; any other value from the adapter does nothing.
        switch (from) {
            case "follow":

                // The current flag picks the request. A contact already followed gets an unfollow
                // request built from its id. Otherwise a follow request is built from its id and
                // username, and the new state to apply on success is passed as true.
                boolean isChecked = item.getIsFollowing();
                if (isChecked) {
                    updateFollow(networkManager.setUserUnFollow(new UnfollowUserRequest(item.get_id()), userObject.getUserId()), item, position, false);
                } else {
                    updateFollow(networkManager.setUserFollow(new FollowRequest(item.get_id(), item.getUsername()), userObject.getUserId()), item, position, true);
                }
                break;

        }
    }

    /**
     * On a 200 the contact's flag takes the new state and its row (one below the header) is
     * redrawn. Otherwise the flag stays, and the row is redrawn from it.
     */
    private <T> void updateFollow(OptionalCall<T> call, FindContactDetailResponse item, int position, boolean following) {
        // Runs asynchronously, so the fragment may be gone when the callback fires.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (isFragmentUIActive()) {
                    if (response.code() == 200) {
                        item.setIsFollowing(following);
                    }
                    mAdapter.notifyItemChanged(position + 1);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                t.printStackTrace();
                // The flag was never changed on failure, so redrawing brings the row back to its
                // last confirmed state.
                if (isFragmentUIActive()) {
                    mAdapter.notifyItemChanged(position + 1);
                }
            }
        });
    }

    @Override
    public void listOfcontact(List<Contact> contactList) {

        dismissDialog();


        for (Contact contactModel : contactList) {

            FindFriendByContactDetailRequest findFriendByContactDetailRequest = new FindFriendByContactDetailRequest();

            // A contact is kept only if it has a name and a non-null first number, and only that
            // first number is sent. For example, a contact whose numbers are [null, "555"] is
            // skipped entirely.
            if (contactModel != null && contactModel.name != null && contactModel.numbers !=null && contactModel.numbers.size()>0 && contactModel.numbers.get(0) !=null && contactModel.numbers.get(0).number !=null) {


                findFriendByContactDetailRequest.setName(contactModel.name);
                findFriendByContactDetailRequest.setResponseItem(false);
                findFriendByContactDetailRequest.setNumber(contactModel.numbers.get(0).number);

                this.mContactList.add(findFriendByContactDetailRequest);
            }
        }

        // The whole accumulated list goes out in one request; the reply is handled in
        // onEndpointSuccess or onEndpointFailure.
        FindFriendsByContactRequest findFriendsByContactRequest = new FindFriendsByContactRequest();
        findFriendsByContactRequest.setContactList(mContactList);

        mApiPresenter.findFriendsByContactsResponseOptionalCall(getActivity(), findFriendsByContactRequest);
    }

    @Override
    public void sendCallBackToRespFrag(Rap mSelectedRap) {

    }

    @Override
    public void noInternetConnection() {

    }

    @Override
    public void onEndpointSuccess(Object obj, String message, String endpoint) {

        // Only "contacts_find_frnd" is handled; results from other endpoints are ignored.
        switch (endpoint) {

            case "contacts_find_frnd":

                // The view may already be unbound when a late reply arrives.
                if (feedSwipeRefreshLayout != null) {
                    feedSwipeRefreshLayout.setRefreshing(false);
                }

                FindFriendsByContactsResponse findFriendsByContactsResponse = (FindFriendsByContactsResponse) obj;
                // The adapter gets both the server's matched records and the locally built contact
                // list.
                mAdapter.setRaps(findFriendsByContactsResponse.getRecordList(), mContactList);

                break;

        }
    }

    @Override
    public void onEndpointFailure(String msg, String endpoint) {
        switch (endpoint) {

            case "contacts_find_frnd":
                if (feedSwipeRefreshLayout != null) {
                    feedSwipeRefreshLayout.setRefreshing(false);
                }
                break;

        }

    }

    /**
     * The progress callbacks do nothing; the swipe spinner shows loading directly.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    void showResultUI(){

    }

    void showEmptyUI(){

    }
}
