/*
 * Dagger factory that builds RapJobCreator from a RapUploadJob provider. get() makes a new
 * RapJobCreator on every call and keeps no instance itself. The static create and newInstance
 * methods give the same construction without needing a factory object.
 */
package me.dorvira.dorvira.jobs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RapJobCreator_Factory implements Factory<RapJobCreator> {
  private final Provider<RapUploadJob> rapUploadJobProvider;

  public RapJobCreator_Factory(Provider<RapUploadJob> rapUploadJobProvider) {
    this.rapUploadJobProvider = rapUploadJobProvider;
  }

  @Override
  public RapJobCreator get() {
    return newInstance(rapUploadJobProvider);
  }

  public static RapJobCreator_Factory create(Provider<RapUploadJob> rapUploadJobProvider) {
    return new RapJobCreator_Factory(rapUploadJobProvider);
  }

  public static RapJobCreator newInstance(Provider<RapUploadJob> rapUploadJob) {
    return new RapJobCreator(rapUploadJob);
  }
}
