/*
 * Produces KnowledgeLevelTestCoordinator objects for Dagger. get() reads the router and knowledge
 * test providers once each and passes both to newInstance, which calls the constructor, so each
 * get() returns a new coordinator.
 */
package velbeno.words.selfstudy.coordinators.knowledgeTest;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy.data.model.knowledgeTest.KnowledgeTest;

public final class KnowledgeLevelTestCoordinator_Factory implements Factory<KnowledgeLevelTestCoordinator> {
  private final Provider<MvpRouter> routerProvider;

  /**
   * Read on every get(), so the KnowledgeTest a coordinator receives is whatever this binding
   * yields at that moment.
   */
  private final Provider<KnowledgeTest> knowledgeTestProvider;

  public KnowledgeLevelTestCoordinator_Factory(
      Provider<MvpRouter> routerProvider, Provider<KnowledgeTest> knowledgeTestProvider) {
    this.routerProvider = routerProvider;
    this.knowledgeTestProvider = knowledgeTestProvider;
  }

  @Override
  public KnowledgeLevelTestCoordinator get() {
    return newInstance(routerProvider.get(), knowledgeTestProvider.get());
  }

  public static KnowledgeLevelTestCoordinator_Factory create(
      Provider<MvpRouter> routerProvider, Provider<KnowledgeTest> knowledgeTestProvider) {
    return new KnowledgeLevelTestCoordinator_Factory(routerProvider, knowledgeTestProvider);
  }

  /**
   * Static path for callers that already hold both values; no provider is involved.
   */
  public static KnowledgeLevelTestCoordinator newInstance(
      MvpRouter router, KnowledgeTest knowledgeTest) {
    return new KnowledgeLevelTestCoordinator(router, knowledgeTest);
  }
}
