/*
 * Supplies GetOnboardingPartUserProfileFBUseCase to Dagger from providers of the user account
 * manager, FirebaseDatabase and a FirebaseDBClassMapper. The constructor or create stores the
 * three providers. get() resolves them in that order before passing them to newInstance, which
 * calls the use-case constructor. Each get() builds a new use case, since the factory keeps no
 * instance.
 */
package velbeno.words.punchsocial.domain.user;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapper;

public final class GetOnboardingPartUserProfileFBUseCase_Factory implements Factory<GetOnboardingPartUserProfileFBUseCase> {
  private final Provider<UserAccountManager> userAccountManagerProvider;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  /**
   * The class mapper comes from the messenger data layer and is also required by
   * GetPunchUserInfoFromFBUseCase, so both Firebase readers share this dependency type.
   */
  private final Provider<FirebaseDBClassMapper> classMapperProvider;

  public GetOnboardingPartUserProfileFBUseCase_Factory(
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseDBClassMapper> classMapperProvider) {
    this.userAccountManagerProvider = userAccountManagerProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.classMapperProvider = classMapperProvider;
  }

  @Override
  public GetOnboardingPartUserProfileFBUseCase get() {
    return newInstance(userAccountManagerProvider.get(), firebaseDatabaseProvider.get(), classMapperProvider.get());
  }

  public static GetOnboardingPartUserProfileFBUseCase_Factory create(
      Provider<UserAccountManager> userAccountManagerProvider,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseDBClassMapper> classMapperProvider) {
    return new GetOnboardingPartUserProfileFBUseCase_Factory(userAccountManagerProvider, firebaseDatabaseProvider, classMapperProvider);
  }

  /**
   * Can be called directly with resolved dependencies, skipping the providers.
   */
  public static GetOnboardingPartUserProfileFBUseCase newInstance(
      UserAccountManager manager, FirebaseDatabase database, FirebaseDBClassMapper mapper) {
    return new GetOnboardingPartUserProfileFBUseCase(manager, database, mapper);
  }
}
