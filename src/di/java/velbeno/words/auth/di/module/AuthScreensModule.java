package velbeno.words.auth.di.module;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Singleton;

import velbeno.words.auth.di.annotations.NewSmsEvent;
import velbeno.words.auth.ui.auth.code.AuthCodeFragment;
import velbeno.words.auth.ui.auth.login.AuthLoginFragment;
import velbeno.words.auth.ui.auth.password.AuthPasswordFragment;
import velbeno.words.auth.ui.auth.reset.AuthResetPasswordFragment;
import velbeno.words.auth.ui.impersonation.ImpersonateFragmentModule;
import velbeno.words.auth.ui.impersonation.ImpersonationFragment;

/**
 * The sign-in screens' injectors and the SMS code subject, whose generated code the first commit
 * lacks (made here by dagger-android-processor and dagger-compiler).
 */
@Module
public abstract class AuthScreensModule {

    @ContributesAndroidInjector
    abstract AuthLoginFragment provideAuthLoginFragment();

    @ContributesAndroidInjector
    abstract AuthCodeFragment provideAuthCodeFragment();

    @ContributesAndroidInjector
    abstract AuthPasswordFragment provideAuthPasswordFragment();

    @ContributesAndroidInjector
    abstract AuthResetPasswordFragment provideAuthResetPasswordFragment();

    @ContributesAndroidInjector(modules = ImpersonateFragmentModule.class)
    abstract ImpersonationFragment provideImpersonationFragment();

    /** One-time codes read from incoming SMS, for the code screen. */
    @Provides
    @Singleton
    @NewSmsEvent
    static BehaviorSubject<String> provideSmsSubject() {
        return BehaviorSubject.create();
    }
}
