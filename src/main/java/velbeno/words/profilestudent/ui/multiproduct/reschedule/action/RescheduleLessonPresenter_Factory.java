/*
 * Creates RescheduleLessonPresenter objects in two steps: the constructor receives a
 * SchoolProductsInfoUseCase, and then MoxyBasePresenter_MembersInjector sets an MvpRouter on the
 * result. get performs both steps on each call. newInstance does only the first, so a presenter
 * built through newInstance alone has no router until injectRouter is called on it.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.action;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class RescheduleLessonPresenter_Factory implements Factory<RescheduleLessonPresenter> {
  private final Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider;

  private final Provider<MvpRouter> routerProvider;

  public RescheduleLessonPresenter_Factory(
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<MvpRouter> routerProvider) {
    this.schoolProductsInfoProvider = schoolProductsInfoProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RescheduleLessonPresenter get() {
    // The router is set only after construction, so the presenter's constructor cannot rely on it
    // being present.
    RescheduleLessonPresenter instance = newInstance(schoolProductsInfoProvider.get());
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static RescheduleLessonPresenter_Factory create(
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoProvider,
      Provider<MvpRouter> routerProvider) {
    return new RescheduleLessonPresenter_Factory(schoolProductsInfoProvider, routerProvider);
  }

  public static RescheduleLessonPresenter newInstance(
      SchoolProductsInfoUseCase schoolProductsInfoUseCase) {
    return new RescheduleLessonPresenter(schoolProductsInfoUseCase);
  }
}
