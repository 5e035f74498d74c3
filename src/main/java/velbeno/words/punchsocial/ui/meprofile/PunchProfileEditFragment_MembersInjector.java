/*
 * Fills a PunchProfileEditFragment. Like the profile fragment's injector, it passes the presenter
 * provider unresolved to the base-fragment injector, but it sets only one field of its own, the
 * image loader. The edit fragment therefore gets its presenters from the same
 * PunchMeProfilePresenter binding as the profile screen.
 */
package velbeno.words.punchsocial.ui.meprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class PunchProfileEditFragment_MembersInjector implements MembersInjector<PunchProfileEditFragment> {
  private final Provider<PunchMeProfilePresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PunchProfileEditFragment_MembersInjector(
      Provider<PunchMeProfilePresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PunchProfileEditFragment> create(
      Provider<PunchMeProfilePresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PunchProfileEditFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PunchProfileEditFragment instance) {
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // The image loader is resolved on every injectMembers call, while the presenter provider is
    // handed over without being called.
    PunchProfileEditFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(PunchProfileEditFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
