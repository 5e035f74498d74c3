/*
 * Sets the presenter field of an existing rate fragment by resolving its provider on each
 * injectMembers call; the static injectPresenter does the actual field write.
 */
package com.velbeno.talks.ui.ended;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalksRateFragment_MembersInjector implements MembersInjector<TalksRateFragment> {
  private final Provider<TalksRatePresenter> presenterProvider;

  public TalksRateFragment_MembersInjector(Provider<TalksRatePresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TalksRateFragment> create(Provider<TalksRatePresenter> presenterProvider) {
    return new TalksRateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TalksRateFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so callers can assign a presenter they already hold; it writes the field directly, so
   * the field must be package-accessible.
   */
  public static void injectPresenter(
      TalksRateFragment instance, TalksRatePresenter presenter) {
    instance.presenter = presenter;
  }
}
