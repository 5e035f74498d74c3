/*
 * Creates TrialProducer objects for Dagger from five providers: the trial info use case, the trial
 * status mapper, the debug settings, the anonymous-user check use case and the category sync
 * manager. The providers are held unresolved; each get() call queries all five and passes the
 * results to the constructor through newInstance. As a result, no dependency is looked up before a
 * producer is actually needed. create wraps the constructor, and newInstance lets code that
 * already holds the five dependencies build a producer without providers.
 */
package velbeno.words.profilestudent.ui.trial;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase;
import velbeno.words.profilestudent.data.debug.ProfileStudentDebugSetting;
import velbeno.words.profilestudent.domain.TrialInfoUseCase;
import velbeno.words.profilestudent.domain.triggers.TrialStatusMapper;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class TrialProducer_Factory implements Factory<TrialProducer> {
  private final Provider<TrialInfoUseCase> trialInfoUseCaseProvider;

  private final Provider<TrialStatusMapper> trialStatusMapperProvider;

  private final Provider<ProfileStudentDebugSetting> debugPanelSettingsProvider;

  private final Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider;

  private final Provider<CategorySyncManager> syncManagerProvider;

  public TrialProducer_Factory(Provider<TrialInfoUseCase> trialInfoUseCaseProvider,
      Provider<TrialStatusMapper> trialStatusMapperProvider,
      Provider<ProfileStudentDebugSetting> debugPanelSettingsProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider,
      Provider<CategorySyncManager> syncManagerProvider) {
    this.trialInfoUseCaseProvider = trialInfoUseCaseProvider;
    this.trialStatusMapperProvider = trialStatusMapperProvider;
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
    this.checkAnonymousUseCaseProvider = checkAnonymousUseCaseProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public TrialProducer get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // parameter order. A provider that throws stops the build before any later provider is asked.
    return newInstance(trialInfoUseCaseProvider.get(), trialStatusMapperProvider.get(), debugPanelSettingsProvider.get(), checkAnonymousUseCaseProvider.get(), syncManagerProvider.get());
  }

  public static TrialProducer_Factory create(
      Provider<TrialInfoUseCase> trialInfoUseCaseProvider,
      Provider<TrialStatusMapper> trialStatusMapperProvider,
      Provider<ProfileStudentDebugSetting> debugPanelSettingsProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider,
      Provider<CategorySyncManager> syncManagerProvider) {
    return new TrialProducer_Factory(trialInfoUseCaseProvider, trialStatusMapperProvider, debugPanelSettingsProvider, checkAnonymousUseCaseProvider, syncManagerProvider);
  }

  /**
   * The arguments are passed positionally and must follow the TrialProducer constructor order. All
   * five parameter types differ, so a reordering fails to compile rather than silently mixing
   * values.
   */
  public static TrialProducer newInstance(TrialInfoUseCase trialInfoUseCase,
      TrialStatusMapper trialStatusMapper, ProfileStudentDebugSetting debugPanelSettings,
      VelbenoCheckAnonymousUseCase checkAnonymousUseCase, CategorySyncManager syncManager) {
    return new TrialProducer(trialInfoUseCase, trialStatusMapper, debugPanelSettings, checkAnonymousUseCase, syncManager);
  }
}
