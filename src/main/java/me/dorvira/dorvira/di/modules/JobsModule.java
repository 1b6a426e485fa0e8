package me.dorvira.dorvira.di.modules;

import android.content.Context;

import com.evernote.android.job.JobManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import me.dorvira.dorvira.jobs.RapJobCreator;

/**
 * The JobManager that runs the rap upload jobs, with the app's job creator registered on it.
 */
@Module
public class JobsModule {

    @Provides
    @Singleton
    public JobManager provideJobManager(Context context, RapJobCreator rapJobCreator) {
        JobManager jobManager = JobManager.create(context);
        jobManager.addJobCreator(rapJobCreator);
        return jobManager;
    }
}
