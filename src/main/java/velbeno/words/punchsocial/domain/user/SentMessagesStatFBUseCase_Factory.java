/*
 * Supplies SentMessagesStatFBUseCase to Dagger: create wraps the FirebaseDatabase provider, and
 * every get asks it for the database and forwards it to newInstance, which invokes the
 * constructor.
 */
package velbeno.words.punchsocial.domain.user;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentMessagesStatFBUseCase_Factory implements Factory<SentMessagesStatFBUseCase> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  public SentMessagesStatFBUseCase_Factory(
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public SentMessagesStatFBUseCase get() {
    return newInstance(firebaseDatabaseProvider.get());
  }

  public static SentMessagesStatFBUseCase_Factory create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    return new SentMessagesStatFBUseCase_Factory(firebaseDatabaseProvider);
  }

  /**
   * Lets code that already holds a FirebaseDatabase build the use case directly, without going
   * through the provider.
   */
  public static SentMessagesStatFBUseCase newInstance(FirebaseDatabase firebaseDatabase) {
    return new SentMessagesStatFBUseCase(firebaseDatabase);
  }
}
