/*
 * Assembles a LocalPushInteractor from a Context, a SyncInteractor, an AlarmManager and
 * LocalPushPersistentStorage, leaving the actual construction to SelfStudyModule. The constructor
 * and create only store providers, so nothing is resolved until get() runs. get() then asks each
 * provider once and passes the four values to the static provideLocalPushInteractor. That method
 * can also be called directly with objects that already exist.
 */
package velbeno.words.selfstudy.di;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.words.selfstudy.data.preferences.LocalPushPersistentStorage;
import velbeno.words.selfstudy.domain.localpush.LocalPushInteractor;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;

public final class SelfStudyModule_ProvideLocalPushInteractorFactory implements Factory<LocalPushInteractor> {
  private final SelfStudyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  /**
   * Which AlarmManager source is used is decided by whoever calls create.
   * SelfStudyModule_ProvideAlarmManagerFactory in this package is one provider of that type.
   */
  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<LocalPushPersistentStorage> storageProvider;

  public SelfStudyModule_ProvideLocalPushInteractorFactory(SelfStudyModule module,
      Provider<Context> contextProvider, Provider<SyncInteractor> syncInteractorProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<LocalPushPersistentStorage> storageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public LocalPushInteractor get() {
    // Providers are asked in the order context, sync interactor, alarm manager, storage. An
    // exception from any of them stops the rest, and the module is never called.
    return provideLocalPushInteractor(module, contextProvider.get(), syncInteractorProvider.get(), alarmManagerProvider.get(), storageProvider.get());
  }

  public static SelfStudyModule_ProvideLocalPushInteractorFactory create(SelfStudyModule module,
      Provider<Context> contextProvider, Provider<SyncInteractor> syncInteractorProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<LocalPushPersistentStorage> storageProvider) {
    return new SelfStudyModule_ProvideLocalPushInteractorFactory(module, contextProvider, syncInteractorProvider, alarmManagerProvider, storageProvider);
  }

  public static LocalPushInteractor provideLocalPushInteractor(SelfStudyModule instance,
      Context context, SyncInteractor syncInteractor, AlarmManager alarmManager,
      LocalPushPersistentStorage storage) {
    // Turns a null return from the module into a NullPointerException, so callers always receive
    // an interactor or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPushInteractor(context, syncInteractor, alarmManager, storage));
  }
}
