/*
 * Builds SingleWordObserveUseCase objects for Dagger. create captures providers for the words
 * database proxy, DictionaryApi, VelbenoSizeController and TrainingSettingsPreferences. Each get()
 * resolves all four and passes them to newInstance, which calls the constructor with them in the
 * same order.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.mywords.data.db.MyWordsDBProxy;
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences;
import velbeno.words.words_domain.data.network.DictionaryApi;
import velbeno.words.words_domain.util.VelbenoSizeController;

public final class SingleWordObserveUseCase_Factory implements Factory<SingleWordObserveUseCase> {
  /**
   * Held as a provider, so the database proxy is not obtained until get() runs.
   */
  private final Provider<MyWordsDBProxy> dbProxyProvider;

  private final Provider<DictionaryApi> dictionaryApiProvider;

  private final Provider<VelbenoSizeController> velbenoSizeControllerProvider;

  private final Provider<TrainingSettingsPreferences> preferencesTrainingProvider;

  public SingleWordObserveUseCase_Factory(Provider<MyWordsDBProxy> dbProxyProvider,
      Provider<DictionaryApi> dictionaryApiProvider,
      Provider<VelbenoSizeController> velbenoSizeControllerProvider,
      Provider<TrainingSettingsPreferences> preferencesTrainingProvider) {
    this.dbProxyProvider = dbProxyProvider;
    this.dictionaryApiProvider = dictionaryApiProvider;
    this.velbenoSizeControllerProvider = velbenoSizeControllerProvider;
    this.preferencesTrainingProvider = preferencesTrainingProvider;
  }

  @Override
  public SingleWordObserveUseCase get() {
    // Every call constructs a new use case. The four arguments are requested left to right, so a
    // failing provider prevents any later ones from being called.
    return newInstance(dbProxyProvider.get(), dictionaryApiProvider.get(), velbenoSizeControllerProvider.get(), preferencesTrainingProvider.get());
  }

  public static SingleWordObserveUseCase_Factory create(Provider<MyWordsDBProxy> dbProxyProvider,
      Provider<DictionaryApi> dictionaryApiProvider,
      Provider<VelbenoSizeController> velbenoSizeControllerProvider,
      Provider<TrainingSettingsPreferences> preferencesTrainingProvider) {
    return new SingleWordObserveUseCase_Factory(dbProxyProvider, dictionaryApiProvider, velbenoSizeControllerProvider, preferencesTrainingProvider);
  }

  /**
   * Can build the use case outside Dagger from instances already at hand; the argument order
   * mirrors the constructor's parameter list.
   */
  public static SingleWordObserveUseCase newInstance(MyWordsDBProxy dbProxy, DictionaryApi dictionaryApi,
      VelbenoSizeController velbenoSizeController, TrainingSettingsPreferences preferencesTraining) {
    return new SingleWordObserveUseCase(dbProxy, dictionaryApi, velbenoSizeController, preferencesTraining);
  }
}
