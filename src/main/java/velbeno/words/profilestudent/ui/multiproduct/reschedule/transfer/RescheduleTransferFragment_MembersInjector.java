/*
 * Fills the injectable fields of a RescheduleTransferFragment from three Dagger providers.
 * injectMembers first hands the presenter provider to the base fragment's injector. It then pulls
 * one router and one teacher time adapter and writes them into the fragment's fields through the
 * static helpers, which a caller can also use to set a field by hand.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class RescheduleTransferFragment_MembersInjector implements MembersInjector<RescheduleTransferFragment> {
  private final Provider<RescheduleTransferPresenter> presenterProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<TeacherTimeAdapter> teacherTimeAdapterProvider;

  public RescheduleTransferFragment_MembersInjector(
      Provider<RescheduleTransferPresenter> presenterProvider,
      Provider<MvpRouter> routerProvider,
      Provider<TeacherTimeAdapter> teacherTimeAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.teacherTimeAdapterProvider = teacherTimeAdapterProvider;
  }

  public static MembersInjector<RescheduleTransferFragment> create(
      Provider<RescheduleTransferPresenter> presenterProvider,
      Provider<MvpRouter> routerProvider,
      Provider<TeacherTimeAdapter> teacherTimeAdapterProvider) {
    return new RescheduleTransferFragment_MembersInjector(presenterProvider, routerProvider, teacherTimeAdapterProvider);
  }

  @Override
  public void injectMembers(RescheduleTransferFragment instance) {
    // The provider itself is passed, not a presenter, so this step does not build a presenter.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectRouter(instance, routerProvider.get());
    injectTeacherTimeAdapter(instance, teacherTimeAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectRouter(RescheduleTransferFragment instance, MvpRouter router) {
    instance.router = router;
  }

  public static void injectTeacherTimeAdapter(RescheduleTransferFragment instance,
      TeacherTimeAdapter teacherTimeAdapter) {
    instance.teacherTimeAdapter = teacherTimeAdapter;
  }
}
