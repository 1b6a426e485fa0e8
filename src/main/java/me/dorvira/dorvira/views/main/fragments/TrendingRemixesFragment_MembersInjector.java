/*
 * Dagger members injector for TrendingRemixesFragment: it holds one provider per injected field
 * and, for each fragment passed to injectMembers, asks every provider for a value. The three
 * fields declared on BaseFragment are set through BaseFragment's injector, then the fragment's own
 * musicProvider field is set here.
 */
package me.dorvira.dorvira.views.main.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;

public final class TrendingRemixesFragment_MembersInjector
        implements MembersInjector<TrendingRemixesFragment> {
    /**
     * Supplies the base-class mMusicProvider field; musicProvider below supplies the subclass
     * field of the same type, so the two providers are kept separate.
     */
    private final Provider<MusicProvider> mMusicProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    private final Provider<AppDatabase> appDatabaseProvider;

    private final Provider<MusicProvider> musicProvider;

    public TrendingRemixesFragment_MembersInjector(
            Provider<MusicProvider> mMusicProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<AppDatabase> appDatabaseProvider,
            Provider<MusicProvider> musicProvider) {
        this.mMusicProvider = mMusicProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.musicProvider = musicProvider;
    }

    public static MembersInjector<TrendingRemixesFragment> create(
            Provider<MusicProvider> mMusicProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<AppDatabase> appDatabaseProvider,
            Provider<MusicProvider> musicProvider) {
        return new TrendingRemixesFragment_MembersInjector(
                mMusicProvider, networkManagerProvider, appDatabaseProvider, musicProvider);
    }

    /**
     * Base-class fields are injected first, then the subclass field.
     */
    @Override
    public void injectMembers(TrendingRemixesFragment instance) {
        BaseFragment_MembersInjector.injectMMusicProvider(instance, mMusicProvider.get());
        BaseFragment_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
        BaseFragment_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        injectMusicProvider(instance, musicProvider.get());
    }

    /**
     * Static so the field can be set directly, matching the base-class injector calls above.
     */
    public static void injectMusicProvider(
            TrendingRemixesFragment instance, MusicProvider musicProvider) {
        instance.musicProvider = musicProvider;
    }
}
