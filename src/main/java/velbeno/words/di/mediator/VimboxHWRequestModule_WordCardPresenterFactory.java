/*
 * Supplies MeaningWordPresenter from four dependencies: MyWordsObservable, AudioController,
 * OpenWordcardCallback and SearchMeaningUsecase. The module combines them in wordCardPresenter.
 * Three of these types are the same ones that sibling factories of this module supply, so
 * resolving a presenter pulls through those bindings.
 */
package velbeno.words.di.mediator;

import com.velbeno.vimbox_hw.domain.MyWordsObservable;
import com.velbeno.vimbox_hw.domain.OpenWordcardCallback;
import com.velbeno.vimbox_hw.domain.SearchMeaningUsecase;
import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.words_data.data.audio.AudioController;

public final class VimboxHWRequestModule_WordCardPresenterFactory implements Factory<MeaningWordPresenter> {
  private final VimboxHWRequestModule module;

  /**
   * Despite its name, useCaseProvider yields a MyWordsObservable.
   */
  private final Provider<MyWordsObservable> useCaseProvider;

  private final Provider<AudioController> audioControllerProvider;

  private final Provider<OpenWordcardCallback> openWordCardCallbackProvider;

  private final Provider<SearchMeaningUsecase> searchMeaningUsecaseProvider;

  /**
   * The constructor, create and the static wordCardPresenter all take the dependencies in the same
   * order. Adding or reordering one means changing all three together.
   */
  public VimboxHWRequestModule_WordCardPresenterFactory(VimboxHWRequestModule module,
      Provider<MyWordsObservable> useCaseProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<OpenWordcardCallback> openWordCardCallbackProvider,
      Provider<SearchMeaningUsecase> searchMeaningUsecaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.openWordCardCallbackProvider = openWordCardCallbackProvider;
    this.searchMeaningUsecaseProvider = searchMeaningUsecaseProvider;
  }

  @Override
  public MeaningWordPresenter get() {
    // All four Providers are resolved on every get(), left to right in the order listed, before
    // the module is called. The presenter is never cached here.
    return wordCardPresenter(module, useCaseProvider.get(), audioControllerProvider.get(), openWordCardCallbackProvider.get(), searchMeaningUsecaseProvider.get());
  }

  public static VimboxHWRequestModule_WordCardPresenterFactory create(VimboxHWRequestModule module,
      Provider<MyWordsObservable> useCaseProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<OpenWordcardCallback> openWordCardCallbackProvider,
      Provider<SearchMeaningUsecase> searchMeaningUsecaseProvider) {
    return new VimboxHWRequestModule_WordCardPresenterFactory(module, useCaseProvider, audioControllerProvider, openWordCardCallbackProvider, searchMeaningUsecaseProvider);
  }

  /**
   * A null result from the module throws here, before a presenter can be returned.
   */
  public static MeaningWordPresenter wordCardPresenter(VimboxHWRequestModule module,
      MyWordsObservable useCase, AudioController audioController,
      OpenWordcardCallback openWordCardCallback, SearchMeaningUsecase searchMeaningUsecase) {
    return Preconditions.checkNotNullFromProvides(module.wordCardPresenter(useCase, audioController, openWordCardCallback, searchMeaningUsecase));
  }
}
