/*
 * Assembles LoadLessonsNotificationsUseCase for Dagger from six dependencies: the auth use case,
 * the Firebase database, the user account manager, the server-time offset use case, the
 * notification mapper and the feature request. The six providers are kept from construction. get()
 * reads each provider once, in field order, and passes the values by position to newInstance,
 * which calls the constructor. The banner and lesson-info factories take this use case as an
 * input, so it sits between Firebase access and those use cases.
 */
package velbeno.words.lessonlauncher.domain.usecase.firebase;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.firebasecommon.usecase.FirebaseServerTimeOffsetUseCase;
import velbeno.words.lessonlauncher.LessonLauncherFeatureRequest;
import velbeno.words.lessonlauncher.domain.mapper.LessonNotificationMapper;

public final class LoadLessonsNotificationsUseCase_Factory implements Factory<LoadLessonsNotificationsUseCase> {
  private final Provider<FirebaseAuthUseCase> firebaseAuthUseCaseProvider;

  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<UserAccountManager> userInfoProvider;

  private final Provider<FirebaseServerTimeOffsetUseCase> serverOffsetUseCaseProvider;

  private final Provider<LessonNotificationMapper> lessonNotificationMapperProvider;

  private final Provider<LessonLauncherFeatureRequest> featureRequestProvider;

  /**
   * All six parameter types differ, so a misordered argument here, in create() or in newInstance()
   * fails to compile instead of silently wiring the wrong dependency.
   */
  public LoadLessonsNotificationsUseCase_Factory(
      Provider<FirebaseAuthUseCase> firebaseAuthUseCaseProvider,
      Provider<FirebaseDatabase> databaseProvider, Provider<UserAccountManager> userInfoProvider,
      Provider<FirebaseServerTimeOffsetUseCase> serverOffsetUseCaseProvider,
      Provider<LessonNotificationMapper> lessonNotificationMapperProvider,
      Provider<LessonLauncherFeatureRequest> featureRequestProvider) {
    this.firebaseAuthUseCaseProvider = firebaseAuthUseCaseProvider;
    this.databaseProvider = databaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.serverOffsetUseCaseProvider = serverOffsetUseCaseProvider;
    this.lessonNotificationMapperProvider = lessonNotificationMapperProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public LoadLessonsNotificationsUseCase get() {
    // Every provider is read on each call. If the FirebaseAuthUseCase provider builds a new object
    // each time, each notifications use case gets its own auth use case.
    return newInstance(firebaseAuthUseCaseProvider.get(), databaseProvider.get(), userInfoProvider.get(), serverOffsetUseCaseProvider.get(), lessonNotificationMapperProvider.get(), featureRequestProvider.get());
  }

  public static LoadLessonsNotificationsUseCase_Factory create(
      Provider<FirebaseAuthUseCase> firebaseAuthUseCaseProvider,
      Provider<FirebaseDatabase> databaseProvider, Provider<UserAccountManager> userInfoProvider,
      Provider<FirebaseServerTimeOffsetUseCase> serverOffsetUseCaseProvider,
      Provider<LessonNotificationMapper> lessonNotificationMapperProvider,
      Provider<LessonLauncherFeatureRequest> featureRequestProvider) {
    return new LoadLessonsNotificationsUseCase_Factory(firebaseAuthUseCaseProvider, databaseProvider, userInfoProvider, serverOffsetUseCaseProvider, lessonNotificationMapperProvider, featureRequestProvider);
  }

  /**
   * The constructor call is positional. A new dependency must be added to the fields, to the
   * constructor and create() above, and to this signature together.
   */
  public static LoadLessonsNotificationsUseCase newInstance(
      FirebaseAuthUseCase firebaseAuthUseCase, FirebaseDatabase database,
      UserAccountManager userInfo, FirebaseServerTimeOffsetUseCase serverOffsetUseCase,
      LessonNotificationMapper lessonNotificationMapper,
      LessonLauncherFeatureRequest featureRequest) {
    return new LoadLessonsNotificationsUseCase(firebaseAuthUseCase, database, userInfo, serverOffsetUseCase, lessonNotificationMapper, featureRequest);
  }
}
