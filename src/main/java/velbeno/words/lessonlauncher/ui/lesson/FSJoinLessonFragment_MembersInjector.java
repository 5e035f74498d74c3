/*
 * Dagger field injector for FSJoinLessonFragment: injectMembers fills a fragment that already
 * exists with a presenter source and an image loader, so it has to run after construction and
 * before any code reads those fields.
 */
package velbeno.words.lessonlauncher.ui.lesson;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class FSJoinLessonFragment_MembersInjector implements MembersInjector<FSJoinLessonFragment> {
  private final Provider<FSJoinLessonPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FSJoinLessonFragment_MembersInjector(
      Provider<FSJoinLessonPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FSJoinLessonFragment> create(
      Provider<FSJoinLessonPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new FSJoinLessonFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(FSJoinLessonFragment instance) {
    // The provider itself goes to the base fragment, not a presenter, so presenters are obtained
    // later on the base class's terms. Only the image loader is resolved at this point.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so imageLoader must stay visible within this package.
   */
  public static void injectImageLoader(FSJoinLessonFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
