/*
 * Supplies SearchMeaningUsecase by resolving a DictionaryApi and a UserMobileProfileInfoUseCase,
 * then passing both to the module's searchWordUsecase. Both get() and the static helper reject a
 * null result from the module.
 */
package velbeno.words.di.mediator;

import com.velbeno.vimbox_hw.domain.SearchMeaningUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase;
import velbeno.words.words_domain.data.network.DictionaryApi;

public final class VimboxHWRequestModule_SearchWordUsecaseFactory implements Factory<SearchMeaningUsecase> {
  private final VimboxHWRequestModule module;

  /**
   * Despite the field name, myWordsApiProvider yields a DictionaryApi.
   */
  private final Provider<DictionaryApi> myWordsApiProvider;

  private final Provider<UserMobileProfileInfoUseCase> userInfoProvider;

  public VimboxHWRequestModule_SearchWordUsecaseFactory(VimboxHWRequestModule module,
      Provider<DictionaryApi> myWordsApiProvider,
      Provider<UserMobileProfileInfoUseCase> userInfoProvider) {
    this.module = module;
    this.myWordsApiProvider = myWordsApiProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public SearchMeaningUsecase get() {
    // The arguments are evaluated left to right: DictionaryApi first, then the profile use case.
    // The module receives them in that order.
    return searchWordUsecase(module, myWordsApiProvider.get(), userInfoProvider.get());
  }

  public static VimboxHWRequestModule_SearchWordUsecaseFactory create(VimboxHWRequestModule module,
      Provider<DictionaryApi> myWordsApiProvider,
      Provider<UserMobileProfileInfoUseCase> userInfoProvider) {
    return new VimboxHWRequestModule_SearchWordUsecaseFactory(module, myWordsApiProvider, userInfoProvider);
  }

  /**
   * Static entry point that performs the module call and null check with already-resolved
   * dependencies.
   */
  public static SearchMeaningUsecase searchWordUsecase(VimboxHWRequestModule module,
      DictionaryApi myWordsApi, UserMobileProfileInfoUseCase umpiuc) {
    return Preconditions.checkNotNullFromProvides(module.searchWordUsecase(myWordsApi, umpiuc));
  }
}
