/*
 * Creates the WordsApi service by handing a Retrofit.Builder from its provider to
 * ApiModule.provideWordsApi on the held module instance.
 */
package velbeno.words.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.words.data.network.WordsApi;

public final class ApiModule_ProvideWordsApiFactory implements Factory<WordsApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  public ApiModule_ProvideWordsApiFactory(ApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public WordsApi get() {
    // Each get() resolves the builder again and calls the module method again; whether one
    // WordsApi is reused depends on the scope applied where this factory is used.
    return provideWordsApi(module, restBuilderProvider.get());
  }

  public static ApiModule_ProvideWordsApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    return new ApiModule_ProvideWordsApiFactory(module, restBuilderProvider);
  }

  public static WordsApi provideWordsApi(ApiModule instance, Retrofit.Builder restBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideWordsApi(restBuilder));
  }
}
