package velbeno.words.punchsocial.ui.meprofile.todo;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;

public final class TodoStepListPresenter_MembersInjector
    implements MembersInjector<TodoStepListPresenter> {
  private final Provider<MvpRouter> routerProvider;

  public TodoStepListPresenter_MembersInjector(Provider<MvpRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TodoStepListPresenter> create(
      Provider<MvpRouter> routerProvider) {
    return new TodoStepListPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TodoStepListPresenter instance) {
    // The router provider is read on every injection, so each presenter gets the value current at
    // that time.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
