/*
 * Creates a ProfileChatsAdapter from one ImageLoader and one PunchProfilePresenter, both fetched
 * anew on every get call. Unlike the presenter factories, nothing is set after construction, so
 * the adapter receives all of its dependencies through its constructor.
 */
package velbeno.words.punchsocial.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;

public final class ProfileChatsAdapter_Factory implements Factory<ProfileChatsAdapter> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PunchProfilePresenter> presenterProvider;

  public ProfileChatsAdapter_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PunchProfilePresenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileChatsAdapter get() {
    // Calling presenterProvider.get here means the adapter is tied to whichever presenter instance
    // that provider returns at this moment.
    return newInstance(imageLoaderProvider.get(), presenterProvider.get());
  }

  public static ProfileChatsAdapter_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PunchProfilePresenter> presenterProvider) {
    return new ProfileChatsAdapter_Factory(imageLoaderProvider, presenterProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static ProfileChatsAdapter newInstance(ImageLoader imageLoader, PunchProfilePresenter presenter) {
    return new ProfileChatsAdapter(imageLoader, presenter);
  }
}
