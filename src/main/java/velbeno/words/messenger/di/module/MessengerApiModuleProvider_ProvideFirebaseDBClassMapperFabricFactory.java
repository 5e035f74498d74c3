/*
 * Turns the provideFirebaseDBClassMapperFabric method of a MessengerApiModuleProvider instance
 * into a Dagger factory for FirebaseDBClassMapperFactory. On each get, the FeatureControlProvider
 * is resolved at once. The ChatUsersRepo provider is passed through unresolved, which leaves it to
 * the module when, or whether, to fetch the repo.
 */
package velbeno.words.messenger.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapperFactory;
import velbeno.words.messenger.domain.users.ChatUsersRepo;

public final class MessengerApiModuleProvider_ProvideFirebaseDBClassMapperFabricFactory implements Factory<FirebaseDBClassMapperFactory> {
  /**
   * Held directly, not behind a Provider, because the provides method is called on this module
   * instance.
   */
  private final MessengerApiModuleProvider module;

  private final Provider<FeatureControlProvider> featureControlProvider;

  private final Provider<ChatUsersRepo> repoProvider;

  public MessengerApiModuleProvider_ProvideFirebaseDBClassMapperFabricFactory(
      MessengerApiModuleProvider module,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<ChatUsersRepo> repoProvider) {
    this.module = module;
    this.featureControlProvider = featureControlProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public FirebaseDBClassMapperFactory get() {
    // The argument is repoProvider itself, not repoProvider.get(), so no ChatUsersRepo is created
    // at this point.
    return provideFirebaseDBClassMapperFabric(module, featureControlProvider.get(), repoProvider);
  }

  public static MessengerApiModuleProvider_ProvideFirebaseDBClassMapperFabricFactory create(
      MessengerApiModuleProvider module,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<ChatUsersRepo> repoProvider) {
    return new MessengerApiModuleProvider_ProvideFirebaseDBClassMapperFabricFactory(module, featureControlProvider, repoProvider);
  }

  public static FirebaseDBClassMapperFactory provideFirebaseDBClassMapperFabric(
      MessengerApiModuleProvider instance, FeatureControlProvider featureControlProvider,
      Provider<ChatUsersRepo> repoProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null mapper factory
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDBClassMapperFabric(featureControlProvider, repoProvider));
  }
}
