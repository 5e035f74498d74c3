/*
 * Injects a StudentSelectProductWidget with a provider of its presenter and with an ImageLoader.
 * injectMembers first passes the presenter Provider itself, not a built presenter, to the
 * MoxyCoreWidget injector. It then resolves the image loader and assigns it.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.student;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyCoreWidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class StudentSelectProductWidget_MembersInjector implements MembersInjector<StudentSelectProductWidget> {
  private final Provider<StudentSelectProductWidgetPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public StudentSelectProductWidget_MembersInjector(Provider<StudentSelectProductWidgetPresenter> presenterProvider,
                                                    Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StudentSelectProductWidget> create(Provider<StudentSelectProductWidgetPresenter> presenterProvider,
                                                                   Provider<ImageLoader> imageLoaderProvider) {
    return new StudentSelectProductWidget_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(StudentSelectProductWidget instance) {
    // Handing over the Provider rather than its value means this call does not construct a
    // presenter.
    MoxyCoreWidget_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(StudentSelectProductWidget instance, ImageLoader imageLoader) {
    // This is a direct field assignment, so the widget's imageLoader must be visible from this
    // package. The static form lets callers set a loader they already hold.
    instance.imageLoader = imageLoader;
  }
}
