package velbeno.words.words_dictionary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import velbeno.words.words_domain.data.search.SearchWordApi;

public final class SearchApiModule_ProvideSearchWordApiFactory implements Factory<SearchWordApi> {
  private final SearchApiModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public SearchApiModule_ProvideSearchWordApiFactory(SearchApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SearchWordApi get() {
    return provideSearchWordApi(module, restBuilderProvider.get(), clientProvider.get());
  }

  public static SearchApiModule_ProvideSearchWordApiFactory create(SearchApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider, Provider<OkHttpClient> clientProvider) {
    return new SearchApiModule_ProvideSearchWordApiFactory(module, restBuilderProvider, clientProvider);
  }

  public static SearchWordApi provideSearchWordApi(SearchApiModule instance, Retrofit.Builder restBuilder,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchWordApi(restBuilder, client));
  }
}
