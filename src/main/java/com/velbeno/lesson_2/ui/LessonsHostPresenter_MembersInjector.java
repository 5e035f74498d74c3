/*
 * Sets the router on an existing LessonsHostPresenter through the Moxy base presenter's helper.
 * This is the same step LessonsHostPresenter_Factory performs after construction, so an instance
 * created elsewhere can receive it too.
 */
package com.velbeno.lesson_2.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class LessonsHostPresenter_MembersInjector implements MembersInjector<LessonsHostPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public LessonsHostPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LessonsHostPresenter> create(Provider<MvpRouter> routerProvider) {
    return new LessonsHostPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(LessonsHostPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
