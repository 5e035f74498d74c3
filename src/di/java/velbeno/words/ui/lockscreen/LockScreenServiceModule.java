package velbeno.words.ui.lockscreen;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import velbeno.words.di.ServiceScope;

/**
 * The injector of the lock-screen quiz service: one overlay and one presenter per service
 * (made by dagger-android-processor).
 */
@Module
public abstract class LockScreenServiceModule {

    @ServiceScope
    @ContributesAndroidInjector
    abstract LockScreenService provideLockScreenService();
}
