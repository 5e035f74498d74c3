/*
 * Builds VimboxHomeworkWordsetApiImpl objects for Dagger from six providers: the words database
 * proxy, wordset repository, MyWordsApi, training settings preferences, UpdateWordsUseCase and
 * EditWordsetUseCase. create and the constructor capture the providers. Each get() resolves all
 * six left to right and hands the instances to newInstance, which calls the constructor in the
 * same order. No dependency is forwarded as a Provider, so all six are obtained before the object
 * exists.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.mywords.data.db.MyWordsDBProxy;
import velbeno.words.mywords.data.network.MyWordsApi;
import velbeno.words.mywords.domain.sync.UpdateWordsUseCase;
import velbeno.words.training.data.db.WordsetDbRepo;
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences;
import velbeno.words.words_domain.domain.EditWordsetUseCase;

public final class VimboxHomeworkWordsetApiImpl_Factory implements Factory<VimboxHomeworkWordsetApiImpl> {
  private final Provider<MyWordsDBProxy> wordsDBProxyProvider;

  private final Provider<WordsetDbRepo> wordsetDbRepoProvider;

  private final Provider<MyWordsApi> myWordsetApiProvider;

  private final Provider<TrainingSettingsPreferences> trainingSettingsPreferencesProvider;

  private final Provider<UpdateWordsUseCase> downloadWordsProvider;

  private final Provider<EditWordsetUseCase> editWordsetUseCaseProvider;

  public VimboxHomeworkWordsetApiImpl_Factory(Provider<MyWordsDBProxy> wordsDBProxyProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider, Provider<MyWordsApi> myWordsetApiProvider,
      Provider<TrainingSettingsPreferences> trainingSettingsPreferencesProvider,
      Provider<UpdateWordsUseCase> downloadWordsProvider,
      Provider<EditWordsetUseCase> editWordsetUseCaseProvider) {
    this.wordsDBProxyProvider = wordsDBProxyProvider;
    this.wordsetDbRepoProvider = wordsetDbRepoProvider;
    this.myWordsetApiProvider = myWordsetApiProvider;
    this.trainingSettingsPreferencesProvider = trainingSettingsPreferencesProvider;
    this.downloadWordsProvider = downloadWordsProvider;
    this.editWordsetUseCaseProvider = editWordsetUseCaseProvider;
  }

  @Override
  public VimboxHomeworkWordsetApiImpl get() {
    // Every call returns a new VimboxHomeworkWordsetApiImpl. If any provider throws, the providers
    // after it are not called and nothing is built.
    return newInstance(wordsDBProxyProvider.get(), wordsetDbRepoProvider.get(), myWordsetApiProvider.get(), trainingSettingsPreferencesProvider.get(), downloadWordsProvider.get(), editWordsetUseCaseProvider.get());
  }

  /**
   * Static entry point for the component; it only wraps the providers and triggers no resolution.
   */
  public static VimboxHomeworkWordsetApiImpl_Factory create(
      Provider<MyWordsDBProxy> wordsDBProxyProvider, Provider<WordsetDbRepo> wordsetDbRepoProvider,
      Provider<MyWordsApi> myWordsetApiProvider,
      Provider<TrainingSettingsPreferences> trainingSettingsPreferencesProvider,
      Provider<UpdateWordsUseCase> downloadWordsProvider,
      Provider<EditWordsetUseCase> editWordsetUseCaseProvider) {
    return new VimboxHomeworkWordsetApiImpl_Factory(wordsDBProxyProvider, wordsetDbRepoProvider, myWordsetApiProvider, trainingSettingsPreferencesProvider, downloadWordsProvider, editWordsetUseCaseProvider);
  }

  /**
   * Builds the object directly from instances. Parameter order mirrors the constructor, and the
   * two database-related types differ, so swapping them fails to compile.
   */
  public static VimboxHomeworkWordsetApiImpl newInstance(MyWordsDBProxy wordsDBProxy,
      WordsetDbRepo wordsetDbRepo, MyWordsApi myWordsetApi,
      TrainingSettingsPreferences trainingSettingsPreferences, UpdateWordsUseCase downloadWords,
      EditWordsetUseCase editWordsetUseCase) {
    return new VimboxHomeworkWordsetApiImpl(wordsDBProxy, wordsetDbRepo, myWordsetApi, trainingSettingsPreferences, downloadWords, editWordsetUseCase);
  }
}
