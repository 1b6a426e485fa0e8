/*
 * Builds a three-page pager inside this fragment's view. onCreateView inflates the layout and
 * binds the fields. onViewCreated turns off swiping, attaches the adapter, ties the tab strip to
 * the pager and sends back-image taps to the activity. The nested adapter chooses each page's
 * fragment and title by position, and onDestroyView releases the bindings.
 */
package me.dorvira.dorvira.views.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import me.dorvira.dorvira.R;
import me.dorvira.dorvira.custom.views.NoSwipeViewPager;

/**
 * The screen behind the feed's bell: a tab strip over the activity list, the chat list and the
 * group-rap invites. Tabs change by tapping the strip, not by swiping.
 */
public class MessagesFragment extends BaseFragment {

    /**
     * Position 0 has no constant, so it takes the default branches in getItem and getPageTitle,
     * which give the notifications page.
     */
    private static final int CHATS_TAB = 1, INVITES_TAB = 2;
    /**
     * getCount and the offscreen limit both use this value. With 3 pages the limit is 2, so every
     * page stays built.
     */
    private static final int NUMBER_OF_TABS = 3;

    // Bound by MessagesFragment_ViewBinding.
    TabLayout tabLayout;
    NoSwipeViewPager vpPager;
    ImageView imgBack;

    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vpPager.setSwipeEnabled(false);
        // Every tab stays alive once built, so switching back does not reload it.
        vpPager.setOffscreenPageLimit(NUMBER_OF_TABS - 1);
        // The child fragment manager makes the page fragments belong to this fragment, not to the
        // activity.
        vpPager.setAdapter(new MessagesPagerAdapter(getChildFragmentManager()));
        // The strip's tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(vpPager);
        imgBack.setOnClickListener(v -> {
            // getActivity returns null once the fragment is detached, so a late tap does nothing.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * FragmentPagerAdapter calls getItem only when a page has no fragment yet. After that the
     * fragment manager hands back the same instance.
     */
    private class MessagesPagerAdapter extends FragmentPagerAdapter {
        MessagesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case CHATS_TAB:
                    return ChatsFragment.newInstance();
                case INVITES_TAB:
                    return InvitesFragment.newInstance();
                default:
                    return NotificationFrgment.newInstance();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case CHATS_TAB:
                    return getString(R.string.messages_tab_chats);
                case INVITES_TAB:
                    return getString(R.string.messages_tab_invites);
                default:
                    return getString(R.string.messages_tab_notifications);
            }
        }

        @Override
        public int getCount() {
            return NUMBER_OF_TABS;
        }
    }
}
