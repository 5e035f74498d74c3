/*
 * Builds LockScreenOverlay for Dagger from a Context provider and a presenter provider. Each get
 * asks both providers afresh and constructs a new overlay, which attaches itself to that
 * presenter.
 */
package velbeno.words.ui.lockscreen.view;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.ui.lockscreen.presenter.LockScreenPresenter;

public final class LockScreenOverlay_Factory implements Factory<LockScreenOverlay> {
  private final Provider<Context> contextProvider;

  private final Provider<LockScreenPresenter> presenterProvider;

  public LockScreenOverlay_Factory(
      Provider<Context> contextProvider, Provider<LockScreenPresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LockScreenOverlay get() {
    return newInstance(contextProvider.get(), presenterProvider.get());
  }

  public static LockScreenOverlay_Factory create(
      Provider<Context> contextProvider, Provider<LockScreenPresenter> presenterProvider) {
    return new LockScreenOverlay_Factory(contextProvider, presenterProvider);
  }

  /**
   * Static path for callers that already hold both objects, bypassing the providers.
   */
  public static LockScreenOverlay newInstance(Context context, LockScreenPresenter presenter) {
    return new LockScreenOverlay(context, presenter);
  }
}
