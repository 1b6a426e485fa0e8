/*
 * Background job that takes one rap from the local database's getAnotherRap query, marks it queued
 * and starts the encode and upload service for it. jobRequest builds the scheduling request that
 * runs it. Each run handles at most one rap and always reports SUCCESS, even when nothing was
 * found.
 */
package me.dorvira.dorvira.jobs;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.dorvira.dorvira.database.AppDatabase;
import me.dorvira.dorvira.rest.objects.MetaRap;
import me.dorvira.dorvira.views.main.fragments.RCRapEncodeUploadService;

public class RapUploadJob extends Job {

    public static final String TAG = "RapUploadJob";

    /**
     * The job may start 1 second (1000 ms) after scheduling and should run within 3 minutes
     * (180000 ms). Because requirements are enforced, it runs only while a network is connected.
     */
    public static JobRequest jobRequest() {
        return new JobRequest.Builder(TAG)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setExecutionWindow(TimeUnit.SECONDS.toMillis(1L), TimeUnit.MINUTES.toMillis(3L))
                .setRequirementsEnforced(true)
                .build();
    }

    @Inject
    RapUploadJob() {
    }

    @Override
    protected Result onRunJob(Params params) {
        MetaRap rap = AppDatabase.getDatabase(getContext()).getRapDao().getAnotherRap();


        // An empty queue is not an error. A found rap gets STATUS_QUEUED and is saved before its id
        // goes to the upload service.
        if(rap!=null) {
            rap.setStatus(MetaRap.STATUS_QUEUED);
            AppDatabase.getDatabase(getContext()).getRapDao().updateRap(rap);
            getContext().startService(RCRapEncodeUploadService
                    .makeIntent(getContext(), rap.getId()));
        }


        return Result.SUCCESS;
    }

}
