/*
 * Dagger factory for the Retrofit instance. get() resolves the Gson first, then the OkHttpClient,
 * and hands both to BuildTypeModule.provideRetrofit. This class keeps no instance between calls,
 * so each get() runs the module method again.
 */
package me.dorvira.dorvira.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BuildTypeModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final BuildTypeModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BuildTypeModule_ProvideRetrofitFactory(BuildTypeModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static BuildTypeModule_ProvideRetrofitFactory create(BuildTypeModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new BuildTypeModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(BuildTypeModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // Throws a NullPointerException if provideRetrofit returns null, so a missing Retrofit shows
    // up here and not at a later API call.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, okHttpClient));
  }
}
