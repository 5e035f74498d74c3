/*
 * Builds a Retrofit.Builder by delegating to ApiModule.provideRestBuilder. Its two inputs, a
 * RetrofitExceptionHandler and an OkHttpClient, are both pulled from providers on each get().
 */
package velbeno.words.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler;

public final class ApiModule_ProvideRestBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApiModule module;

  private final Provider<RetrofitExceptionHandler> exceptionHandlerProvider;

  /**
   * Whichever OkHttpClient binding fills this provider is chosen by the caller of create, not by
   * this class.
   */
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRestBuilderFactory(
      ApiModule module,
      Provider<RetrofitExceptionHandler> exceptionHandlerProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Arguments are evaluated left to right, so the exception handler is resolved before the
    // client; if creating the handler fails, the client is never requested.
    return provideRestBuilder(
        module, exceptionHandlerProvider.get(), clientProvider.get());
  }

  public static ApiModule_ProvideRestBuilderFactory create(
      ApiModule module,
      Provider<RetrofitExceptionHandler> exceptionHandlerProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRestBuilderFactory(
        module, exceptionHandlerProvider, clientProvider);
  }

  public static Retrofit.Builder provideRestBuilder(
      ApiModule instance,
      RetrofitExceptionHandler exceptionHandler,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestBuilder(exceptionHandler, client));
  }
}
