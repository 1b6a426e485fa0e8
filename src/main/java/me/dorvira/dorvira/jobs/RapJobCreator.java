/*
 * Lets the Android job library build jobs by tag through Dagger providers; only RapUploadJob is
 * registered, and each create call gets an instance from its provider.
 */
package me.dorvira.dorvira.jobs;

import androidx.collection.ArrayMap;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class RapJobCreator implements JobCreator {

    private Map<String, Provider<? extends Job>> jobs = new ArrayMap<>();

    @Inject
    public RapJobCreator(Provider<RapUploadJob> rapUploadJob) {
        jobs.put(RapUploadJob.TAG, rapUploadJob);
    }

    @Override
    public Job create(String tag) {
        // Unknown tags return null, which tells the job library this creator cannot build that
        // job.
        if (jobs.containsKey(tag)) {
            return jobs.get(tag).get();
        }

        return null;
    }
}
