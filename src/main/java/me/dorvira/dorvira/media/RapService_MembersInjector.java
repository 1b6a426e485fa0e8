/*
 * Dagger members injector for RapService. injectMembers reads one PackageValidator and one
 * MusicProvider from its providers on each call and writes them straight into the service's
 * package-visible fields, which therefore cannot be private. The static inject methods let a
 * component set a single field with an instance it already holds. Injection must happen before
 * onGetRoot or onLoadChildren use those fields.
 */
package me.dorvira.dorvira.media;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.media.util.PackageValidator;

public final class RapService_MembersInjector implements MembersInjector<RapService> {
  private final Provider<PackageValidator> mPackageValidatorProvider;

  private final Provider<MusicProvider> mMusicProvider;

  public RapService_MembersInjector(Provider<PackageValidator> mPackageValidatorProvider,
      Provider<MusicProvider> mMusicProvider) {
    this.mPackageValidatorProvider = mPackageValidatorProvider;
    this.mMusicProvider = mMusicProvider;
  }

  public static MembersInjector<RapService> create(
      Provider<PackageValidator> mPackageValidatorProvider,
      Provider<MusicProvider> mMusicProvider) {
    return new RapService_MembersInjector(mPackageValidatorProvider, mMusicProvider);
  }

  @Override
  public void injectMembers(RapService instance) {
    injectMPackageValidator(instance, mPackageValidatorProvider.get());
    injectMMusicProvider(instance, mMusicProvider.get());
  }

  public static void injectMPackageValidator(RapService instance,
      PackageValidator mPackageValidator) {
    instance.mPackageValidator = mPackageValidator;
  }

  public static void injectMMusicProvider(RapService instance, MusicProvider mMusicProvider) {
    instance.mMusicProvider = mMusicProvider;
  }
}
