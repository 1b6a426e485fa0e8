/*
 * Dagger factory for MusicProvider. get reads a Context and a MusicProviderHelper from the
 * providers on every call and passes them through newInstance, so each call builds a new
 * MusicProvider. create wraps the two providers, and newInstance builds the object from values a
 * caller already holds.
 */
package me.dorvira.dorvira.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.dorvira.dorvira.media.util.MusicProviderHelper;

public final class MusicProvider_Factory implements Factory<MusicProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<MusicProviderHelper> musicProviderHelperProvider;

  public MusicProvider_Factory(Provider<Context> contextProvider,
      Provider<MusicProviderHelper> musicProviderHelperProvider) {
    this.contextProvider = contextProvider;
    this.musicProviderHelperProvider = musicProviderHelperProvider;
  }

  @Override
  public MusicProvider get() {
    // Providers are asked anew on each call, so the result reflects whatever they return right
    // now.
    return newInstance(contextProvider.get(), musicProviderHelperProvider.get());
  }

  public static MusicProvider_Factory create(Provider<Context> contextProvider,
      Provider<MusicProviderHelper> musicProviderHelperProvider) {
    return new MusicProvider_Factory(contextProvider, musicProviderHelperProvider);
  }

  public static MusicProvider newInstance(Context context, MusicProviderHelper musicProviderHelper) {
    return new MusicProvider(context, musicProviderHelper);
  }
}
