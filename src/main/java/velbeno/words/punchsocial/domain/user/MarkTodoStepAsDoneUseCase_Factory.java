/*
 * Supplies MarkTodoStepAsDoneUseCase to Dagger from providers of FirebaseDatabase and the user
 * account manager. The constructor or create stores the providers, and get() resolves them,
 * database first, then account manager. newInstance then passes both to the use-case constructor.
 */
package velbeno.words.punchsocial.domain.user;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;

public final class MarkTodoStepAsDoneUseCase_Factory implements Factory<MarkTodoStepAsDoneUseCase> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<UserAccountManager> accountManagerProvider;

  public MarkTodoStepAsDoneUseCase_Factory(
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> accountManagerProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public MarkTodoStepAsDoneUseCase get() {
    // No instance is cached, so each call resolves both providers again and returns a new use
    // case.
    return newInstance(firebaseDatabaseProvider.get(), accountManagerProvider.get());
  }

  public static MarkTodoStepAsDoneUseCase_Factory create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<UserAccountManager> accountManagerProvider) {
    return new MarkTodoStepAsDoneUseCase_Factory(firebaseDatabaseProvider, accountManagerProvider);
  }

  public static MarkTodoStepAsDoneUseCase newInstance(
      FirebaseDatabase database, UserAccountManager manager) {
    return new MarkTodoStepAsDoneUseCase(database, manager);
  }
}
