/*
 * Supplies GetUserInfFromIDUseCase to Dagger from a single PunchApi provider, which is asked for
 * the API only when get() runs. The result is forwarded through newInstance to the constructor.
 * The same use case type is injected into ChatUsersRepoImpl and GetMyUserInfoUseCase.
 */
package velbeno.words.punchsocial.domain.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.punchsocial.data.network.PunchApi;

public final class GetUserInfFromIDUseCase_Factory implements Factory<GetUserInfFromIDUseCase> {
  private final Provider<PunchApi> punchApiProvider;

  public GetUserInfFromIDUseCase_Factory(Provider<PunchApi> punchApiProvider) {
    this.punchApiProvider = punchApiProvider;
  }

  @Override
  public GetUserInfFromIDUseCase get() {
    return newInstance(punchApiProvider.get());
  }

  public static GetUserInfFromIDUseCase_Factory create(Provider<PunchApi> punchApiProvider) {
    return new GetUserInfFromIDUseCase_Factory(punchApiProvider);
  }

  public static GetUserInfFromIDUseCase newInstance(PunchApi api) {
    return new GetUserInfFromIDUseCase(api);
  }
}
