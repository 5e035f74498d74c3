/*
 * Exposes a SelfStudyVideoLogoutListenerImp as a LogoutListener by routing it through
 * SelfStudyVideoModule.provideLogoutListener. get() resolves the concrete listener from its
 * provider. The module returns it under the interface type, and the factory throws if the module
 * returns null.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.selfstudy_video.domain.SelfStudyVideoLogoutListenerImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.domain.LogoutListener;

public final class SelfStudyVideoModule_ProvideLogoutListenerFactory implements Factory<LogoutListener> {
  private final SelfStudyVideoModule module;

  private final Provider<SelfStudyVideoLogoutListenerImp> hwLogoutListenerProvider;

  public SelfStudyVideoModule_ProvideLogoutListenerFactory(SelfStudyVideoModule module,
      Provider<SelfStudyVideoLogoutListenerImp> hwLogoutListenerProvider) {
    this.module = module;
    this.hwLogoutListenerProvider = hwLogoutListenerProvider;
  }

  @Override
  public LogoutListener get() {
    return provideLogoutListener(module, hwLogoutListenerProvider.get());
  }

  public static SelfStudyVideoModule_ProvideLogoutListenerFactory create(
      SelfStudyVideoModule module,
      Provider<SelfStudyVideoLogoutListenerImp> hwLogoutListenerProvider) {
    return new SelfStudyVideoModule_ProvideLogoutListenerFactory(module, hwLogoutListenerProvider);
  }

  /**
   * The module receives the concrete implementation and decides which LogoutListener object comes
   * back. This factory adds only the null check.
   */
  public static LogoutListener provideLogoutListener(SelfStudyVideoModule instance,
      SelfStudyVideoLogoutListenerImp hwLogoutListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutListener(hwLogoutListener));
  }
}
