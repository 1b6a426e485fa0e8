/*
 * Builds and holds the app's object graph and fills the fields of screens, services and helpers
 * from it. A Builder collects six module objects. The private constructor passes them to
 * initialize, which creates one provider per dependency in an order where each provider exists
 * before anything that uses it. Every public inject overload then hands its argument to a private
 * helper, which copies provider results into that object's fields. Apart from the app context
 * provider, each stored provider is wrapped in DoubleCheck. Such a provider creates its object on
 * the first get() and returns that same object for the life of this component, so every object
 * injected by one component shares one NetworkManager, one AppDatabase, one MusicProvider and so
 * on.
 */
package me.dorvira.dorvira.di.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.evernote.android.job.JobManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.dorvira.dorvira.DorviRaApplication;
import me.dorvira.dorvira.DorviRaApplication_MembersInjector;
import me.dorvira.dorvira.apibase.FetchServiceBase;
import me.dorvira.dorvira.callback.ApiInteractor;
import me.dorvira.dorvira.callback.ApiInteractor_MembersInjector;
import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.database.RapDao;
import me.dorvira.dorvira.di.AuthHeaderInterceptor;
import me.dorvira.dorvira.di.AuthHeaderInterceptor_Factory;
import me.dorvira.dorvira.di.modules.AppModule;
import me.dorvira.dorvira.di.modules.AppModule_GetAppContextFactory;
import me.dorvira.dorvira.di.modules.BuildTypeModule;
import me.dorvira.dorvira.di.modules.BuildTypeModule_ProvideOkHttpClientFactory;
import me.dorvira.dorvira.di.modules.BuildTypeModule_ProvideRetrofitFactory;
import me.dorvira.dorvira.di.modules.JobsModule;
import me.dorvira.dorvira.di.modules.JobsModule_ProvideJobManagerFactory;
import me.dorvira.dorvira.di.modules.NetworkModule;
import me.dorvira.dorvira.di.modules.NetworkModule_ProvideGsonFactory;
import me.dorvira.dorvira.di.modules.NetworkModule_ProvideNetworkServiceFactory;
import me.dorvira.dorvira.di.modules.NetworkNewModule;
import me.dorvira.dorvira.di.modules.NetworkNewModule_GetNetworkManagerFactory;
import me.dorvira.dorvira.di.modules.StorageModule;
import me.dorvira.dorvira.di.modules.StorageModule_ProvideRoomServiceFactory;
import me.dorvira.dorvira.di.modules.StorageModule_ProvideSharedPreferencesFactory;
import me.dorvira.dorvira.di.modules.StorageModule_ProvidesRapDaoFactory;
import me.dorvira.dorvira.jobs.RapJobCreator;
import me.dorvira.dorvira.jobs.RapJobCreator_Factory;
import me.dorvira.dorvira.jobs.RapUploadJob_Factory;
import me.dorvira.dorvira.managers.BeatSearchFragment;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.managers.NetworkManager_Factory;
import me.dorvira.dorvira.managers.NetworkNewFeature;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.media.MusicProvider_Factory;
import me.dorvira.dorvira.media.RapService;
import me.dorvira.dorvira.media.RapService_MembersInjector;
import me.dorvira.dorvira.media.util.MusicProviderHelper;
import me.dorvira.dorvira.media.util.MusicProviderHelper_Factory;
import me.dorvira.dorvira.media.util.PackageValidator;
import me.dorvira.dorvira.media.util.PackageValidator_Factory;
import me.dorvira.dorvira.media.view.PlayerActivity;
import me.dorvira.dorvira.media.view.PlayerActivity_MembersInjector;
import me.dorvira.dorvira.network.NetworkService;
import me.dorvira.dorvira.rest.uploader.SasUploader;
import me.dorvira.dorvira.rest.uploader.SasUploader_Factory;
import me.dorvira.dorvira.service.AppUpdateService;
import me.dorvira.dorvira.service.AppUpdateService_MembersInjector;
import me.dorvira.dorvira.studio.RCStudioPresenter;
import me.dorvira.dorvira.studio.RCStudioPresenterNew;
import me.dorvira.dorvira.studio.RCStudioPresenterNew_MembersInjector;
import me.dorvira.dorvira.studio.RCStudioPresenter_MembersInjector;
import me.dorvira.dorvira.ui.activities.ConfigActivity;
import me.dorvira.dorvira.utility.GroupRapMultiUserBottomSheet;
import me.dorvira.dorvira.utility.GroupRapMultiUserBottomSheet_MembersInjector;
import me.dorvira.dorvira.videostudio.VideoPlayerActivity;
import me.dorvira.dorvira.videostudio.VideoPlayerActivity_MembersInjector;
import me.dorvira.dorvira.views.main.BaseActivity;
import me.dorvira.dorvira.views.main.BaseActivity_MembersInjector;
import me.dorvira.dorvira.views.main.MainActivity;
import me.dorvira.dorvira.views.main.MainActivity_MembersInjector;
import me.dorvira.dorvira.views.main.ProducerBeatsFragment;
import me.dorvira.dorvira.views.main.ProducerBeatsFragment_MembersInjector;
import me.dorvira.dorvira.views.main.activities.InviteFriendsBottomSheet;
import me.dorvira.dorvira.views.main.activities.InviteFriendsBottomSheet_MembersInjector;
import me.dorvira.dorvira.views.main.activities.RapDetailActivity;
import me.dorvira.dorvira.views.main.activities.RapDetailActivity_MembersInjector;
import me.dorvira.dorvira.views.main.activities.RemixesActivity;
import me.dorvira.dorvira.views.main.activities.RemixesActivity_MembersInjector;
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity;
import me.dorvira.dorvira.views.main.activities.TrackDetailActivity_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.BaseFragment;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.FeedFeaturedFragment;
import me.dorvira.dorvira.views.main.fragments.FeedFeaturedFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.FeedFollowingFragment;
import me.dorvira.dorvira.views.main.fragments.FeedFollowingFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.GlobalSearchRapsFragment;
import me.dorvira.dorvira.views.main.fragments.GlobalSearchRapsFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.HomeFeedFeaturedBeatsFragment;
import me.dorvira.dorvira.views.main.fragments.LikedRapsFragment;
import me.dorvira.dorvira.views.main.fragments.LikedRapsFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.MyProfilePrivateRapsFragment;
import me.dorvira.dorvira.views.main.fragments.MyProfilePrivateRapsFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.MyProfilePublicRapsFragment;
import me.dorvira.dorvira.views.main.fragments.MyProfilePublicRapsFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.RCRapEncodeUploadService;
import me.dorvira.dorvira.views.main.fragments.RCRapEncodeUploadService_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.RecentRemixesFragment;
import me.dorvira.dorvira.views.main.fragments.RecentRemixesFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.SearchBaseFragment;
import me.dorvira.dorvira.views.main.fragments.TrendingRemixesFragment;
import me.dorvira.dorvira.views.main.fragments.TrendingRemixesFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.discovernew.DiscoverNewFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.DiscoverNewFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.discovernew.ProducerListFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.RcTopBeatsFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.RcTopBeatsFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.discovernew.beatsdetail.BeatsDetailFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.ChallengeCollabsFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.ChallengeCollabsFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.TrackSelectionActivity;
import me.dorvira.dorvira.views.main.fragments.discovernew.contest.TrackSelectionActivity_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.ChallengeDetailsBeatsFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.ChallengeDetailsBeatsFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.FeaturedTabFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.FeaturedTabFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.NewChallengeDetailBeatsFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.NewChallengeDetailBeatsFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.RecentTabFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.RecentTabFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.SubmissionsTabFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.SubmissionsTabFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingRapsTabFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingRapsTabFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingTabFragment;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingTabFragmentSame;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingTabFragmentSame_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.discovernew.tabs.TrendingTabFragment_MembersInjector;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment;
import me.dorvira.dorvira.views.main.fragments.userprofile.UserProfileRecyclerFragment_MembersInjector;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements DiComponent with one provider field per dependency. initialize is the only place
 * these fields are assigned, so after construction the inject methods only read them.
 */
@SuppressWarnings("ALL")
public final class DaggerDiComponent implements DiComponent {
  /**
   * Cached Gson. Within this class it is used only as an input to the Retrofit provider.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached NetworkService built from Retrofit. It feeds NetworkManager and MusicProviderHelper,
   * and it is also injected directly into PlayerActivity, RapDetailActivity, TrackDetailActivity
   * and VideoPlayerActivity.
   */
  private Provider<NetworkService> provideNetworkServiceProvider;

  /**
   * Cached SharedPreferences built from StorageModule and the app context. Within this class its
   * only consumer is the AuthHeaderInterceptor provider.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Cached AppDatabase. It is injected into every BaseActivity and BaseFragment path, and it is
   * the source the RapDao provider reads from.
   */
  private Provider<AppDatabase> provideRoomServiceProvider;

  /**
   * Cached RapDao obtained from the single cached AppDatabase. The studio presenters, the
   * application and RCRapEncodeUploadService receive it.
   */
  private Provider<RapDao> providesRapDaoProvider;

  /**
   * The only stored provider without DoubleCheck, so each get() asks AppModule again instead of
   * returning a stored result. It is an input to SharedPreferences, NetworkManager, MusicProvider,
   * JobManager and PackageValidator.
   */
  private Provider<Context> getAppContextProvider;

  /**
   * Cached NetworkManager. It reaches every injector except the ones for the application and
   * RapService, and the empty FetchServiceBase overload.
   */
  private Provider<NetworkManager> networkManagerProvider;

  /**
   * Cached MusicProvider. Many subclasses receive it twice, once through a base-class field and
   * once through their own field, and both fields end up holding this one object.
   */
  private Provider<MusicProvider> musicProvider;

  /**
   * Cached SasUploader. It is built on the same OkHttpClient provider that Retrofit uses and is
   * injected only into RCRapEncodeUploadService.
   */
  private Provider<SasUploader> sasUploaderProvider;

  /**
   * Cached JobManager built from the app context and RapJobCreator. Only RCRapEncodeUploadService
   * receives it.
   */
  private Provider<JobManager> provideJobManagerProvider;

  /**
   * Cached PackageValidator built from the app context. Only RapService receives it.
   */
  private Provider<PackageValidator> packageValidatorProvider;

  /**
   * Holds the NetworkNewFeature supplied by NetworkNewModule, whatever the field's name suggests.
   * DorviRaApplication is its only receiver.
   */
  private Provider<NetworkNewFeature> getNetworkManagerProvider;

  private final DaggerDiComponent diComponent = this;

  /**
   * Private, so Builder.build is the only caller. By the time this runs, the optional modules have
   * been defaulted and the two required ones checked.
   */
  private DaggerDiComponent(
      NetworkModule networkModuleParam,
      NetworkNewModule networkNewModuleParam,
      AppModule appModuleParam,
      StorageModule storageModuleParam,
      BuildTypeModule buildTypeModuleParam,
      JobsModule jobsModuleParam) {

    // Runs before the constructor returns, so a component handed out by build already has every
    // provider field set.
    initialize(
        networkModuleParam,
        networkNewModuleParam,
        appModuleParam,
        storageModuleParam,
        buildTypeModuleParam,
        jobsModuleParam);
  }

  /**
   * Entry point for callers. Each call returns a fresh Builder, and each built component keeps its
   * own cached singletons: two components would give two NetworkManagers, two AppDatabases, and so
   * on.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statement order matters. Each factory keeps the provider reference it is given at creation
   * time. If a statement read a field that had not yet been assigned, that factory would keep null
   * and fail on its first get().
   */
  private void initialize(
      final NetworkModule networkModuleParam,
      final NetworkNewModule networkNewModuleParam,
      final AppModule appModuleParam,
      final StorageModule storageModuleParam,
      final BuildTypeModule buildTypeModuleParam,
      final JobsModule jobsModuleParam) {

    // Assigned first because SharedPreferences, NetworkManager, MusicProvider, JobManager and
    // PackageValidator all take this provider as input.
    this.getAppContextProvider = AppModule_GetAppContextFactory.create(appModuleParam);

    // Gson needs nothing but its module, so it can be created this early. Retrofit at the step
    // further down depends on it.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));

    // Needs the context provider assigned just above, which is why it follows it.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            StorageModule_ProvideSharedPreferencesFactory.create(
                storageModuleParam, getAppContextProvider));

    // A single cached interceptor drawn from the preferences provider. It is then shared by the
    // one OkHttpClient built in the next step.
    this.authHeaderInterceptorProvider =
        DoubleCheck.provider(
            AuthHeaderInterceptor_Factory.create(provideSharedPreferencesProvider));

    // Kept in a local variable so the Retrofit step can pass it directly. The field assigned next
    // holds the same provider object.
    Provider<OkHttpClient> provideOkHttpClientProvider1 =
        DoubleCheck.provider(
            BuildTypeModule_ProvideOkHttpClientFactory.create(
                buildTypeModuleParam, authHeaderInterceptorProvider));

    // SasUploader and RCRapEncodeUploadService read this field. They therefore share one HTTP
    // client, including its auth interceptor, with Retrofit.
    this.provideOkHttpClientProvider = provideOkHttpClientProvider1;

    // Combines the cached Gson and the OkHttpClient. Both must already be created above, or
    // Retrofit would hold null providers.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            BuildTypeModule_ProvideRetrofitFactory.create(
                buildTypeModuleParam, provideGsonProvider, provideOkHttpClientProvider1));

    // NetworkService comes from the cached Retrofit. NetworkManager, MusicProviderHelper and
    // several activities rely on this one instance.
    this.provideNetworkServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkServiceFactory.create(
                networkModuleParam, provideRetrofitProvider));

    // NetworkManager takes the app context and the NetworkService, so it must come after the step
    // that creates NetworkService.
    this.networkManagerProvider =
        DoubleCheck.provider(
            NetworkManager_Factory.create(getAppContextProvider, provideNetworkServiceProvider));

    // The database is created from StorageModule alone. No context provider is passed to this
    // factory.
    this.provideRoomServiceProvider =
        DoubleCheck.provider(StorageModule_ProvideRoomServiceFactory.create(storageModuleParam));

    // The DAO is taken from the cached database provider, so every RapDao consumer works against
    // the same AppDatabase the activities and fragments receive.
    this.providesRapDaoProvider =
        DoubleCheck.provider(
            StorageModule_ProvidesRapDaoFactory.create(
                storageModuleParam, provideRoomServiceProvider));

    // Depends only on its module. If the caller did not set networkNewModule, build creates a
    // default one.
    this.getNetworkManagerProvider =
        DoubleCheck.provider(NetworkNewModule_GetNetworkManagerFactory.create(networkNewModuleParam));

    // The helper wraps the NetworkService provider, so it must follow that step.
    this.musicProviderHelperProvider =
        DoubleCheck.provider(MusicProviderHelper_Factory.create(provideNetworkServiceProvider));

    // MusicProvider needs both the context and the helper created just above.
    this.musicProvider =
        DoubleCheck.provider(
            MusicProvider_Factory.create(getAppContextProvider, musicProviderHelperProvider));

    // Reads the field set earlier from the OkHttpClient local. If this statement moved above that
    // assignment, the factory would keep null.
    this.sasUploaderProvider =
        DoubleCheck.provider(SasUploader_Factory.create(provideOkHttpClientProvider));

    // The RapUploadJob factory is passed in without DoubleCheck, so nothing at this level caches
    // RapUploadJob objects; only the creator itself is cached.
    this.rapJobCreatorProvider =
        DoubleCheck.provider(RapJobCreator_Factory.create(RapUploadJob_Factory.create()));

    // JobManager needs the creator from the previous step and the app context, so this step comes
    // after both.
    this.provideJobManagerProvider =
        DoubleCheck.provider(
            JobsModule_ProvideJobManagerFactory.create(
                jobsModuleParam, getAppContextProvider, rapJobCreatorProvider));

    // The last provider. It depends only on the context provider, and nothing else in initialize
    // uses it.
    this.packageValidatorProvider =
        DoubleCheck.provider(PackageValidator_Factory.create(getAppContextProvider));
  }

  /**
   * Assigned in initialize like the fields above. Declaring them after the method has no effect on
   * when Java sets them.
   */
  private Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  /**
   * Holds the same provider object as the local variable in initialize. RCRapEncodeUploadService
   * reads it directly.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Within this class its only consumer is the NetworkService provider.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Within this class its only consumer is the MusicProvider provider.
   */
  private Provider<MusicProviderHelper> musicProviderHelperProvider;

  /**
   * Within this class its only consumer is the JobManager provider.
   */
  private Provider<RapJobCreator> rapJobCreatorProvider;

  /**
   * Each public overload delegates to a private helper and ignores the returned instance. Java
   * picks the overload from the argument's declared type, so a subclass passed as its base type
   * receives only the base-type fields.
   */
  @Override
  public void inject(RCStudioPresenter rcStudioPresenter) {
    injectRCStudioPresenter(rcStudioPresenter);
  }

  @Override
  public void inject(RCStudioPresenterNew rcStudioPresenterNew) {
    injectRCStudioPresenterNew(rcStudioPresenterNew);
  }

  /**
   * The application receives NetworkNewFeature and RapDao but not NetworkManager.
   */
  @Override
  public void inject(DorviRaApplication app) {
    injectDorviRaApplication(app);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(GroupRapMultiUserBottomSheet groupRapMultiUserBottomSheet) {
    injectGroupRapMultiUserBottomSheet(groupRapMultiUserBottomSheet);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  /**
   * ConfigActivity has no injector of its own, so only the BaseActivity-level fields are filled.
   */
  @Override
  public void inject(ConfigActivity configActivity) {
    injectConfigActivity(configActivity);
  }

  @Override
  public void inject(RCRapEncodeUploadService rcRapEncodeUploadService) {
    injectRCRapEncodeUploadService(rcRapEncodeUploadService);
  }

  /**
   * BeatSearchFragment receives only the BaseFragment-level fields.
   */
  @Override
  public void inject(BeatSearchFragment baseFragment) {
    injectBeatSearchFragment(baseFragment);
  }

  @Override
  public void inject(ApiInteractor apiInteractor) {
    injectApiInteractor(apiInteractor);
  }

  /**
   * RapService receives PackageValidator and MusicProvider, and no network manager.
   */
  @Override
  public void inject(RapService rapService) {
    injectRapService(rapService);
  }

  @Override
  public void inject(DiscoverNewFragment discoverNewFragment) {
    injectDiscoverNewFragment(discoverNewFragment);
  }

  @Override
  public void inject(RemixesActivity remixesActivity) {
    injectRemixesActivity(remixesActivity);
  }

  @Override
  public void inject(TrackSelectionActivity trackSelectionActivity) {
    injectTrackSelectionActivity(trackSelectionActivity);
  }

  @Override
  public void inject(FeedFeaturedFragment feedFeaturedFragment) {
    injectFeedFeaturedFragment(feedFeaturedFragment);
  }

  @Override
  public void inject(FeedFollowingFragment feedFollowingFragment) {
    injectFeedFollowingFragment(feedFollowingFragment);
  }

  @Override
  public void inject(LikedRapsFragment likedRapsFragment) {
    injectLikedRapsFragment(likedRapsFragment);
  }

  @Override
  public void inject(TrendingTabFragment trendingTabFragment) {
    injectTrendingTabFragment(trendingTabFragment);
  }

  @Override
  public void inject(ChallengeCollabsFragment challengeCollabsFragment) {
    injectChallengeCollabsFragment(challengeCollabsFragment);
  }

  @Override
  public void inject(TrendingTabFragmentSame trendingTabFragmentSame) {
    injectTrendingTabFragmentSame(trendingTabFragmentSame);
  }

  @Override
  public void inject(SubmissionsTabFragment submissionsTabFragment) {
    injectSubmissionsTabFragment(submissionsTabFragment);
  }

  @Override
  public void inject(TrendingRapsTabFragment trendingTabFragment) {
    injectTrendingRapsTabFragment(trendingTabFragment);
  }

  @Override
  public void inject(FeaturedTabFragment featuredTabFragment) {
    injectFeaturedTabFragment(featuredTabFragment);
  }

  @Override
  public void inject(RecentTabFragment recentTabFragment) {
    injectRecentTabFragment(recentTabFragment);
  }

  @Override
  public void inject(ChallengeDetailsBeatsFragment challengeDetailsBeatsFragment) {
    injectChallengeDetailsBeatsFragment(challengeDetailsBeatsFragment);
  }

  @Override
  public void inject(NewChallengeDetailBeatsFragment challengeDetailsBeatsFragment) {
    injectNewChallengeDetailBeatsFragment(challengeDetailsBeatsFragment);
  }

  @Override
  public void inject(GlobalSearchRapsFragment globalSearchRapsFragment) {
    injectGlobalSearchRapsFragment(globalSearchRapsFragment);
  }

  /**
   * SearchBaseFragment receives only the BaseFragment-level fields, with no extra MusicProvider
   * field.
   */
  @Override
  public void inject(SearchBaseFragment searchBaseFragment) {
    injectSearchBaseFragment(searchBaseFragment);
  }

  @Override
  public void inject(MyProfilePrivateRapsFragment myProfilePrivateRapsFragment) {
    injectMyProfilePrivateRapsFragment(myProfilePrivateRapsFragment);
  }

  @Override
  public void inject(MyProfilePublicRapsFragment myProfilePublicRapsFragment) {
    injectMyProfilePublicRapsFragment(myProfilePublicRapsFragment);
  }

  /**
   * BeatsDetailFragment receives only the BaseFragment-level fields.
   */
  @Override
  public void inject(BeatsDetailFragment beatsDetailFragment) {
    injectBeatsDetailFragment(beatsDetailFragment);
  }

  @Override
  public void inject(UserProfileRecyclerFragment userProfileRecyclerFragment) {
    injectUserProfileRecyclerFragment(userProfileRecyclerFragment);
  }

  /**
   * HomeFeedFeaturedBeatsFragment receives only the BaseFragment-level fields.
   */
  @Override
  public void inject(HomeFeedFeaturedBeatsFragment homeFeedBeatsFragment) {
    injectHomeFeedFeaturedBeatsFragment(homeFeedBeatsFragment);
  }

  @Override
  public void inject(ProducerBeatsFragment producerBeatsFragment) {
    injectProducerBeatsFragment(producerBeatsFragment);
  }

  /**
   * ProducerListFragment receives only the BaseFragment-level fields.
   */
  @Override
  public void inject(ProducerListFragment producerListFragment) {
    injectProducerListFragment(producerListFragment);
  }

  @Override
  public void inject(RcTopBeatsFragment rcTopBeatsFragment) {
    injectRcTopBeatsFragment(rcTopBeatsFragment);
  }

  @Override
  public void inject(PlayerActivity playerActivity) {
    injectPlayerActivity(playerActivity);
  }

  @Override
  public void inject(RapDetailActivity rapDetailActivity) {
    injectRapDetailActivity(rapDetailActivity);
  }

  @Override
  public void inject(TrackDetailActivity trackDetailActivity) {
    injectTrackDetailActivity(trackDetailActivity);
  }

  @Override
  public void inject(TrendingRemixesFragment trendingRemixesFragment) {
    injectTrendingRemixesFragment(trendingRemixesFragment);
  }

  @Override
  public void inject(RecentRemixesFragment recentRemixesFragment) {
    injectRecentRemixesFragment(recentRemixesFragment);
  }

  @Override
  public void inject(VideoPlayerActivity videoPlayerActivity) {
    injectVideoPlayerActivity(videoPlayerActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(AppUpdateService appUpdateService) {
    injectAppUpdateService(appUpdateService);
  }

  /**
   * Injects nothing. A FetchServiceBase passed here keeps whatever field values it already had.
   */
  @Override
  public void inject(FetchServiceBase fetchServiceBase) {}

  @Override
  public void inject(InviteFriendsBottomSheet inviteFriendsBottomSheet) {
    injectInviteFriendsBottomSheet(inviteFriendsBottomSheet);
  }

  /**
   * The presenter gets the cached NetworkManager and RapDao, the same objects other screens from
   * this component see.
   */
  private RCStudioPresenter injectRCStudioPresenter(RCStudioPresenter instance) {
    RCStudioPresenter_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    RCStudioPresenter_MembersInjector.injectRapDao(instance, providesRapDaoProvider.get());
    return instance;
  }

  /**
   * Receives the same two dependencies as the older presenter, through its own injector class.
   */
  private RCStudioPresenterNew injectRCStudioPresenterNew(RCStudioPresenterNew instance) {
    RCStudioPresenterNew_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    RCStudioPresenterNew_MembersInjector.injectRapDao(instance, providesRapDaoProvider.get());
    return instance;
  }

  /**
   * Both values come from cached providers, so the application shares its RapDao with the
   * presenters and the upload service.
   */
  private DorviRaApplication injectDorviRaApplication(DorviRaApplication instance) {
    DorviRaApplication_MembersInjector.injectNetworkNewFeature(
        instance, getNetworkManagerProvider.get());
      DorviRaApplication_MembersInjector.injectRapDao(instance, providesRapDaoProvider.get());
    return instance;
  }

  /**
   * These same two calls are repeated at the start of every activity injector below, because those
   * activities get their network manager and database through BaseActivity's fields.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    return instance;
  }

  /**
   * The bottom sheet receives only the cached NetworkManager.
   */
  private GroupRapMultiUserBottomSheet injectGroupRapMultiUserBottomSheet(
      GroupRapMultiUserBottomSheet instance) {
    GroupRapMultiUserBottomSheet_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    return instance;
  }

  /**
   * These three calls are repeated at the start of every fragment injector below, because those
   * fragments get MusicProvider, NetworkManager and AppDatabase through BaseFragment's fields.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    return instance;
  }

  /**
   * Uses BaseActivity's injector because the fields being set are declared on BaseActivity.
   */
  private ConfigActivity injectConfigActivity(ConfigActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    return instance;
  }

  /**
   * Receives five dependencies, more than any other injector. The OkHttpClient is the same one
   * Retrofit uses, and the JobManager is the one built with RapJobCreator.
   */
  private RCRapEncodeUploadService injectRCRapEncodeUploadService(RCRapEncodeUploadService instance) {
    RCRapEncodeUploadService_MembersInjector.injectMOkHttpClient(
        instance, provideOkHttpClientProvider.get());
    RCRapEncodeUploadService_MembersInjector.injectMNetworkManager(
        instance, networkManagerProvider.get());
    RCRapEncodeUploadService_MembersInjector.injectRapDao(instance, providesRapDaoProvider.get());
    RCRapEncodeUploadService_MembersInjector.injectMSasUploader(
        instance, sasUploaderProvider.get());
    RCRapEncodeUploadService_MembersInjector.injectMJobManager(
        instance, provideJobManagerProvider.get());
    return instance;
  }

  /**
   * Fills only BaseFragment's fields, through BaseFragment's injector.
   */
  private BeatSearchFragment injectBeatSearchFragment(BeatSearchFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    return instance;
  }

  /**
   * The API interactor receives only the cached NetworkManager.
   */
  private ApiInteractor injectApiInteractor(ApiInteractor instance) {
    ApiInteractor_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    return instance;
  }

  /**
   * The validator is set before the MusicProvider. Both are cached instances.
   */
  private RapService injectRapService(RapService instance) {
    RapService_MembersInjector.injectMPackageValidator(instance, packageValidatorProvider.get());
    RapService_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    return instance;
  }

  /**
   * Calls get() on musicProvider twice. Because it is cached, the base field and the subclass
   * field end up pointing at one MusicProvider.
   */
  private DiscoverNewFragment injectDiscoverNewFragment(DiscoverNewFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    DiscoverNewFragment_MembersInjector.injectMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  /**
   * Activity fields first, then the subclass's own MusicProvider field, which gets the same cached
   * instance.
   */
  private RemixesActivity injectRemixesActivity(RemixesActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    RemixesActivity_MembersInjector.injectMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  /**
   * Same pattern as RemixesActivity: the BaseActivity fields plus a MusicProvider field.
   */
  private TrackSelectionActivity injectTrackSelectionActivity(TrackSelectionActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    TrackSelectionActivity_MembersInjector.injectMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  /**
   * Base fragment fields first, then the subclass's own MusicProvider field, which receives the
   * same object.
   */
  private FeedFeaturedFragment injectFeedFeaturedFragment(FeedFeaturedFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    FeedFeaturedFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  /**
   * Same two-level fill as FeedFeaturedFragment, using FeedFollowingFragment's own injector for
   * the second MusicProvider field.
   */
  private FeedFollowingFragment injectFeedFollowingFragment(FeedFollowingFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    FeedFollowingFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  private LikedRapsFragment injectLikedRapsFragment(LikedRapsFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    LikedRapsFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  /**
   * The same MusicProvider is set twice, once on BaseFragment's field and once on
   * TrendingTabFragment's.
   */
  private TrendingTabFragment injectTrendingTabFragment(TrendingTabFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    TrendingTabFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  private ChallengeCollabsFragment injectChallengeCollabsFragment(ChallengeCollabsFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    ChallengeCollabsFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  /**
   * Fills the same fields as TrendingTabFragment, but through TrendingTabFragmentSame's own
   * injector.
   */
  private TrendingTabFragmentSame injectTrendingTabFragmentSame(TrendingTabFragmentSame instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    TrendingTabFragmentSame_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  private SubmissionsTabFragment injectSubmissionsTabFragment(SubmissionsTabFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    SubmissionsTabFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  /**
   * Called for TrendingRapsTabFragment. The overload's parameter name says trendingTabFragment,
   * but the type decides which fields are set.
   */
  private TrendingRapsTabFragment injectTrendingRapsTabFragment(TrendingRapsTabFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    TrendingRapsTabFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  private FeaturedTabFragment injectFeaturedTabFragment(FeaturedTabFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    FeaturedTabFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  private RecentTabFragment injectRecentTabFragment(RecentTabFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    RecentTabFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  /**
   * The subclass injector adds only a MusicProvider field, the same cached instance as the base
   * one.
   */
  private ChallengeDetailsBeatsFragment injectChallengeDetailsBeatsFragment(ChallengeDetailsBeatsFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    ChallengeDetailsBeatsFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  /**
   * Mirrors the ChallengeDetailsBeatsFragment injector, using NewChallengeDetailBeatsFragment's
   * own injector.
   */
  private NewChallengeDetailBeatsFragment injectNewChallengeDetailBeatsFragment(NewChallengeDetailBeatsFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    NewChallengeDetailBeatsFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  private GlobalSearchRapsFragment injectGlobalSearchRapsFragment(GlobalSearchRapsFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    GlobalSearchRapsFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  private SearchBaseFragment injectSearchBaseFragment(SearchBaseFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    return instance;
  }

  /**
   * The private and public profile fragments are injected in the same way, each through its own
   * injector.
   */
  private MyProfilePrivateRapsFragment injectMyProfilePrivateRapsFragment(MyProfilePrivateRapsFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    MyProfilePrivateRapsFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  private MyProfilePublicRapsFragment injectMyProfilePublicRapsFragment(MyProfilePublicRapsFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    MyProfilePublicRapsFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  private BeatsDetailFragment injectBeatsDetailFragment(BeatsDetailFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    return instance;
  }

  /**
   * The base fields plus the fragment's own MusicProvider field.
   */
  private UserProfileRecyclerFragment injectUserProfileRecyclerFragment(UserProfileRecyclerFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    UserProfileRecyclerFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  private HomeFeedFeaturedBeatsFragment injectHomeFeedFeaturedBeatsFragment(HomeFeedFeaturedBeatsFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    return instance;
  }

  /**
   * The base fields plus ProducerBeatsFragment's own MusicProvider field.
   */
  private ProducerBeatsFragment injectProducerBeatsFragment(ProducerBeatsFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    ProducerBeatsFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  private ProducerListFragment injectProducerListFragment(ProducerListFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    return instance;
  }

  /**
   * The base fields plus RcTopBeatsFragment's own MusicProvider field.
   */
  private RcTopBeatsFragment injectRcTopBeatsFragment(RcTopBeatsFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    RcTopBeatsFragment_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  /**
   * Besides the activity fields, receives both the MusicProvider and the NetworkService that
   * NetworkManager was built from.
   */
  private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    PlayerActivity_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    PlayerActivity_MembersInjector.injectMNetworkService(
        instance, provideNetworkServiceProvider.get());
    return instance;
  }

  /**
   * Receives the NetworkService directly, in addition to the NetworkManager set through
   * BaseActivity.
   */
  private RapDetailActivity injectRapDetailActivity(RapDetailActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    RapDetailActivity_MembersInjector.injectMNetworkService(
        instance, provideNetworkServiceProvider.get());
    return instance;
  }

  /**
   * Receives both a MusicProvider and the NetworkService, like PlayerActivity.
   */
  private TrackDetailActivity injectTrackDetailActivity(TrackDetailActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    TrackDetailActivity_MembersInjector.injectMusicProvider(
        instance, musicProvider.get());
    TrackDetailActivity_MembersInjector.injectMNetworkService(
        instance, provideNetworkServiceProvider.get());
    return instance;
  }

  /**
   * The base fields plus TrendingRemixesFragment's own MusicProvider field.
   */
  private TrendingRemixesFragment injectTrendingRemixesFragment(TrendingRemixesFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    TrendingRemixesFragment_MembersInjector.injectMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  /**
   * Mirrors the TrendingRemixesFragment injector, using RecentRemixesFragment's own injector.
   */
  private RecentRemixesFragment injectRecentRemixesFragment(RecentRemixesFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, musicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    RecentRemixesFragment_MembersInjector.injectMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  /**
   * The BaseActivity fields plus a direct NetworkService field.
   */
  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    VideoPlayerActivity_MembersInjector.injectMNetworkService(
        instance, provideNetworkServiceProvider.get());
    return instance;
  }

  /**
   * The BaseActivity fields plus MainActivity's own MusicProvider field.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, provideRoomServiceProvider.get());
    MainActivity_MembersInjector.injectMMusicProvider(
        instance, musicProvider.get());
    return instance;
  }

  /**
   * The update service receives only the cached NetworkManager.
   */
  private AppUpdateService injectAppUpdateService(AppUpdateService instance) {
    AppUpdateService_MembersInjector.injectMNetworkManager(
        instance, networkManagerProvider.get());
    return instance;
  }

  /**
   * The bottom sheet receives only the cached NetworkManager.
   */
  private InviteFriendsBottomSheet injectInviteFriendsBottomSheet(InviteFriendsBottomSheet instance) {
    InviteFriendsBottomSheet_MembersInjector.injectNetworkManager(
        instance, networkManagerProvider.get());
    return instance;
  }

  /**
   * Collects module objects before building. Each setter rejects null, and modules that are
   * optional but not set are created in build.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private NetworkNewModule networkNewModule;

    private AppModule appModule;

    private StorageModule storageModule;

    private BuildTypeModule buildTypeModule;

    private JobsModule jobsModule;

    /**
     * Private, so a Builder can only be obtained from DaggerDiComponent.builder().
     */
    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException when given null, so a null module is
     * never stored. The other setters follow the same rule.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder networkNewModule(NetworkNewModule networkNewModule) {
      this.networkNewModule = Preconditions.checkNotNull(networkNewModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder buildTypeModule(BuildTypeModule buildTypeModule) {
      this.buildTypeModule = Preconditions.checkNotNull(buildTypeModule);
      return this;
    }

    public Builder jobsModule(JobsModule jobsModule) {
      this.jobsModule = Preconditions.checkNotNull(jobsModule);
      return this;
    }

    /**
     * Fills in defaults for networkModule, networkNewModule, buildTypeModule and jobsModule.
     * appModule and storageModule must already have been set. Calling build twice reuses the same
     * module objects but yields two components with separate caches.
     */
    public DiComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (networkNewModule == null) {
        this.networkNewModule = new NetworkNewModule();
      }
      // No default is created for these two. checkBuilderRequirement throws IllegalStateException
      // if appModule or storageModule was never set.
      Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(this.storageModule, StorageModule.class);

      // A default BuildTypeModule is used when none was set, and it supplies both the OkHttpClient
      // and the Retrofit providers.
      if (this.buildTypeModule == null) {
        this.buildTypeModule = new BuildTypeModule();
      }

      // A default JobsModule is used when none was set, and the JobManager provider uses it.
      if (this.jobsModule == null) {
        this.jobsModule = new JobsModule();
      }


      // Arguments are in the order the private constructor declares. Since none can be null at
      // this point, initialize always receives six module objects.
      return new DaggerDiComponent(
          networkModule, networkNewModule, appModule, storageModule, buildTypeModule, jobsModule);
    }
  }
}
