/*
 * Creates ProfileHeaderUnwidget with both constructor and field injection. newInstance passes the
 * ImageLoader to the constructor, and the ProfileHeaderProducer is set afterwards through
 * Unwidget_MembersInjector. Each get call reads both providers again.
 */
package velbeno.words.profilestudent.ui.profileheader;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class ProfileHeaderUnwidget_Factory
    implements Factory<ProfileHeaderUnwidget> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<ProfileHeaderProducer> producerProvider;

  public ProfileHeaderUnwidget_Factory(Provider<ImageLoader> imageLoaderProvider,
                                       Provider<ProfileHeaderProducer> provider2) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.producerProvider = provider2;
  }

  @Override
  public ProfileHeaderUnwidget get() {
    // The constructor dependency is supplied first; the producer is attached only after the object
    // exists.
    ProfileHeaderUnwidget profileHeaderUnwidget = ProfileHeaderUnwidget_Factory.newInstance(this.imageLoaderProvider.get());
    Unwidget_MembersInjector.injectProducer(profileHeaderUnwidget, this.producerProvider.get());
    return profileHeaderUnwidget;
  }

  public static ProfileHeaderUnwidget_Factory create(Provider<ImageLoader> provider,
                                                     Provider<ProfileHeaderProducer> provider2) {
    return new ProfileHeaderUnwidget_Factory(provider, provider2);
  }

  /**
   * Takes only the ImageLoader, so a widget made here has no producer until one is injected.
   */
  public static ProfileHeaderUnwidget newInstance(ImageLoader imageLoader) {
    return new ProfileHeaderUnwidget(imageLoader);
  }
}
