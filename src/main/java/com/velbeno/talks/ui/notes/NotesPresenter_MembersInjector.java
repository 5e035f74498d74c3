/*
 * Injects the router into a NotesPresenter that already exists, matching the step the factory runs
 * after construction.
 */
package com.velbeno.talks.ui.notes;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class NotesPresenter_MembersInjector implements MembersInjector<NotesPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public NotesPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NotesPresenter> create(Provider<MvpRouter> routerProvider) {
    return new NotesPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(NotesPresenter instance) {
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
