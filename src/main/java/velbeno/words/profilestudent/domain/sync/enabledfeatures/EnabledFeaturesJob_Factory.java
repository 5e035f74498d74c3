/*
 * Creates EnabledFeaturesJob objects from an EnabledFeaturesProvider, the ProfileStudentApi and
 * the UserAccountManager. The constructor stores the three providers without resolving them, and
 * get() resolves them together on every call. Their values then pass through newInstance to the
 * job's constructor in the same order. EnabledFeaturesSyncContract receives this same job type as
 * its job argument.
 */
package velbeno.words.profilestudent.domain.sync.enabledfeatures;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.enabledfeatures.EnabledFeaturesProvider;
import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.profilestudent.data.network.ProfileStudentApi;

public final class EnabledFeaturesJob_Factory implements Factory<EnabledFeaturesJob> {
  private final Provider<EnabledFeaturesProvider> providerProvider;

  private final Provider<ProfileStudentApi> apiProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  public EnabledFeaturesJob_Factory(Provider<EnabledFeaturesProvider> providerProvider,
      Provider<ProfileStudentApi> apiProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    this.providerProvider = providerProvider;
    this.apiProvider = apiProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
  }

  @Override
  public EnabledFeaturesJob get() {
    // Resolution order is the feature provider, then the API, then the account manager. If any
    // provider's get() throws, the exception propagates out before the job is constructed.
    return newInstance(providerProvider.get(), apiProvider.get(), userAccountManagerProvider.get());
  }

  public static EnabledFeaturesJob_Factory create(Provider<EnabledFeaturesProvider> providerProvider,
      Provider<ProfileStudentApi> apiProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    return new EnabledFeaturesJob_Factory(providerProvider, apiProvider, userAccountManagerProvider);
  }

  public static EnabledFeaturesJob newInstance(EnabledFeaturesProvider provider,
      ProfileStudentApi api, UserAccountManager userAccountManager) {
    return new EnabledFeaturesJob(provider, api, userAccountManager);
  }
}
