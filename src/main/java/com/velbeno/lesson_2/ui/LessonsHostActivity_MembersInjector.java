/*
 * Injects LessonsHostActivity's fields for Dagger through public static helpers, one per field.
 * The Android injector and the presenter go in as providers, so they are produced only when the
 * activity calls get() on them. The navigator provider, navigator holder and web delegate are
 * resolved now and stored as instances fixed from the moment of injection.
 */
package com.velbeno.lesson_2.ui;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import velbeno.words.core.navigation.NavigatorProvider;

public final class LessonsHostActivity_MembersInjector implements MembersInjector<LessonsHostActivity> {
  /**
   * Handed over unresolved, so the DispatchingAndroidInjector is obtained only when the activity
   * calls get() on it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Holds a NavigatorProvider, not a javax Provider; despite its name it is resolved to an
   * instance during injection.
   */
  private final Provider<NavigatorProvider> navigatorProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<LessonsHostPresenter> presenterProvider;

  private final Provider<VimboxWebDelegate> webAppDelegateProvider;

  public LessonsHostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<NavigatorProvider> navigatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<LessonsHostPresenter> presenterProvider,
      Provider<VimboxWebDelegate> webAppDelegateProvider) {
    this.injectorProvider = injectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
    this.webAppDelegateProvider = webAppDelegateProvider;
  }

  public static MembersInjector<LessonsHostActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<NavigatorProvider> navigatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<LessonsHostPresenter> presenterProvider,
      Provider<VimboxWebDelegate> webAppDelegateProvider) {
    return new LessonsHostActivity_MembersInjector(injectorProvider, navigatorProvider, navigatorHolderProvider, presenterProvider, webAppDelegateProvider);
  }

  @Override
  public void injectMembers(LessonsHostActivity instance) {
    // Passes the provider object itself, unlike the three resolved fields that follow.
    injectInjectorProvider(instance, injectorProvider);
    injectNavigatorProvider(instance, navigatorProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    // Stored rather than resolved, so no presenter exists after injection until the activity
    // requests one.
    injectPresenterProvider(instance, presenterProvider);
    injectWebAppDelegate(instance, webAppDelegateProvider.get());
  }

  public static void injectInjectorProvider(LessonsHostActivity instance,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    instance.injectorProvider = injectorProvider;
  }

  public static void injectNavigatorProvider(LessonsHostActivity instance,
      NavigatorProvider navigatorProvider) {
    instance.navigatorProvider = navigatorProvider;
  }

  public static void injectNavigatorHolder(LessonsHostActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(LessonsHostActivity instance,
      Provider<LessonsHostPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Each helper is a plain field write, so calling one alone sets just that field and leaves the
   * rest as they were.
   */
  public static void injectWebAppDelegate(LessonsHostActivity instance,
      VimboxWebDelegate webAppDelegate) {
    instance.webAppDelegate = webAppDelegate;
  }
}
