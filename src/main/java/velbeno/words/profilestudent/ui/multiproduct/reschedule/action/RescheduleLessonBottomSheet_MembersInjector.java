/*
 * Fills the presenterProvider field of a RescheduleLessonBottomSheet after the sheet exists, so
 * the sheet can create its presenter later. injectMembers hands over the Provider itself, not a
 * resolved presenter. The static injectPresenterProvider writes the field directly, so that field
 * cannot be private and must stay reachable from this package.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.action;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RescheduleLessonBottomSheet_MembersInjector
    implements MembersInjector<RescheduleLessonBottomSheet> {
  private final Provider<RescheduleLessonPresenter> presenterProvider;

  public RescheduleLessonBottomSheet_MembersInjector(
      Provider<RescheduleLessonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RescheduleLessonBottomSheet> create(
      Provider<RescheduleLessonPresenter> presenterProvider) {
    return new RescheduleLessonBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RescheduleLessonBottomSheet instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      RescheduleLessonBottomSheet instance,
      Provider<RescheduleLessonPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
