/*
 * Fills RemixesActivity's dependencies from three Dagger Providers. The network manager and app
 * database go into BaseActivity's fields through BaseActivity_MembersInjector, and the music
 * provider goes into the activity's own musicProvider field.
 */
package me.dorvira.dorvira.views.main.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.BaseActivity_MembersInjector;

public final class RemixesActivity_MembersInjector implements MembersInjector<RemixesActivity> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> musicProvider;

  public RemixesActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> musicProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.musicProvider = musicProvider;
  }

  public static MembersInjector<RemixesActivity> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MusicProvider> musicProvider) {
    return new RemixesActivity_MembersInjector(networkManagerProvider, appDatabaseProvider, musicProvider);
  }

  @Override
  public void injectMembers(RemixesActivity instance) {
    // Each provider is asked for a value once per injected instance, in this order: network
    // manager, database, music provider.
    BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    injectMusicProvider(instance, musicProvider.get());
  }

  public static void injectMusicProvider(RemixesActivity instance, MusicProvider musicProvider) {
    // Static so that other injectors can set the field directly.
    instance.musicProvider = musicProvider;
  }
}
