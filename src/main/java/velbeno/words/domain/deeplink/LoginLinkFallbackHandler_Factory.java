/*
 * Builds a LoginLinkFallbackHandler from a Context read from the stored provider on each get().
 * newInstance is the direct route when a Context is already at hand.
 */
package velbeno.words.domain.deeplink;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginLinkFallbackHandler_Factory implements Factory<LoginLinkFallbackHandler> {
  private final Provider<Context> contextProvider;

  public LoginLinkFallbackHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginLinkFallbackHandler get() {
    return newInstance(contextProvider.get());
  }

  public static LoginLinkFallbackHandler_Factory create(Provider<Context> contextProvider) {
    return new LoginLinkFallbackHandler_Factory(contextProvider);
  }

  public static LoginLinkFallbackHandler newInstance(Context context) {
    return new LoginLinkFallbackHandler(context);
  }
}
