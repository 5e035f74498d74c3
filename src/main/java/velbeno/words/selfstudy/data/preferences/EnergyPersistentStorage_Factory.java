/*
 * Creates EnergyPersistentStorage objects for Dagger. Each get() takes one Context from the stored
 * provider and passes it through newInstance to the constructor, so every call builds a new
 * storage object.
 */
package velbeno.words.selfstudy.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnergyPersistentStorage_Factory implements Factory<EnergyPersistentStorage> {
  /**
   * Read once per get(), and its Context goes straight to the storage constructor.
   */
  private final Provider<Context> contextProvider;

  public EnergyPersistentStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnergyPersistentStorage get() {
    return newInstance(contextProvider.get());
  }

  public static EnergyPersistentStorage_Factory create(Provider<Context> contextProvider) {
    return new EnergyPersistentStorage_Factory(contextProvider);
  }

  public static EnergyPersistentStorage newInstance(Context context) {
    return new EnergyPersistentStorage(context);
  }
}
