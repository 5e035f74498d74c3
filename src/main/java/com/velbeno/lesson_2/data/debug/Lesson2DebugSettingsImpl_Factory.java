/*
 * Builds Lesson2DebugSettingsImpl objects for the injection graph from a base-URL provider and a
 * router provider. Each get() call asks both providers for a value and constructs a new object,
 * because nothing is cached here.
 */
package com.velbeno.lesson_2.data.debug;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.BaseUrlProvider;
import velbeno.words.core.navigation.MvpRouter;

public final class Lesson2DebugSettingsImpl_Factory implements Factory<Lesson2DebugSettingsImpl> {
  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<MvpRouter> routerProvider;

  public Lesson2DebugSettingsImpl_Factory(Provider<BaseUrlProvider> baseUrlProvider,
      Provider<MvpRouter> routerProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public Lesson2DebugSettingsImpl get() {
    // The base-URL provider is resolved before the router, so a failure in the first stops the
    // second from being requested.
    return newInstance(baseUrlProvider.get(), routerProvider.get());
  }

  public static Lesson2DebugSettingsImpl_Factory create(Provider<BaseUrlProvider> baseUrlProvider,
      Provider<MvpRouter> routerProvider) {
    return new Lesson2DebugSettingsImpl_Factory(baseUrlProvider, routerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the object without wrapping them in
   * providers.
   */
  public static Lesson2DebugSettingsImpl newInstance(BaseUrlProvider baseUrlProvider,
      MvpRouter router) {
    return new Lesson2DebugSettingsImpl(baseUrlProvider, router);
  }
}
