/*
 * Fills the injectable fields of a ProducerBeatsFragment from four Provider instances. create only
 * wraps the providers in an injector; injectMembers then calls get() on each provider. It first
 * assigns the three fields handled by BaseFragment_MembersInjector and then the fragment's own
 * music provider field. Two separate MusicProvider providers feed two assignments, one through the
 * base injector and one through this class, so whether both fields end up holding the same object
 * depends on how those providers are scoped.
 */
package me.dorvira.dorvira.views.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;
import me.dorvira.dorvira.views.main.fragments.BaseFragment_MembersInjector;

public final class ProducerBeatsFragment_MembersInjector implements MembersInjector<ProducerBeatsFragment> {
  private final Provider<MusicProvider> mMusicProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MusicProvider> mMusicProvider2;

  public ProducerBeatsFragment_MembersInjector(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProvider2) {
    this.mMusicProvider = mMusicProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mMusicProvider2 = mMusicProvider2;
  }

  public static MembersInjector<ProducerBeatsFragment> create(Provider<MusicProvider> mMusicProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MusicProvider> mMusicProvider2) {
    return new ProducerBeatsFragment_MembersInjector(mMusicProvider, networkManagerProvider, appDatabaseProvider, mMusicProvider2);
  }

  /**
   * Each call to injectMembers calls get() again on every provider, so injecting the same fragment
   * twice may assign new objects or the same ones, depending on the providers.
   */
  @Override
  public void injectMembers(ProducerBeatsFragment instance) {
    BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
    BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    // This runs after the base assignments, so this class's own field is set last.
    injectMMusicProvider(instance, mMusicProvider2.get());
  }

  /**
   * Assigns the field directly without any check, which only compiles because the field is visible
   * from this package; a null argument is stored as is.
   */
  public static void injectMMusicProvider(ProducerBeatsFragment instance,
      MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
