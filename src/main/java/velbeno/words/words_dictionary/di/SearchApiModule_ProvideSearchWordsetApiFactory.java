package velbeno.words.words_dictionary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import velbeno.words.words_dictionary.data.SearchWordsetApi;

public final class SearchApiModule_ProvideSearchWordsetApiFactory implements Factory<SearchWordsetApi> {
  private final SearchApiModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public SearchApiModule_ProvideSearchWordsetApiFactory(SearchApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SearchWordsetApi get() {
    return provideSearchWordsetApi(module, restBuilderProvider.get(), clientProvider.get());
  }

  public static SearchApiModule_ProvideSearchWordsetApiFactory create(SearchApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider, Provider<OkHttpClient> clientProvider) {
    return new SearchApiModule_ProvideSearchWordsetApiFactory(module, restBuilderProvider, clientProvider);
  }

  public static SearchWordsetApi provideSearchWordsetApi(SearchApiModule instance, Retrofit.Builder restBuilder,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchWordsetApi(restBuilder, client));
  }
}
