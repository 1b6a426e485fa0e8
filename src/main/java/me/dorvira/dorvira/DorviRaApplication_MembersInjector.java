/*
 * Fills DorviRaApplication's two @Inject fields by direct writes, which compile only because those
 * fields are package-private in this package. injectMembers sets networkNewFeature first, then
 * rapDao. In onCreate, allComponents.inject(this) must come before rapDao.resetRapsStatus(), since
 * rapDao is null until then.
 */
package me.dorvira.dorvira;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.dorvira.dorvira.database.RapDao;
import me.dorvira.dorvira.managers.NetworkNewFeature;

public final class DorviRaApplication_MembersInjector implements MembersInjector<DorviRaApplication> {
  private final Provider<NetworkNewFeature> networkNewFeatureProvider;

  private final Provider<RapDao> rapDaoProvider;

  public DorviRaApplication_MembersInjector(Provider<NetworkNewFeature> networkNewFeatureProvider,
      Provider<RapDao> rapDaoProvider) {
    this.networkNewFeatureProvider = networkNewFeatureProvider;
    this.rapDaoProvider = rapDaoProvider;
  }

  public static MembersInjector<DorviRaApplication> create(
      Provider<NetworkNewFeature> networkNewFeatureProvider, Provider<RapDao> rapDaoProvider) {
    return new DorviRaApplication_MembersInjector(networkNewFeatureProvider, rapDaoProvider);
  }

  @Override
  public void injectMembers(DorviRaApplication instance) {
    // get() runs on every injection, so the provider decides whether repeated injections share one
    // object.
    injectNetworkNewFeature(instance, networkNewFeatureProvider.get());
    injectRapDao(instance, rapDaoProvider.get());
  }

  public static void injectNetworkNewFeature(DorviRaApplication instance,
      NetworkNewFeature networkNewFeature) {
    instance.networkNewFeature = networkNewFeature;
  }

  public static void injectRapDao(DorviRaApplication instance, RapDao rapDao) {
    instance.rapDao = rapDao;
  }
}
