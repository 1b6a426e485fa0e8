/*
 * Dagger factory for SasUploader. get() asks the provider for an OkHttpClient and passes it to
 * newInstance, which calls the constructor. create and newInstance let callers build the factory
 * or an uploader directly.
 */
package me.dorvira.dorvira.rest.uploader;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SasUploader_Factory implements Factory<SasUploader> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public SasUploader_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SasUploader get() {
    // Builds a new SasUploader on every call, because get() itself caches nothing.
    return newInstance(okHttpClientProvider.get());
  }

  public static SasUploader_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new SasUploader_Factory(okHttpClientProvider);
  }

  public static SasUploader newInstance(OkHttpClient okHttpClient) {
    return new SasUploader(okHttpClient);
  }
}
