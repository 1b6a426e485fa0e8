/*
 * Fills a TrackSelectionActivity's dependencies from three providers. injectMembers gets a
 * NetworkManager and an AppDatabase and passes them to the BaseActivity_MembersInjector setters
 * for the inherited fields, then stores a MusicProvider in the activity's own musicProvider field.
 * Inherited fields are set first, and each provider's get() is called once per injection.
 */
package me.dorvira.dorvira.views.main.fragments.discovernew.contest;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.BaseActivity_MembersInjector;

public final class TrackSelectionActivity_MembersInjector implements MembersInjector<TrackSelectionActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> musicProvider;

  public TrackSelectionActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> musicProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProvider = musicProvider;
  }

  /**
   * A factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<TrackSelectionActivity> create(
      Provider<NetworkManager> networkManagerProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> musicProvider) {
    return new TrackSelectionActivity_MembersInjector(networkManagerProvider, appDatabaseProvider, musicProvider);
  }

  @Override
  public void injectMembers(TrackSelectionActivity instance) {
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMusicProvider(instance, musicProvider.get());
  }

  /**
   * This setter is static, so it can be called with just an instance. It writes the field
   * directly, so that field must be visible from this package.
   */
  public static void injectMusicProvider(TrackSelectionActivity instance,
      MusicProvider musicProvider) {
    instance.musicProvider = musicProvider;
  }
}
