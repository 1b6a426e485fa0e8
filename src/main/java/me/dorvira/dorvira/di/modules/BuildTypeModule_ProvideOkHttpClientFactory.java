/*
 * Dagger factory for the OkHttpClient. Each get() takes the interceptor from its provider and
 * passes it to BuildTypeModule.provideOkHttpClient, so every call builds a new client unless
 * something outside this class keeps the first one. The constructor and create() only store the
 * module and the provider.
 */
package me.dorvira.dorvira.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.dorvira.dorvira.di.AuthHeaderInterceptor;

import okhttp3.OkHttpClient;

public final class BuildTypeModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BuildTypeModule module;

  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public BuildTypeModule_ProvideOkHttpClientFactory(BuildTypeModule module,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider) {
    this.module = module;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, authHeaderInterceptorProvider.get());
  }

  public static BuildTypeModule_ProvideOkHttpClientFactory create(BuildTypeModule module,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider) {
    return new BuildTypeModule_ProvideOkHttpClientFactory(module, authHeaderInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(BuildTypeModule instance,
      AuthHeaderInterceptor authHeaderInterceptor) {
    // Throws a NullPointerException if the module method returns null, so a null never enters the
    // graph from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(authHeaderInterceptor));
  }
}
