/*
 * Creates TutorialPersistentStorage objects for Dagger. Each get() reads a Context from the stored
 * provider and hands it through newInstance to the constructor, so every call yields a new storage
 * object.
 */
package velbeno.words.selfstudy.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialPersistentStorage_Factory implements Factory<TutorialPersistentStorage> {
  private final Provider<Context> contextProvider;

  public TutorialPersistentStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TutorialPersistentStorage get() {
    return newInstance(contextProvider.get());
  }

  public static TutorialPersistentStorage_Factory create(Provider<Context> contextProvider) {
    return new TutorialPersistentStorage_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context; it bypasses the provider.
   */
  public static TutorialPersistentStorage newInstance(Context context) {
    return new TutorialPersistentStorage(context);
  }
}
