/*
 * Creates a ShowcaseSlidesProvider from an Android Context, resolving the context provider on each
 * get() call and returning a new ShowcaseSlidesProvider every time.
 */
package com.velbeno.talks.ui.showcase.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowcaseSlidesProvider_Factory implements Factory<ShowcaseSlidesProvider> {
  private final Provider<Context> contextProvider;

  public ShowcaseSlidesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowcaseSlidesProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ShowcaseSlidesProvider_Factory create(Provider<Context> contextProvider) {
    return new ShowcaseSlidesProvider_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the provider without going through a Dagger
   * Provider.
   */
  public static ShowcaseSlidesProvider newInstance(Context context) {
    return new ShowcaseSlidesProvider(context);
  }
}
