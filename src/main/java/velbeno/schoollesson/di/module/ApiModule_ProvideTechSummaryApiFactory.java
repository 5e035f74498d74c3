/*
 * Exposes TechSummaryApi to the graph by passing a Retrofit.Builder from its provider into
 * ApiModule.provideTechSummaryApi. Each get call fetches the builder again, so the module receives
 * whatever instance that provider yields.
 */
package velbeno.schoollesson.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.schoollesson.data.network.TechSummaryApi;

public final class ApiModule_ProvideTechSummaryApiFactory implements Factory<TechSummaryApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> restBuilderProvider;

  public ApiModule_ProvideTechSummaryApiFactory(ApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public TechSummaryApi get() {
    return provideTechSummaryApi(module, restBuilderProvider.get());
  }

  public static ApiModule_ProvideTechSummaryApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> restBuilderProvider) {
    return new ApiModule_ProvideTechSummaryApiFactory(module, restBuilderProvider);
  }

  /**
   * Static path used by get. The module's result must be non-null, or checkNotNullFromProvides
   * throws NullPointerException.
   */
  public static TechSummaryApi provideTechSummaryApi(ApiModule instance, Retrofit.Builder restBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideTechSummaryApi(restBuilder));
  }
}
