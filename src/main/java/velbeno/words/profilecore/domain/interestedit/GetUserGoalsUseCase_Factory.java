/*
 * Creates GetUserGoalsUseCase instances from two dependencies, a ProfileCoreApi and
 * CoreProfilePreferences. The factory keeps one provider for each. get() resolves both and passes
 * them to newInstance, which forwards them to the constructor in the same order.
 */
package velbeno.words.profilecore.domain.interestedit;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilecore.data.network.ProfileCoreApi;
import velbeno.words.profilecore.data.preferences.CoreProfilePreferences;

public final class GetUserGoalsUseCase_Factory implements Factory<GetUserGoalsUseCase> {
  private final Provider<ProfileCoreApi> profileCoreApiProvider;

  private final Provider<CoreProfilePreferences> punchUserPrefProvider;

  public GetUserGoalsUseCase_Factory(Provider<ProfileCoreApi> profileCoreApiProvider,
      Provider<CoreProfilePreferences> punchUserPrefProvider) {
    this.profileCoreApiProvider = profileCoreApiProvider;
    this.punchUserPrefProvider = punchUserPrefProvider;
  }

  @Override
  public GetUserGoalsUseCase get() {
    // Both providers are resolved on every call, the API first and then the preferences, and a new
    // use case is returned each time. The argument order must match the constructor's.
    return newInstance(profileCoreApiProvider.get(), punchUserPrefProvider.get());
  }

  public static GetUserGoalsUseCase_Factory create(
      Provider<ProfileCoreApi> profileCoreApiProvider,
      Provider<CoreProfilePreferences> punchUserPrefProvider) {
    return new GetUserGoalsUseCase_Factory(profileCoreApiProvider, punchUserPrefProvider);
  }

  public static GetUserGoalsUseCase newInstance(ProfileCoreApi profileCoreApi,
      CoreProfilePreferences punchUserPref) {
    return new GetUserGoalsUseCase(profileCoreApi, punchUserPref);
  }
}
