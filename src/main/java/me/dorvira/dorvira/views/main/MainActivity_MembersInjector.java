/*
 * Fills MainActivity's injected fields through Dagger. The constructor stores the three providers,
 * and injectMembers takes one value from each. It hands the network manager and the database to
 * BaseActivity's injection helpers and sets the music provider directly.
 */
package me.dorvira.dorvira.views.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.media.MusicProvider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
	private final Provider<NetworkManager> networkManagerProvider;

	private final Provider<AppDatabase> appDatabaseProvider;

	private final Provider<MusicProvider> mMusicProvider;

	public MainActivity_MembersInjector(Provider<NetworkManager> networkManagerProvider,
																			Provider<AppDatabase> appDatabaseProvider,
																			Provider<MusicProvider> mMusicProvider) {
		this.networkManagerProvider = networkManagerProvider;
		this.appDatabaseProvider = appDatabaseProvider;
		this.mMusicProvider = mMusicProvider;
	}

	public static MembersInjector<MainActivity> create(Provider<NetworkManager> networkManagerProvider,
																										 Provider<AppDatabase> appDatabaseProvider,
																										 Provider<MusicProvider> mMusicProvider) {
		return new MainActivity_MembersInjector(networkManagerProvider, appDatabaseProvider, mMusicProvider);
	}

	@Override
	public void injectMembers(MainActivity instance) {
		// The fields declared by the base activity are filled first, then the one that belongs to
		// MainActivity itself. Whether each get() call returns a shared instance depends on the
		// provider.
		BaseActivity_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
		BaseActivity_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
		injectMMusicProvider(instance, mMusicProvider.get());
	}

	/**
	 * This assignment compiles only if the field is accessible from this package.
	 */
	public static void injectMMusicProvider(MainActivity instance, MusicProvider mMusicProvider) {
		instance.mMusicProvider = mMusicProvider;
	}
}
