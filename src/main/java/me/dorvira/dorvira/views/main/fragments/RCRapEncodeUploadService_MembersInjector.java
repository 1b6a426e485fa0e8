/*
 * Fills the five @Inject fields of RCRapEncodeUploadService from Dagger Providers. The constructor
 * or create keeps one Provider per field, and injectMembers asks each Provider for a value and
 * writes it through the matching static method. The static methods assign the fields directly,
 * which works only because this class shares the service's package and those fields are
 * package-private.
 */
package me.dorvira.dorvira.views.main.fragments;

import com.evernote.android.job.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.RapDao;
import me.dorvira.dorvira.managers.NetworkManager;
import me.dorvira.dorvira.rest.uploader.SasUploader;

import okhttp3.OkHttpClient;

public final class RCRapEncodeUploadService_MembersInjector implements MembersInjector<RCRapEncodeUploadService> {
  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RapDao> rapDaoProvider;

  private final Provider<SasUploader> mSasUploaderProvider;

  private final Provider<JobManager> mJobManagerProvider;

  public RCRapEncodeUploadService_MembersInjector(Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<NetworkManager> mNetworkManagerProvider, Provider<RapDao> rapDaoProvider,
      Provider<SasUploader> mSasUploaderProvider, Provider<JobManager> mJobManagerProvider) {
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.rapDaoProvider = rapDaoProvider;
    this.mSasUploaderProvider = mSasUploaderProvider;
    this.mJobManagerProvider = mJobManagerProvider;
  }

  /**
   * Factory with the same effect as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<RCRapEncodeUploadService> create(
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<NetworkManager> mNetworkManagerProvider, Provider<RapDao> rapDaoProvider,
      Provider<SasUploader> mSasUploaderProvider, Provider<JobManager> mJobManagerProvider) {
    return new RCRapEncodeUploadService_MembersInjector(mOkHttpClientProvider,
        mNetworkManagerProvider, rapDaoProvider, mSasUploaderProvider, mJobManagerProvider);
  }

  @Override
  public void injectMembers(RCRapEncodeUploadService instance) {
    // get is called on every injection, so whether the service shares instances with others
    // depends on what each Provider returns.
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectRapDao(instance, rapDaoProvider.get());
    injectMSasUploader(instance, mSasUploaderProvider.get());
    injectMJobManager(instance, mJobManagerProvider.get());
  }

  public static void injectMOkHttpClient(RCRapEncodeUploadService instance,
      OkHttpClient mOkHttpClient) {
    // Each static setter stands alone, so one field can be set without the other providers.
    instance.mOkHttpClient = mOkHttpClient;
  }

  public static void injectMNetworkManager(RCRapEncodeUploadService instance,
      NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectRapDao(RCRapEncodeUploadService instance, RapDao rapDao) {
    instance.rapDao = rapDao;
  }

  public static void injectMSasUploader(RCRapEncodeUploadService instance,
      SasUploader mSasUploader) {
    instance.mSasUploader = mSasUploader;
  }

  public static void injectMJobManager(RCRapEncodeUploadService instance, JobManager mJobManager) {
    instance.mJobManager = mJobManager;
  }
}
