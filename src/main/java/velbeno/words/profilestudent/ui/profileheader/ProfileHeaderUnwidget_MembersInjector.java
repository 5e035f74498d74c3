/*
 * Sets the producer on a ProfileHeaderUnwidget that is already built. The ImageLoader is a
 * constructor argument, so it is not handled here; only the producer provider is stored, and it is
 * read on each injectMembers call.
 */
package velbeno.words.profilestudent.ui.profileheader;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class ProfileHeaderUnwidget_MembersInjector
    implements MembersInjector<ProfileHeaderUnwidget> {
  private final Provider<ProfileHeaderProducer> producerProvider;

  public ProfileHeaderUnwidget_MembersInjector(Provider<ProfileHeaderProducer> provider) {
    this.producerProvider = provider;
  }

  /**
   * Returns a new injector on each call; nothing is cached.
   */
  public static MembersInjector<ProfileHeaderUnwidget> create(Provider<ProfileHeaderProducer> provider) {
    return new ProfileHeaderUnwidget_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ProfileHeaderUnwidget profileHeaderUnwidget) {
    Unwidget_MembersInjector.injectProducer(profileHeaderUnwidget, this.producerProvider.get());
  }
}
