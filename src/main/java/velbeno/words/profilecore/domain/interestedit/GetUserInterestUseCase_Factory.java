/*
 * Creates GetUserInterestUseCase instances from three dependencies: the profile API,
 * CoreProfilePreferences and the UserAccountManager. create and the constructor only store the
 * providers, and nothing is resolved until get(). get() fetches all three and passes them to
 * newInstance in constructor order.
 */
package velbeno.words.profilecore.domain.interestedit;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.profilecore.data.network.ProfileCoreApi;
import velbeno.words.profilecore.data.preferences.CoreProfilePreferences;

public final class GetUserInterestUseCase_Factory implements Factory<GetUserInterestUseCase> {
  private final Provider<ProfileCoreApi> profileCoreApiProvider;

  private final Provider<CoreProfilePreferences> punchUserPrefProvider;

  private final Provider<UserAccountManager> userAccProvider;

  public GetUserInterestUseCase_Factory(Provider<ProfileCoreApi> profileCoreApiProvider,
      Provider<CoreProfilePreferences> punchUserPrefProvider,
      Provider<UserAccountManager> userAccProvider) {
    this.profileCoreApiProvider = profileCoreApiProvider;
    this.punchUserPrefProvider = punchUserPrefProvider;
    this.userAccProvider = userAccProvider;
  }

  @Override
  public GetUserInterestUseCase get() {
    // Each call resolves the API, the preferences and the account manager in that order and builds
    // a new use case. Whether these dependencies are shared depends on how their providers are
    // scoped.
    return newInstance(profileCoreApiProvider.get(), punchUserPrefProvider.get(), userAccProvider.get());
  }

  public static GetUserInterestUseCase_Factory create(
      Provider<ProfileCoreApi> profileCoreApiProvider,
      Provider<CoreProfilePreferences> punchUserPrefProvider,
      Provider<UserAccountManager> userAccProvider) {
    return new GetUserInterestUseCase_Factory(profileCoreApiProvider, punchUserPrefProvider, userAccProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static GetUserInterestUseCase newInstance(ProfileCoreApi profileCoreApi,
      CoreProfilePreferences punchUserPref, UserAccountManager userAcc) {
    return new GetUserInterestUseCase(profileCoreApi, punchUserPref, userAcc);
  }
}
