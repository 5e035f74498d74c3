/*
 * Turns HomeworkModuleProvide.provideKidsHomeworkApi into a Factory of KidsHomeworkApi: each get
 * fetches a Retrofit.Builder from builderProvider and forwards it, together with the module kept
 * from construction, to the static provideKidsHomeworkApi. Apart from the return type and module
 * method, it follows the same steps as the adults API factory.
 */
package velbeno.words.homework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.words.homework.data.network.KidsHomeworkApi;

public final class HomeworkModuleProvide_ProvideKidsHomeworkApiFactory implements Factory<KidsHomeworkApi> {
  private final HomeworkModuleProvide module;

  private final Provider<Retrofit.Builder> builderProvider;

  public HomeworkModuleProvide_ProvideKidsHomeworkApiFactory(HomeworkModuleProvide module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public KidsHomeworkApi get() {
    return provideKidsHomeworkApi(module, builderProvider.get());
  }

  public static HomeworkModuleProvide_ProvideKidsHomeworkApiFactory create(
      HomeworkModuleProvide module, Provider<Retrofit.Builder> builderProvider) {
    return new HomeworkModuleProvide_ProvideKidsHomeworkApiFactory(module, builderProvider);
  }

  public static KidsHomeworkApi provideKidsHomeworkApi(HomeworkModuleProvide instance,
      Retrofit.Builder builder) {
    // A null return from the module method ends in a NullPointerException here instead of reaching
    // callers of get.
    return Preconditions.checkNotNullFromProvides(instance.provideKidsHomeworkApi(builder));
  }
}
