/*
 * Fills the dependencies of an existing TalksMainFragment. The presenter source goes to the base
 * fragment class, and an injector for TalksButtonWidget is stored on the fragment itself. No
 * constructor is involved, so the fragment is created elsewhere and handed to injectMembers.
 */
package com.velbeno.talks.ui.main;

import com.velbeno.talks.ui.talksbutton.TalksButtonWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;

public final class TalksMainFragment_MembersInjector implements MembersInjector<TalksMainFragment> {
  private final Provider<TalksMainPresenter> presenterProvider;

  private final Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider;

  public TalksMainFragment_MembersInjector(
      Provider<TalksMainPresenter> presenterProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.talksButtonWidgetInjectorProvider = talksButtonWidgetInjectorProvider;
  }

  public static MembersInjector<TalksMainFragment> create(
      Provider<TalksMainPresenter> presenterProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    return new TalksMainFragment_MembersInjector(
        presenterProvider, talksButtonWidgetInjectorProvider);
  }

  @Override
  public void injectMembers(TalksMainFragment instance) {
    // Passes the provider itself rather than a presenter, so injection creates no presenter and
    // the base class decides when to obtain one.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // The widget injector is fetched once here and kept, so the fragment can inject
    // TalksButtonWidget objects it creates later.
    injectTalksButtonWidgetInjector(instance, talksButtonWidgetInjectorProvider.get());
  }

  public static void injectTalksButtonWidgetInjector(
      TalksMainFragment instance, MembersInjector<TalksButtonWidget> talksButtonWidgetInjector) {
    // Assigns the field directly, so talksButtonWidgetInjector must stay visible from this
    // package.
    instance.talksButtonWidgetInjector = talksButtonWidgetInjector;
  }
}
