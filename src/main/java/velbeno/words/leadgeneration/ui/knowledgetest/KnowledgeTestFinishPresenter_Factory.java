/*
 * Builds a KnowledgeTestFinishPresenter from four providers: the test result and product id
 * values, the StartAppInteractor and the SendEnglishLevelUseCase. get() resolves every provider in
 * constructor-argument order, so each call yields a new presenter. newInstance is the plain
 * constructor path for callers that already hold the values.
 */
package velbeno.words.leadgeneration.ui.knowledgetest;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.StartAppInteractor;
import velbeno.words.leadgeneration.domain.SendEnglishLevelUseCase;

public final class KnowledgeTestFinishPresenter_Factory implements Factory<KnowledgeTestFinishPresenter> {
  /**
   * Boxed Integer source; get() unboxes it, so a null value from this provider would throw
   * NullPointerException.
   */
  private final Provider<Integer> resultProvider;

  private final Provider<Long> productIdProvider;

  private final Provider<StartAppInteractor> startAppInteractorProvider;

  private final Provider<SendEnglishLevelUseCase> sendEnglishLevelUseCaseProvider;

  public KnowledgeTestFinishPresenter_Factory(Provider<Integer> resultProvider,
      Provider<Long> productIdProvider,
      Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<SendEnglishLevelUseCase> sendEnglishLevelUseCaseProvider) {
    this.resultProvider = resultProvider;
    this.productIdProvider = productIdProvider;
    this.startAppInteractorProvider = startAppInteractorProvider;
    this.sendEnglishLevelUseCaseProvider = sendEnglishLevelUseCaseProvider;
  }

  @Override
  public KnowledgeTestFinishPresenter get() {
    // intValue() and longValue() unbox the provided Integer and Long to match the constructor's
    // primitive int and long parameters.
    return newInstance(resultProvider.get().intValue(), productIdProvider.get().longValue(), startAppInteractorProvider.get(), sendEnglishLevelUseCaseProvider.get());
  }

  public static KnowledgeTestFinishPresenter_Factory create(
      Provider<Integer> resultProvider, Provider<Long> productIdProvider,
      Provider<StartAppInteractor> startAppInteractorProvider,
      Provider<SendEnglishLevelUseCase> sendEnglishLevelUseCaseProvider) {
    return new KnowledgeTestFinishPresenter_Factory(resultProvider, productIdProvider, startAppInteractorProvider, sendEnglishLevelUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies and calls no provider, so the values reach the constructor
   * exactly as given.
   */
  public static KnowledgeTestFinishPresenter newInstance(int result, long productId,
      StartAppInteractor startAppInteractor, SendEnglishLevelUseCase sendEnglishLevelUseCase) {
    return new KnowledgeTestFinishPresenter(result, productId, startAppInteractor, sendEnglishLevelUseCase);
  }
}
