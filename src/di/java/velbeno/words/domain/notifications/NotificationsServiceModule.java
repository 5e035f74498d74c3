package velbeno.words.domain.notifications;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The injector of the push service, which the first commit lacks (made here by
 * dagger-android-processor).
 */
@Module
public abstract class NotificationsServiceModule {

    @ContributesAndroidInjector
    abstract FirebaseMessagingPushService provideFirebaseMessagingPushService();
}
