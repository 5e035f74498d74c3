/*
 * Creates StreakPersistentStorage objects for Dagger. Each get() reads one Context from the stored
 * provider and passes it through newInstance to the constructor, so every call returns a new
 * storage object.
 */
package velbeno.words.selfstudy.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreakPersistentStorage_Factory implements Factory<StreakPersistentStorage> {
  private final Provider<Context> contextProvider;

  /**
   * Stores the provider only; no Context is requested until get().
   */
  public StreakPersistentStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StreakPersistentStorage get() {
    return newInstance(contextProvider.get());
  }

  public static StreakPersistentStorage_Factory create(Provider<Context> contextProvider) {
    return new StreakPersistentStorage_Factory(contextProvider);
  }

  public static StreakPersistentStorage newInstance(Context context) {
    return new StreakPersistentStorage(context);
  }
}
