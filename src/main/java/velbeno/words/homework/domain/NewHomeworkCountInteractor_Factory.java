/*
 * Dagger factory for NewHomeworkCountInteractor, whose only dependency is the HomeworkApi resolved
 * on each get.
 */
package velbeno.words.homework.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHomeworkCountInteractor_Factory implements Factory<NewHomeworkCountInteractor> {
  private final Provider<HomeworkApi> apiProvider;

  public NewHomeworkCountInteractor_Factory(Provider<HomeworkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NewHomeworkCountInteractor get() {
    // Each call creates a new interactor; the API instance is shared only if the provider is
    // scoped.
    return newInstance(apiProvider.get());
  }

  public static NewHomeworkCountInteractor_Factory create(Provider<HomeworkApi> apiProvider) {
    return new NewHomeworkCountInteractor_Factory(apiProvider);
  }

  public static NewHomeworkCountInteractor newInstance(HomeworkApi api) {
    return new NewHomeworkCountInteractor(api);
  }
}
