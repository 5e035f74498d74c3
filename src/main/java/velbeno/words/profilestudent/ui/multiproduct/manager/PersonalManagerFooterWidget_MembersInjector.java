/*
 * Completes injection of an existing PersonalManagerFooterWidget in two steps. The presenter
 * provider goes to the base widget's injector, then an image loader is taken from its provider and
 * assigned to the widget's imageLoader field.
 */
package velbeno.words.profilestudent.ui.multiproduct.manager;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyCoreWidget_MembersInjector;
import velbeno.words.core.util.image.ImageLoader;

public final class PersonalManagerFooterWidget_MembersInjector
    implements MembersInjector<PersonalManagerFooterWidget> {
  private final Provider<PersonalManagerPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PersonalManagerFooterWidget_MembersInjector(
      Provider<PersonalManagerPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PersonalManagerFooterWidget> create(
      Provider<PersonalManagerPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PersonalManagerFooterWidget_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PersonalManagerFooterWidget instance) {
    // The provider, not a presenter, is handed over, so the base widget controls when presenters
    // are created.
    MoxyCoreWidget_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(
      PersonalManagerFooterWidget instance, ImageLoader imageLoader) {
    // This assignment needs the field to be visible from this package, and it replaces any earlier
    // value.
    instance.imageLoader = imageLoader;
  }
}
