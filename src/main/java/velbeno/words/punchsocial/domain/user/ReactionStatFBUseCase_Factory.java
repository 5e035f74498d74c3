/*
 * Supplies ReactionStatFBUseCase to Dagger by taking the FirebaseDatabase from its single
 * provider; create builds the factory and get passes that database to newInstance.
 */
package velbeno.words.punchsocial.domain.user;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionStatFBUseCase_Factory implements Factory<ReactionStatFBUseCase> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  public ReactionStatFBUseCase_Factory(
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  /**
   * Each call constructs a fresh use case; whether the database is shared across calls is decided
   * by the provider's own binding.
   */
  @Override
  public ReactionStatFBUseCase get() {
    return newInstance(firebaseDatabaseProvider.get());
  }

  public static ReactionStatFBUseCase_Factory create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    return new ReactionStatFBUseCase_Factory(firebaseDatabaseProvider);
  }

  public static ReactionStatFBUseCase newInstance(FirebaseDatabase firebaseDatabase) {
    return new ReactionStatFBUseCase(firebaseDatabase);
  }
}
