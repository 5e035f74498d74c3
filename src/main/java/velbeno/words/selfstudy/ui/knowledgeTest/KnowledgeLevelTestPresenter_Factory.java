/*
 * Builds KnowledgeLevelTestPresenter objects for Dagger from a KnowledgeLevelTestCoordinator and
 * an IKnowledgeLevelTestOutHolder. create stores the two providers, get asks each for a value on
 * every call, and newInstance passes them to the constructor in that order. newInstance can also
 * be used without Dagger when both objects are at hand.
 */
package velbeno.words.selfstudy.ui.knowledgeTest;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.coordinators.knowledgeTest.IKnowledgeLevelTestOutHolder;
import velbeno.words.selfstudy.coordinators.knowledgeTest.KnowledgeLevelTestCoordinator;

public final class KnowledgeLevelTestPresenter_Factory implements Factory<KnowledgeLevelTestPresenter> {
  private final Provider<KnowledgeLevelTestCoordinator> knowledgeLevelTestCoordinatorProvider;

  private final Provider<IKnowledgeLevelTestOutHolder> outHolderProvider;

  public KnowledgeLevelTestPresenter_Factory(
      Provider<KnowledgeLevelTestCoordinator> knowledgeLevelTestCoordinatorProvider,
      Provider<IKnowledgeLevelTestOutHolder> outHolderProvider) {
    this.knowledgeLevelTestCoordinatorProvider = knowledgeLevelTestCoordinatorProvider;
    this.outHolderProvider = outHolderProvider;
  }

  @Override
  public KnowledgeLevelTestPresenter get() {
    return newInstance(knowledgeLevelTestCoordinatorProvider.get(), outHolderProvider.get());
  }

  public static KnowledgeLevelTestPresenter_Factory create(
      Provider<KnowledgeLevelTestCoordinator> knowledgeLevelTestCoordinatorProvider,
      Provider<IKnowledgeLevelTestOutHolder> outHolderProvider) {
    return new KnowledgeLevelTestPresenter_Factory(knowledgeLevelTestCoordinatorProvider, outHolderProvider);
  }

  public static KnowledgeLevelTestPresenter newInstance(KnowledgeLevelTestCoordinator knowledgeLevelTestCoordinator,
      IKnowledgeLevelTestOutHolder outHolder) {
    return new KnowledgeLevelTestPresenter(knowledgeLevelTestCoordinator, outHolder);
  }
}
