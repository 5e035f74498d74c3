/*
 * Fills the injectable members of a TalksTeacherDetailFragment. The presenter provider goes,
 * unresolved, to the fragment's MoxyBaseFragment injector, and a TalksButtonWidget MembersInjector
 * is resolved and stored on the fragment's field. Both providers are kept from construction and
 * read only when injectMembers runs.
 */
package com.velbeno.talks.ui.teachers;

import com.velbeno.talks.ui.talksbutton.TalksButtonWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;

public final class TalksTeacherDetailFragment_MembersInjector implements MembersInjector<TalksTeacherDetailFragment> {
  private final Provider<TalksTeacherDetailPresenter> presenterProvider;

  private final Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider;

  public TalksTeacherDetailFragment_MembersInjector(
      Provider<TalksTeacherDetailPresenter> presenterProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.talksButtonWidgetInjectorProvider = talksButtonWidgetInjectorProvider;
  }

  public static MembersInjector<TalksTeacherDetailFragment> create(
      Provider<TalksTeacherDetailPresenter> presenterProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    return new TalksTeacherDetailFragment_MembersInjector(
        presenterProvider, talksButtonWidgetInjectorProvider);
  }

  @Override
  public void injectMembers(TalksTeacherDetailFragment instance) {
    // Only the provider is passed, so no TalksTeacherDetailPresenter is built during injection.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // The provider is read on each injectMembers call. The stored injector can later fill the
    // fields of TalksButtonWidget instances.
    injectTalksButtonWidgetInjector(instance, talksButtonWidgetInjectorProvider.get());
  }

  /**
   * Writes the field directly, so talksButtonWidgetInjector must stay visible from this package.
   */
  public static void injectTalksButtonWidgetInjector(
      TalksTeacherDetailFragment instance,
      MembersInjector<TalksButtonWidget> talksButtonWidgetInjector) {
    instance.talksButtonWidgetInjector = talksButtonWidgetInjector;
  }
}
