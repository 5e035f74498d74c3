/*
 * Produces KnowledgeLevelTestOutHolder objects for Dagger. The factory keeps a router provider and
 * a SelfStudyFeatureRequest provider. Each get() reads both, in that order, and forwards them
 * through newInstance to the constructor, yielding a new holder per call.
 */
package velbeno.words.selfstudy.coordinators.knowledgeTest;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy.SelfStudyFeatureRequest;

public final class KnowledgeLevelTestOutHolder_Factory implements Factory<KnowledgeLevelTestOutHolder> {
  private final Provider<MvpRouter> routerProvider;

  /**
   * Queried on each get(), so a holder sees whatever feature request this provider yields when
   * that holder is created.
   */
  private final Provider<SelfStudyFeatureRequest> selfStudyFeatureRequestProvider;

  public KnowledgeLevelTestOutHolder_Factory(
      Provider<MvpRouter> routerProvider,
      Provider<SelfStudyFeatureRequest> selfStudyFeatureRequestProvider) {
    this.routerProvider = routerProvider;
    this.selfStudyFeatureRequestProvider = selfStudyFeatureRequestProvider;
  }

  @Override
  public KnowledgeLevelTestOutHolder get() {
    return newInstance(routerProvider.get(), selfStudyFeatureRequestProvider.get());
  }

  /**
   * Only stores the providers; nothing is read until get().
   */
  public static KnowledgeLevelTestOutHolder_Factory create(
      Provider<MvpRouter> routerProvider,
      Provider<SelfStudyFeatureRequest> selfStudyFeatureRequestProvider) {
    return new KnowledgeLevelTestOutHolder_Factory(routerProvider, selfStudyFeatureRequestProvider);
  }

  public static KnowledgeLevelTestOutHolder newInstance(
      MvpRouter router, SelfStudyFeatureRequest selfStudyFeatureRequest) {
    return new KnowledgeLevelTestOutHolder(router, selfStudyFeatureRequest);
  }
}
