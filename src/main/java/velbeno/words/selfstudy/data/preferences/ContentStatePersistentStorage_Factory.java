/*
 * Creates ContentStatePersistentStorage objects for Dagger from a Context provider. Each get()
 * reads one Context and passes it through newInstance to the constructor, so every call returns a
 * new storage object.
 */
package velbeno.words.selfstudy.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentStatePersistentStorage_Factory implements Factory<ContentStatePersistentStorage> {
  private final Provider<Context> contextProvider;

  public ContentStatePersistentStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentStatePersistentStorage get() {
    return newInstance(contextProvider.get());
  }

  public static ContentStatePersistentStorage_Factory create(Provider<Context> contextProvider) {
    return new ContentStatePersistentStorage_Factory(contextProvider);
  }

  /**
   * Static path for code that already holds a Context.
   */
  public static ContentStatePersistentStorage newInstance(Context context) {
    return new ContentStatePersistentStorage(context);
  }
}
