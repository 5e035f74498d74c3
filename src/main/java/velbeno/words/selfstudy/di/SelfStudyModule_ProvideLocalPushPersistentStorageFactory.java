/*
 * Provides the LocalPushPersistentStorage that SelfStudyModule builds from a Context. The Context
 * is resolved on each get() and passed to the static method, which fails with NullPointerException
 * if the module yields null.
 */
package velbeno.words.selfstudy.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.preferences.LocalPushPersistentStorage;

public final class SelfStudyModule_ProvideLocalPushPersistentStorageFactory implements Factory<LocalPushPersistentStorage> {
  private final SelfStudyModule module;

  private final Provider<Context> contextProvider;

  public SelfStudyModule_ProvideLocalPushPersistentStorageFactory(SelfStudyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalPushPersistentStorage get() {
    // Nothing is stored between calls, so whether two get() calls share one storage depends
    // entirely on what the module returns.
    return provideLocalPushPersistentStorage(module, contextProvider.get());
  }

  public static SelfStudyModule_ProvideLocalPushPersistentStorageFactory create(
      SelfStudyModule module, Provider<Context> contextProvider) {
    return new SelfStudyModule_ProvideLocalPushPersistentStorageFactory(module, contextProvider);
  }

  public static LocalPushPersistentStorage provideLocalPushPersistentStorage(
      SelfStudyModule instance, Context context) {
    // Callable without a factory when the Context is already known.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPushPersistentStorage(context));
  }
}
