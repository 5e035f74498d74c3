/*
 * Builds LessonsHostPresenter in two steps. The constructor receives the homework feature request,
 * and then the router is written into a field through the Moxy base presenter's helper.
 */
package com.velbeno.lesson_2.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.homework.HomeworkFeatureRequest;

public final class LessonsHostPresenter_Factory implements Factory<LessonsHostPresenter> {
  private final Provider<HomeworkFeatureRequest> hwFeatureRequestProvider;

  private final Provider<MvpRouter> routerProvider;

  public LessonsHostPresenter_Factory(Provider<HomeworkFeatureRequest> hwFeatureRequestProvider,
      Provider<MvpRouter> routerProvider) {
    this.hwFeatureRequestProvider = hwFeatureRequestProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LessonsHostPresenter get() {
    LessonsHostPresenter instance = newInstance(hwFeatureRequestProvider.get());
    // The router arrives only after the constructor returns, so constructor code cannot use it. A
    // presenter made through newInstance alone has no router until it is injected separately.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static LessonsHostPresenter_Factory create(
      Provider<HomeworkFeatureRequest> hwFeatureRequestProvider, Provider<MvpRouter> routerProvider) {
    return new LessonsHostPresenter_Factory(hwFeatureRequestProvider, routerProvider);
  }

  public static LessonsHostPresenter newInstance(HomeworkFeatureRequest hwFeatureRequest) {
    return new LessonsHostPresenter(hwFeatureRequest);
  }
}
