/*
 * Produces MyWordsObservableImpl from three providers: a SingleWordObserveUseCase, a
 * VimboxWordsetApi and a WordCardTrainingRepo. get pulls one value from each, in that order, and
 * hands them to newInstance. The static newInstance can also be used directly when the three
 * values are already at hand.
 */
package velbeno.words.domain.mediator;

import com.velbeno.vimbox_hw.domain.VimboxWordsetApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.training.data.db.WordCardTrainingRepo;

public final class MyWordsObservableImpl_Factory implements Factory<MyWordsObservableImpl> {
  private final Provider<SingleWordObserveUseCase> observeUseCaseProvider;

  private final Provider<VimboxWordsetApi> vimboxWordsetApiProvider;

  private final Provider<WordCardTrainingRepo> trainingRepoProvider;

  public MyWordsObservableImpl_Factory(Provider<SingleWordObserveUseCase> observeUseCaseProvider,
      Provider<VimboxWordsetApi> vimboxWordsetApiProvider,
      Provider<WordCardTrainingRepo> trainingRepoProvider) {
    this.observeUseCaseProvider = observeUseCaseProvider;
    this.vimboxWordsetApiProvider = vimboxWordsetApiProvider;
    this.trainingRepoProvider = trainingRepoProvider;
  }

  @Override
  public MyWordsObservableImpl get() {
    // Each call resolves all three providers again, so the new object gets whatever instances they
    // return at that moment. An exception from one provider stops the remaining ones, and no
    // object is built.
    return newInstance(observeUseCaseProvider.get(), vimboxWordsetApiProvider.get(), trainingRepoProvider.get());
  }

  public static MyWordsObservableImpl_Factory create(
      Provider<SingleWordObserveUseCase> observeUseCaseProvider,
      Provider<VimboxWordsetApi> vimboxWordsetApiProvider,
      Provider<WordCardTrainingRepo> trainingRepoProvider) {
    return new MyWordsObservableImpl_Factory(observeUseCaseProvider, vimboxWordsetApiProvider, trainingRepoProvider);
  }

  public static MyWordsObservableImpl newInstance(SingleWordObserveUseCase observeUseCase,
      VimboxWordsetApi vimboxWordsetApi, WordCardTrainingRepo trainingRepo) {
    return new MyWordsObservableImpl(observeUseCase, vimboxWordsetApi, trainingRepo);
  }
}
