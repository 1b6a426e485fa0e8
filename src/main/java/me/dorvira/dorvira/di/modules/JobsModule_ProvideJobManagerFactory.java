/*
 * Dagger factory for the JobManager. get() resolves a Context and the rap job creator, then calls
 * JobsModule.provideJobManager, which creates the manager and registers the creator on it. Because
 * this class keeps nothing, each get() repeats that registration on whatever manager the module
 * returns.
 */
package me.dorvira.dorvira.di.modules;

import android.content.Context;

import com.evernote.android.job.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.dorvira.dorvira.jobs.RapJobCreator;

public final class JobsModule_ProvideJobManagerFactory implements Factory<JobManager> {
  private final JobsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RapJobCreator> rapJobCreatorProvider;

  public JobsModule_ProvideJobManagerFactory(JobsModule module, Provider<Context> contextProvider,
      Provider<RapJobCreator> rapJobCreatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.rapJobCreatorProvider = rapJobCreatorProvider;
  }

  @Override
  public JobManager get() {
    return provideJobManager(module, contextProvider.get(), rapJobCreatorProvider.get());
  }

  public static JobsModule_ProvideJobManagerFactory create(JobsModule module,
      Provider<Context> contextProvider, Provider<RapJobCreator> rapJobCreatorProvider) {
    return new JobsModule_ProvideJobManagerFactory(module, contextProvider, rapJobCreatorProvider);
  }

  public static JobManager provideJobManager(JobsModule instance, Context context,
      RapJobCreator rapJobCreator) {
    // A null from the module method fails here with a NullPointerException instead of giving a
    // JobManager with no creator.
    return Preconditions.checkNotNullFromProvides(instance.provideJobManager(context, rapJobCreator));
  }
}
