/*
 * Fills the injected fields of VideoPlayerActivity. injectMembers first sets the NetworkManager
 * and AppDatabase that BaseActivity holds, through BaseActivity's injector, then sets the
 * activity's own mNetworkService. Each provider is asked for a value once per injection, so the
 * providers' scoping decides whether instances are shared.
 */
package me.dorvira.dorvira.videostudio;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.network.NetworkService;
import me.dorvira.dorvira.views.main.BaseActivity_MembersInjector;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<NetworkService> mNetworkServiceProvider;

  public VideoPlayerActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<NetworkService> mNetworkServiceProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mNetworkServiceProvider = mNetworkServiceProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same three providers.
   */
  public static MembersInjector<VideoPlayerActivity> create(
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<NetworkService> mNetworkServiceProvider) {
    return new VideoPlayerActivity_MembersInjector(networkManagerProvider, appDatabaseProvider,
        mNetworkServiceProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMNetworkService(instance, mNetworkServiceProvider.get());
  }

  /**
   * Assigns the field directly, so mNetworkService must stay non-private in the activity.
   */
  public static void injectMNetworkService(VideoPlayerActivity instance,
      NetworkService mNetworkService) {
    instance.mNetworkService = mNetworkService;
  }
}
