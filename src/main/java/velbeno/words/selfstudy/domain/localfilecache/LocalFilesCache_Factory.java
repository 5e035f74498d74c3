/*
 * Produces LocalFilesCache instances by fetching an Android Context from the injected provider on
 * each get() and handing it to the constructor through newInstance.
 */
package velbeno.words.selfstudy.domain.localfilecache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalFilesCache_Factory implements Factory<LocalFilesCache> {
  private final Provider<Context> contextProvider;

  public LocalFilesCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalFilesCache get() {
    // The Context is looked up on each call rather than when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static LocalFilesCache_Factory create(Provider<Context> contextProvider) {
    return new LocalFilesCache_Factory(contextProvider);
  }

  public static LocalFilesCache newInstance(Context context) {
    return new LocalFilesCache(context);
  }
}
