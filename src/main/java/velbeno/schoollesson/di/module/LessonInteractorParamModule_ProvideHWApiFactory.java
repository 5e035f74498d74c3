/*
 * Builds the VimboxHWApi binding by giving an OkHttpClient.Builder and a Gson instance, each from
 * its own provider, to LessonInteractorParamModule.provideHWApi. get resolves the client builder
 * first, then Gson, then passes both with the module to the static provideHWApi. The module's
 * result must not be null.
 */
package velbeno.schoollesson.di.module;

import com.google.gson.Gson;
import com.velbeno.vimbox_hw.data.VimboxHWApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LessonInteractorParamModule_ProvideHWApiFactory implements Factory<VimboxHWApi> {
  private final LessonInteractorParamModule module;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public LessonInteractorParamModule_ProvideHWApiFactory(LessonInteractorParamModule module,
      Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientBuilderProvider = clientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VimboxHWApi get() {
    // Both providers are queried on every call. Whether the client builder is fresh or shared
    // depends on how its provider is bound.
    return provideHWApi(module, clientBuilderProvider.get(), gsonProvider.get());
  }

  public static LessonInteractorParamModule_ProvideHWApiFactory create(
      LessonInteractorParamModule module, Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<Gson> gsonProvider) {
    return new LessonInteractorParamModule_ProvideHWApiFactory(module, clientBuilderProvider, gsonProvider);
  }

  public static VimboxHWApi provideHWApi(LessonInteractorParamModule instance,
      OkHttpClient.Builder clientBuilder, Gson gson) {
    // A null VimboxHWApi from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHWApi(clientBuilder, gson));
  }
}
