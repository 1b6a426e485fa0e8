/*
 * Declares the dependency graph that the six listed modules feed and the classes that receive
 * injected members. Each void inject method is a members-injection method: Dagger fills the
 * @Inject fields and methods of the object passed in from this graph. @Singleton ties
 * @Singleton-scoped bindings, such as AuthHeaderInterceptor, to one component instance. AppModule
 * only has a constructor that takes an Application, so the builder must be given an AppModule
 * before build(), or build() fails.
 */
package me.dorvira.dorvira.di.components;

import javax.inject.Singleton;

import dagger.Component;

import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.apibase.FetchServiceBase;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.di.modules.AppModule;
import me.dorvira.dorvira.di.modules.BuildTypeModule;
import me.dorvira.dorvira.di.modules.JobsModule;
import me.dorvira.dorvira.di.modules.NetworkModule;
import me.dorvira.dorvira.di.modules.NetworkNewModule;
import me.dorvira.dorvira.di.modules.StorageModule;
import me.dorvira.dorvira.managers.BeatSearchFragment;
import me.dorvira.dorvira.media.RapService;
import me.dorvira.dorvira.media.view.PlayerActivity;
import me.dorvira.dorvira.service.AppUpdateService;
import me.dorvira.dorvira.studio.RCStudioPresenter;
import me.dorvira.dorvira.studio.RCStudioPresenterNew;
import me.dorvira.dorvira.ui.activities.ConfigActivity;
import me.dorvira.dorvira.utility.GroupRapMultiUserBottomSheet;
import me.dorvira.dorvira.videostudio.VideoPlayerActivity;
import me.dorvira.dorvira.views.main.BaseActivity;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.ProducerBeatsFragment;
import me.dorvira.dorvira.views.main.activities.InviteFriendsBottomSheet;
import me.dorvira.dorvira.views.main.activities.RapDetailActivity;
import me.dorvira.dorvira.views.main.activities.RemixesActivity;
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;
import me.dorvira.dorvira.views.main.fragments.FeedFeaturedFragment;
import me.dorvira.dorvira.views.main.fragments.FeedFollowingFragment;
import me.dorvira.dorvira.views.main.fragments.GlobalSearchRapsFragment;
import me.dorvira.dorvira.views.main.fragments.HomeFeedFeaturedBeatsFragment;
import me.dorvira.dorvira.views.main.fragments.LikedRapsFragment;
import me.dorvira.dorvira.views.main.fragments.MyProfilePrivateRapsFragment;
import me.dorvira.dorvira.views.main.fragments.MyProfilePublicRapsFragment;
import me.dorvira.dorvira.views.main.fragments.RCRapEncodeUploadService;
import me.dorvira.dorvira.views.main.fragments.RecentRemixesFragment;
import me.dorvira.dorvira.views.main.fragments.SearchBaseFragment;
import me.dorvira.dorvira.views.main.fragments.TrendingRemixesFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.DiscoverNewFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.ProducerListFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.RcTopBeatsFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.ChallengeCollabsFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.TrackSelectionActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.ChallengeDetailsBeatsFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.FeaturedTabFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.NewChallengeDetailBeatsFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.RecentTabFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.SubmissionsTabFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingRapsTabFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingTabFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingTabFragmentSame;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;

/**
 * The application's one component. DaggerDiComponent implements it; DorviRaApplication builds it
 * at start and hands it out through getAllComponents().
 */
@Singleton
@Component(modules = {AppModule.class, NetworkModule.class, NetworkNewModule.class,
        StorageModule.class, BuildTypeModule.class, JobsModule.class})
public interface DiComponent {
    // Overloads are chosen by the argument's compile-time type, and Dagger injects only the
    // members of that declared type and its superclasses, so each presenter type needs its own
    // entry.
    void inject(RCStudioPresenter rcStudioPresenter);

    void inject(RCStudioPresenterNew rcStudioPresenterNew);

    // Called on the application once the component exists; its @Inject fields stay null until this
    // call has run.
    void inject(DorviRaApplication app);

    // An activity passed through this overload gets only the members declared on BaseActivity and
    // above. Members added by a subclass need an overload for that subclass and a call made with
    // that type.
    void inject(BaseActivity baseActivity);

    void inject(GroupRapMultiUserBottomSheet groupRapMultiUserBottomSheet);

    // The same rule holds for fragments: a reference typed as BaseFragment picks this overload
    // even for a more derived object, so that object's own @Inject fields are left unset.
    void inject(BaseFragment baseFragment);

    void inject(ConfigActivity configActivity);

    // Services are filled the same way. Injected fields must not be used before this call, since
    // Dagger sets them only while inject runs.
    void inject(RCRapEncodeUploadService rcRapEncodeUploadService);

    void inject(BeatSearchFragment baseFragment);

    // If the passed type has no @Inject members, the call does nothing.
    void inject(ApiInteractor apiInteractor);

    void inject(RapService rapService);

    void inject(DiscoverNewFragment discoverNewFragment);

    void inject(RemixesActivity remixesActivity);

    void inject(TrackSelectionActivity trackSelectionActivity);

    void inject(FeedFeaturedFragment feedFeaturedFragment);

    void inject(FeedFollowingFragment feedFollowingFragment);

    void inject(LikedRapsFragment likedRapsFragment);

    void inject(TrendingTabFragment trendingTabFragment);

    void inject(ChallengeCollabsFragment challengeCollabsFragment);

    void inject(TrendingTabFragmentSame trendingTabFragmentSame);

    void inject(SubmissionsTabFragment submissionsTabFragment);

    void inject(TrendingRapsTabFragment trendingTabFragment);

    void inject(FeaturedTabFragment featuredTabFragment);

    void inject(RecentTabFragment recentTabFragment);

    void inject(ChallengeDetailsBeatsFragment challengeDetailsBeatsFragment);

    void inject(NewChallengeDetailBeatsFragment challengeDetailsBeatsFragment);

    void inject(GlobalSearchRapsFragment globalSearchRapsFragment);

    void inject(SearchBaseFragment searchBaseFragment);

    void inject(MyProfilePrivateRapsFragment myProfilePrivateRapsFragment);

    void inject(MyProfilePublicRapsFragment myProfilePublicRapsFragment);

    void inject(BeatsDetailFragment beatsDetailFragment);

    void inject(UserProfileRecyclerFragment userProfileRecyclerFragment);

    void inject(HomeFeedFeaturedBeatsFragment homeFeedBeatsFragment);

    void inject(ProducerBeatsFragment producerBeatsFragment);

    void inject(ProducerListFragment producerListFragment);

    void inject(RcTopBeatsFragment rcTopBeatsFragment);

    // Within one call, Dagger injects superclass members before the subclass's own.
    void inject(PlayerActivity playerActivity);

    void inject(RapDetailActivity rapDetailActivity);

    void inject(TrackDetailActivity trackDetailActivity);

    void inject(TrendingRemixesFragment trendingRemixesFragment);

    void inject(RecentRemixesFragment recentRemixesFragment);

    void inject(VideoPlayerActivity videoPlayerActivity);

    void inject(MainActivity mainActivity);

    void inject(AppUpdateService appUpdateService);

    // FetchServiceBase is taken as declared, so fields that exist only in a subclass are not
    // reached through this overload.
    void inject(FetchServiceBase fetchServiceBase);

    // Every injected object shares the component's @Singleton instances; no narrower scope is
    // declared here.
    void inject(InviteFriendsBottomSheet inviteFriendsBottomSheet);
}
