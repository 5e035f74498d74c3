/*
 * Supplies GetPunchUserInfoFromFBUseCase to Dagger from providers of FirebaseDatabase and
 * FirebaseDBClassMapper. get() asks the database provider first and the mapper provider second,
 * then hands both to newInstance, which calls the use-case constructor. create and the constructor
 * just keep the providers. This use case is in turn a dependency of ChatUsersRepoImpl and
 * GetMyUserInfoUseCase, whose factories request it through their own providers.
 */
package velbeno.words.punchsocial.domain.user;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.messenger.data.firebase.FirebaseDBClassMapper;

public final class GetPunchUserInfoFromFBUseCase_Factory implements Factory<GetPunchUserInfoFromFBUseCase> {
  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<FirebaseDBClassMapper> classMapperProvider;

  public GetPunchUserInfoFromFBUseCase_Factory(
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseDBClassMapper> classMapperProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.classMapperProvider = classMapperProvider;
  }

  @Override
  public GetPunchUserInfoFromFBUseCase get() {
    return newInstance(firebaseDatabaseProvider.get(), classMapperProvider.get());
  }

  public static GetPunchUserInfoFromFBUseCase_Factory create(
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<FirebaseDBClassMapper> classMapperProvider) {
    return new GetPunchUserInfoFromFBUseCase_Factory(firebaseDatabaseProvider, classMapperProvider);
  }

  public static GetPunchUserInfoFromFBUseCase newInstance(
      FirebaseDatabase database, FirebaseDBClassMapper mapper) {
    return new GetPunchUserInfoFromFBUseCase(database, mapper);
  }
}
