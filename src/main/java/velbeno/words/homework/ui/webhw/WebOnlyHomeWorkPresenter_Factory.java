/*
 * Builds WebOnlyHomeWorkPresenter objects. The URL manager and the homework feature request go
 * into the constructor, and MoxyBasePresenter_MembersInjector.injectRouter sets the router
 * afterwards. Each get call takes one value from each of the three providers and performs both
 * steps, so callers receive a presenter whose router is already set. newInstance alone skips the
 * router step, which must then be done separately, for example by
 * WebOnlyHomeWorkPresenter_MembersInjector.
 */
package velbeno.words.homework.ui.webhw;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.homework.HomeworkFeatureRequest;
import velbeno.words.homework.domain.VimboxUrlManager;

public final class WebOnlyHomeWorkPresenter_Factory implements Factory<WebOnlyHomeWorkPresenter> {
  private final Provider<VimboxUrlManager> vimboxUrlManagerProvider;

  private final Provider<HomeworkFeatureRequest> hwFeatureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  public WebOnlyHomeWorkPresenter_Factory(
      Provider<VimboxUrlManager> vimboxUrlManagerProvider,
      Provider<HomeworkFeatureRequest> hwFeatureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    this.vimboxUrlManagerProvider = vimboxUrlManagerProvider;
    this.hwFeatureRequestProvider = hwFeatureRequestProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public WebOnlyHomeWorkPresenter get() {
    WebOnlyHomeWorkPresenter instance = newInstance(vimboxUrlManagerProvider.get(), hwFeatureRequestProvider.get());
    // The router is set only after construction because injectRouter needs a presenter that
    // already exists.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static WebOnlyHomeWorkPresenter_Factory create(
      Provider<VimboxUrlManager> vimboxUrlManagerProvider,
      Provider<HomeworkFeatureRequest> hwFeatureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    return new WebOnlyHomeWorkPresenter_Factory(vimboxUrlManagerProvider, hwFeatureRequestProvider, routerProvider);
  }

  public static WebOnlyHomeWorkPresenter newInstance(
      VimboxUrlManager manager, HomeworkFeatureRequest request) {
    return new WebOnlyHomeWorkPresenter(manager, request);
  }
}
