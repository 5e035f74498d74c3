/*
 * Fills the dependency fields of a CourseMapFragment from six providers. injectMembers first hands
 * the presenter provider, unresolved, to the base fragment's injector. It then resolves the image
 * loader, the two routers, the feature request and the sync interactor once each and writes them
 * through static setters. The two MvpRouter providers share a type and differ only by the
 * SelfStudyTabRouter qualifier, so only their position in the constructor keeps them apart.
 */
package velbeno.words.selfstudy.ui.course.coursemap;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.di.SelfStudyTabRouter;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;

public final class CourseMapFragment_MembersInjector implements MembersInjector<CourseMapFragment> {
  private final Provider<CourseMapPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MvpRouter> routerProvider;

  /**
   * Supplies the router bound under the SelfStudyTabRouter qualifier; swapping it with
   * routerProvider in a call would still compile, because both have the same type.
   */
  private final Provider<MvpRouter> selfStudyTabRouterProvider;

  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  public CourseMapFragment_MembersInjector(Provider<CourseMapPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<MvpRouter> routerProvider,
      Provider<MvpRouter> selfStudyTabRouterProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.routerProvider = routerProvider;
    this.selfStudyTabRouterProvider = selfStudyTabRouterProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.syncInteractorProvider = syncInteractorProvider;
  }

  public static MembersInjector<CourseMapFragment> create(
      Provider<CourseMapPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<MvpRouter> routerProvider, Provider<MvpRouter> selfStudyTabRouterProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SyncInteractor> syncInteractorProvider) {
    return new CourseMapFragment_MembersInjector(presenterProvider, imageLoaderProvider, routerProvider, selfStudyTabRouterProvider, featureRequestProvider, syncInteractorProvider);
  }

  @Override
  public void injectMembers(CourseMapFragment instance) {
    // The provider itself is passed on rather than a presenter, so the base fragment decides when
    // a presenter is built.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Each call below runs get() once, so every injection takes fresh values from unscoped
    // bindings.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSelfStudyTabRouter(instance, selfStudyTabRouterProvider.get());
    injectFeatureRequest(instance, featureRequestProvider.get());
    injectSyncInteractor(instance, syncInteractorProvider.get());
  }

  public static void injectImageLoader(CourseMapFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRouter(CourseMapFragment instance, MvpRouter router) {
    instance.router = router;
  }

  /**
   * The annotations record which field and which qualifier this setter serves, so the qualified
   * router is matched to selfStudyTabRouter and not to router.
   */
  @InjectedFieldSignature("velbeno.words.selfstudy.ui.course.coursemap.CourseMapFragment.selfStudyTabRouter")
  @SelfStudyTabRouter
  public static void injectSelfStudyTabRouter(CourseMapFragment instance,
      MvpRouter selfStudyTabRouter) {
    instance.selfStudyTabRouter = selfStudyTabRouter;
  }

  public static void injectFeatureRequest(CourseMapFragment instance,
      SelfStudyFeatureRequest featureRequest) {
    instance.featureRequest = featureRequest;
  }

  public static void injectSyncInteractor(CourseMapFragment instance,
      SyncInteractor syncInteractor) {
    instance.syncInteractor = syncInteractor;
  }
}
