/*
 * Creates SelfStudyPresenter instances. create stores three providers, and each get() resolves the
 * session info, the course content store and the coordinator, in that order. It hands them to
 * newInstance, which always constructs a new presenter.
 */
package velbeno.words.selfstudy.ui.selfstudy;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.coordinators.SelfStudyCoordinator;
import velbeno.words.selfstudy.data.preferences.CourseContentStore;
import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo;

public final class SelfStudyPresenter_Factory implements Factory<SelfStudyPresenter> {
  private final Provider<LessonSessionInfo> infoProvider;

  private final Provider<CourseContentStore> contentStoreProvider;

  private final Provider<SelfStudyCoordinator> selfStudyCoordinatorProvider;

  public SelfStudyPresenter_Factory(Provider<LessonSessionInfo> infoProvider,
      Provider<CourseContentStore> contentStoreProvider,
      Provider<SelfStudyCoordinator> selfStudyCoordinatorProvider) {
    this.infoProvider = infoProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.selfStudyCoordinatorProvider = selfStudyCoordinatorProvider;
  }

  @Override
  public SelfStudyPresenter get() {
    // Because newInstance always calls the constructor, two get() calls return two distinct
    // presenters. Each one holds whatever its providers returned at that moment.
    return newInstance(infoProvider.get(), contentStoreProvider.get(), selfStudyCoordinatorProvider.get());
  }

  public static SelfStudyPresenter_Factory create(Provider<LessonSessionInfo> infoProvider,
      Provider<CourseContentStore> contentStoreProvider,
      Provider<SelfStudyCoordinator> selfStudyCoordinatorProvider) {
    return new SelfStudyPresenter_Factory(infoProvider, contentStoreProvider, selfStudyCoordinatorProvider);
  }

  /**
   * Can be used without providers. The argument order matches the presenter constructor: info,
   * content store, coordinator.
   */
  public static SelfStudyPresenter newInstance(LessonSessionInfo info,
      CourseContentStore contentStore, SelfStudyCoordinator selfStudyCoordinator) {
    return new SelfStudyPresenter(info, contentStore, selfStudyCoordinator);
  }
}
