/*
 * Exposes the module's provideFirebaseDBClassMapperFabric method as a Dagger Factory. The module
 * instance passed to create() is kept, and each get() calls that method again, so the caching of
 * the mapper factory is left to the module method or to component scoping.
 */
package velbeno.words.punchsocial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import velbeno.words.messenger.data.firebase.FirebaseDBClassMapperFactory;

public final class PunchSocialProvideModule_ProvideFirebaseDBClassMapperFabricFactory implements Factory<FirebaseDBClassMapperFactory> {
  private final PunchSocialProvideModule module;

  public PunchSocialProvideModule_ProvideFirebaseDBClassMapperFabricFactory(PunchSocialProvideModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDBClassMapperFactory get() {
    return provideFirebaseDBClassMapperFabric(module);
  }

  public static PunchSocialProvideModule_ProvideFirebaseDBClassMapperFabricFactory create(PunchSocialProvideModule module) {
    return new PunchSocialProvideModule_ProvideFirebaseDBClassMapperFabricFactory(module);
  }

  public static FirebaseDBClassMapperFactory provideFirebaseDBClassMapperFabric(
      PunchSocialProvideModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never enters the graph under this binding.
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseDBClassMapperFabric());
  }
}
