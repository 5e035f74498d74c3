/*
 * Produces UpdateAvatarUseCase for Dagger from an Android Context provider and a PunchApi
 * provider. get reads the Context first and the PunchApi second, then constructs a new use case
 * through newInstance on every call.
 */
package velbeno.words.punchsocial.domain.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.punchsocial.data.network.PunchApi;

public final class UpdateAvatarUseCase_Factory implements Factory<UpdateAvatarUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PunchApi> punchApiProvider;

  public UpdateAvatarUseCase_Factory(Provider<Context> contextProvider,
      Provider<PunchApi> punchApiProvider) {
    this.contextProvider = contextProvider;
    this.punchApiProvider = punchApiProvider;
  }

  @Override
  public UpdateAvatarUseCase get() {
    return newInstance(contextProvider.get(), punchApiProvider.get());
  }

  public static UpdateAvatarUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PunchApi> punchApiProvider) {
    return new UpdateAvatarUseCase_Factory(contextProvider, punchApiProvider);
  }

  /**
   * Argument order matches the constructor, Context first and PunchApi second; neither value is
   * stored between calls.
   */
  public static UpdateAvatarUseCase newInstance(Context context, PunchApi punchApi) {
    return new UpdateAvatarUseCase(context, punchApi);
  }
}
