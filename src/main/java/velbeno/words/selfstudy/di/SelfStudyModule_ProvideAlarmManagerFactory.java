/*
 * Hands out the AlarmManager that SelfStudyModule.provideAlarmManager derives from a Context taken
 * from a provider. A null result from the module is turned into a NullPointerException.
 */
package velbeno.words.selfstudy.di;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final SelfStudyModule module;

  private final Provider<Context> contextProvider;

  public SelfStudyModule_ProvideAlarmManagerFactory(SelfStudyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    // A Context is fetched on every call and the manager is not stored, so each get() goes back to
    // the module.
    return provideAlarmManager(module, contextProvider.get());
  }

  public static SelfStudyModule_ProvideAlarmManagerFactory create(SelfStudyModule module,
      Provider<Context> contextProvider) {
    return new SelfStudyModule_ProvideAlarmManagerFactory(module, contextProvider);
  }

  public static AlarmManager provideAlarmManager(SelfStudyModule instance, Context context) {
    // Can be called directly when a Context is already at hand, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmManager(context));
  }
}
