/*
 * Fills the injectable fields of a PunchImageFragment. The presenter provider, typed as
 * BaseNoMVPPresenter, goes unresolved to the base fragment injector. One image loader is then
 * resolved and written into the imageLoader field.
 */
package velbeno.words.punchsocial.ui.image;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.BaseNoMVPPresenter;
import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class PunchImageFragment_MembersInjector implements MembersInjector<PunchImageFragment> {
  private final Provider<BaseNoMVPPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PunchImageFragment_MembersInjector(
      Provider<BaseNoMVPPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PunchImageFragment> create(
      Provider<BaseNoMVPPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PunchImageFragment_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PunchImageFragment instance) {
    // The provider, not a presenter, is handed over, so the base fragment resolves the presenter
    // when it needs one.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * This is a direct field write, and it can be called on its own when only the image loader has
   * to be set.
   */
  public static void injectImageLoader(PunchImageFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
