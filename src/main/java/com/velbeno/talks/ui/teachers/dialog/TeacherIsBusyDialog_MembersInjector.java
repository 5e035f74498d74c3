/*
 * Fills the injectable members of a TeacherIsBusyDialog. The presenter provider goes, unresolved,
 * to the MvpBaseUIKitBottomDialog injector, and a TalksButtonWidget MembersInjector is resolved
 * and stored on the dialog's field.
 */
package com.velbeno.talks.ui.teachers.dialog;

import com.velbeno.talks.ui.talksbutton.TalksButtonWidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MvpBaseUIKitBottomDialog_MembersInjector;

public final class TeacherIsBusyDialog_MembersInjector implements MembersInjector<TeacherIsBusyDialog> {
  private final Provider<TeacherIsBusyPresenter> presenterProvider;

  private final Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider;

  public TeacherIsBusyDialog_MembersInjector(
      Provider<TeacherIsBusyPresenter> presenterProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.talksButtonWidgetInjectorProvider = talksButtonWidgetInjectorProvider;
  }

  public static MembersInjector<TeacherIsBusyDialog> create(
      Provider<TeacherIsBusyPresenter> presenterProvider,
      Provider<MembersInjector<TalksButtonWidget>> talksButtonWidgetInjectorProvider) {
    return new TeacherIsBusyDialog_MembersInjector(
        presenterProvider, talksButtonWidgetInjectorProvider);
  }

  @Override
  public void injectMembers(TeacherIsBusyDialog instance) {
    // No presenter is created at this point; only the provider is handed on.
    MvpBaseUIKitBottomDialog_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // The provider is read on each injectMembers call, so injecting the same dialog twice replaces
    // the stored injector.
    injectTalksButtonWidgetInjector(instance, talksButtonWidgetInjectorProvider.get());
  }

  /**
   * Assigns the field directly, which requires talksButtonWidgetInjector to be visible from this
   * package.
   */
  public static void injectTalksButtonWidgetInjector(
      TeacherIsBusyDialog instance,
      MembersInjector<TalksButtonWidget> talksButtonWidgetInjector) {
    instance.talksButtonWidgetInjector = talksButtonWidgetInjector;
  }
}
