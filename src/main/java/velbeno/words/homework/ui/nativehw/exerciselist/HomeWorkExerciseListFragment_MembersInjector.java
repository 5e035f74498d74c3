/*
 * Fills the injectable fields of a HomeWorkExerciseListFragment that has already been constructed.
 * injectMembers() sets the child-fragment dispatching injector and the image loader as resolved
 * instances, then hands over the presenter provider itself. Each field has a static inject method
 * that assigns it directly, so those fields must stay visible from this package.
 */
package velbeno.words.homework.ui.nativehw.exerciselist;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.words.core.util.image.ImageLoader;

public final class HomeWorkExerciseListFragment_MembersInjector implements MembersInjector<HomeWorkExerciseListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidFragmentInjectorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<HomeWorkExerciseListPresenter> presenterProvider;

  public HomeWorkExerciseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidFragmentInjectorProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<HomeWorkExerciseListPresenter> presenterProvider) {
    this.dispatchingAndroidFragmentInjectorProvider = dispatchingAndroidFragmentInjectorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeWorkExerciseListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidFragmentInjectorProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<HomeWorkExerciseListPresenter> presenterProvider) {
    return new HomeWorkExerciseListFragment_MembersInjector(dispatchingAndroidFragmentInjectorProvider, imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeWorkExerciseListFragment instance) {
    // Each of these three steps only assigns one field, so their order carries no dependency
    // inside this class.
    injectDispatchingAndroidFragmentInjector(instance, dispatchingAndroidFragmentInjectorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // The presenter is passed as a Provider and is not resolved here. The fragment decides when to
    // get a presenter and may call get() more than once; what each call returns depends on the
    // presenter's binding.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectDispatchingAndroidFragmentInjector(
      HomeWorkExerciseListFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidFragmentInjector) {
    instance.dispatchingAndroidFragmentInjector = dispatchingAndroidFragmentInjector;
  }

  public static void injectImageLoader(HomeWorkExerciseListFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenterProvider(HomeWorkExerciseListFragment instance,
      Provider<HomeWorkExerciseListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
