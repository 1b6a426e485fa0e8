/*
 * Dagger factory for RapUploadJob. create() returns one shared factory held in a lazily loaded
 * holder class, while get() and newInstance() build a new job each call.
 */
package me.dorvira.dorvira.jobs;

import dagger.internal.Factory;

public final class RapUploadJob_Factory implements Factory<RapUploadJob> {
  @Override
  public RapUploadJob get() {
    return newInstance();
  }

  public static RapUploadJob_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RapUploadJob newInstance() {
    return new RapUploadJob();
  }

  private static final class InstanceHolder {
    private static final RapUploadJob_Factory INSTANCE = new RapUploadJob_Factory();
  }
}
