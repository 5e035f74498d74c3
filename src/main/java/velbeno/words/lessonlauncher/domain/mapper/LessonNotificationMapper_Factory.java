/*
 * Supplies LessonNotificationMapper objects to Dagger: get resolves a UserAccountManager from the
 * provider, and newInstance passes it to the mapper's constructor.
 */
package velbeno.words.lessonlauncher.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;

public final class LessonNotificationMapper_Factory implements Factory<LessonNotificationMapper> {
  private final Provider<UserAccountManager> userInfoProvider;

  public LessonNotificationMapper_Factory(
      Provider<UserAccountManager> userInfoProvider) {
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public LessonNotificationMapper get() {
    // A new mapper is built on every call, using whatever account manager the provider returns at
    // that moment.
    return newInstance(userInfoProvider.get());
  }

  public static LessonNotificationMapper_Factory create(
      Provider<UserAccountManager> userInfoProvider) {
    return new LessonNotificationMapper_Factory(userInfoProvider);
  }

  public static LessonNotificationMapper newInstance(
      UserAccountManager userInfo) {
    return new LessonNotificationMapper(userInfo);
  }
}
