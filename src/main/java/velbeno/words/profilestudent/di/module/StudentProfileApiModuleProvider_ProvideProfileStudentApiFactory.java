/*
 * Builds the ProfileStudentApi service for injection. get() takes a Retrofit.Builder from its
 * provider and passes it, together with the held module instance, to
 * StudentProfileApiModuleProvider.provideProfileStudentApi. The module is kept as an instance
 * because its provide method is called on that object rather than statically.
 */
package velbeno.words.profilestudent.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import velbeno.words.profilestudent.data.network.ProfileStudentApi;

public final class StudentProfileApiModuleProvider_ProvideProfileStudentApiFactory implements Factory<ProfileStudentApi> {
  private final StudentProfileApiModuleProvider module;

  /**
   * A builder is requested on every get(). Whether the same builder is shared with other APIs
   * depends on that provider's binding.
   */
  private final Provider<Retrofit.Builder> restBuilderProvider;

  public StudentProfileApiModuleProvider_ProvideProfileStudentApiFactory(
      StudentProfileApiModuleProvider module, Provider<Retrofit.Builder> restBuilderProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
  }

  @Override
  public ProfileStudentApi get() {
    return provideProfileStudentApi(module, restBuilderProvider.get());
  }

  public static StudentProfileApiModuleProvider_ProvideProfileStudentApiFactory create(
      StudentProfileApiModuleProvider module, Provider<Retrofit.Builder> restBuilderProvider) {
    return new StudentProfileApiModuleProvider_ProvideProfileStudentApiFactory(module, restBuilderProvider);
  }

  public static ProfileStudentApi provideProfileStudentApi(
      StudentProfileApiModuleProvider instance, Retrofit.Builder restBuilder) {
    // Throws a NullPointerException at once if the module returns null, so a missing API surfaces
    // where it is provided rather than where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileStudentApi(restBuilder));
  }
}
