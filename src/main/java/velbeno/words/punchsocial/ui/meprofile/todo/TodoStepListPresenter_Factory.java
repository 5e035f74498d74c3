package velbeno.words.punchsocial.ui.meprofile.todo;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.punchsocial.domain.user.MarkTodoStepAsDoneUseCase;
import velbeno.words.punchsocial.domain.user.ObserveTodoStepUseCase;
import velbeno.words.punchsocial.utils.analytics.TodoAnalytics;

public final class TodoStepListPresenter_Factory implements Factory<TodoStepListPresenter> {
  private final Provider<ObserveTodoStepUseCase> observeTodoStepProvider;

  private final Provider<MarkTodoStepAsDoneUseCase> markTodoStepAsDoneProvider;

  private final Provider<TodoAnalytics> todoAnalyticsProvider;

  private final Provider<MvpRouter> routerProvider;

  public TodoStepListPresenter_Factory(
      Provider<ObserveTodoStepUseCase> observeTodoStepProvider,
      Provider<MarkTodoStepAsDoneUseCase> markTodoStepAsDoneProvider,
      Provider<TodoAnalytics> todoAnalyticsProvider,
      Provider<MvpRouter> routerProvider) {
    this.observeTodoStepProvider = observeTodoStepProvider;
    this.markTodoStepAsDoneProvider = markTodoStepAsDoneProvider;
    this.todoAnalyticsProvider = todoAnalyticsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TodoStepListPresenter get() {
    // The three constructor dependencies are resolved before the presenter exists; if any provider
    // throws, no presenter is created.
    TodoStepListPresenter instance = newInstance(observeTodoStepProvider.get(), markTodoStepAsDoneProvider.get(), todoAnalyticsProvider.get());
    // The router arrives last, after construction, so the constructor cannot depend on it.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static TodoStepListPresenter_Factory create(
      Provider<ObserveTodoStepUseCase> observeTodoStepProvider,
      Provider<MarkTodoStepAsDoneUseCase> markTodoStepAsDoneProvider,
      Provider<TodoAnalytics> todoAnalyticsProvider,
      Provider<MvpRouter> routerProvider) {
    return new TodoStepListPresenter_Factory(observeTodoStepProvider, markTodoStepAsDoneProvider, todoAnalyticsProvider, routerProvider);
  }

  /**
   * Static construction path for callers holding the dependencies; it leaves the router unset.
   */
  public static TodoStepListPresenter newInstance(ObserveTodoStepUseCase observeTodoStep, MarkTodoStepAsDoneUseCase markTodoStepAsDone, TodoAnalytics todoAnalytics) {
    return new TodoStepListPresenter(observeTodoStep, markTodoStepAsDone, todoAnalytics);
  }
}
