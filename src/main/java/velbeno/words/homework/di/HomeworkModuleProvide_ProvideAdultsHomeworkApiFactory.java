/*
 * Exposes the AdultsHomeworkApi binding declared by
 * HomeworkModuleProvide.provideAdultsHomeworkApi: get takes a Retrofit.Builder from
 * builderProvider and passes it, with the module stored at construction, to the static
 * provideAdultsHomeworkApi, which calls the module method and rejects a null result. The module
 * stays fixed while the builder is fetched on every get.
 */
package velbeno.words.homework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.words.homework.data.network.AdultsHomeworkApi;

public final class HomeworkModuleProvide_ProvideAdultsHomeworkApiFactory implements Factory<AdultsHomeworkApi> {
  private final HomeworkModuleProvide module;

  private final Provider<Retrofit.Builder> builderProvider;

  public HomeworkModuleProvide_ProvideAdultsHomeworkApiFactory(HomeworkModuleProvide module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public AdultsHomeworkApi get() {
    return provideAdultsHomeworkApi(module, builderProvider.get());
  }

  public static HomeworkModuleProvide_ProvideAdultsHomeworkApiFactory create(
      HomeworkModuleProvide module, Provider<Retrofit.Builder> builderProvider) {
    return new HomeworkModuleProvide_ProvideAdultsHomeworkApiFactory(module, builderProvider);
  }

  public static AdultsHomeworkApi provideAdultsHomeworkApi(HomeworkModuleProvide instance,
      Retrofit.Builder builder) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get never hands out a null AdultsHomeworkApi.
    return Preconditions.checkNotNullFromProvides(instance.provideAdultsHomeworkApi(builder));
  }
}
