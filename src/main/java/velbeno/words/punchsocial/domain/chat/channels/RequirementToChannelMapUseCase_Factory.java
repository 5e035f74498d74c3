/*
 * Supplies RequirementToChannelMapUseCase to Dagger, built from a single FirebaseDatabase
 * provider. The constructor or create stores the provider, and it is asked for the database only
 * when get() runs. get() then forwards the database to newInstance and so to the use-case
 * constructor.
 */
package velbeno.words.punchsocial.domain.chat.channels;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequirementToChannelMapUseCase_Factory implements Factory<RequirementToChannelMapUseCase> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  public RequirementToChannelMapUseCase_Factory(
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public RequirementToChannelMapUseCase get() {
    return newInstance(firebaseDatabaseProvider.get());
  }

  public static RequirementToChannelMapUseCase_Factory create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider) {
    return new RequirementToChannelMapUseCase_Factory(firebaseDatabaseProvider);
  }

  public static RequirementToChannelMapUseCase newInstance(FirebaseDatabase database) {
    return new RequirementToChannelMapUseCase(database);
  }
}
