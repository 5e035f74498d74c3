/*
 * Supplies TriggerBlockProducer objects to Dagger from five providers: the debug settings, the
 * triggers use case, the TriggerStateMapper, the triggers visibility use case and the profile
 * student feature request. Each get() call resolves all five and forwards them through newInstance
 * to the constructor. Nothing is resolved when the factory itself is built. The mapper is the same
 * type that TriggerStateMapper_Factory builds from an Android Context.
 */
package velbeno.words.profilestudent.ui.triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilestudent.ProfileStudentFeatureRequest;
import velbeno.words.profilestudent.data.debug.ProfileStudentDebugSetting;
import velbeno.words.profilestudent.domain.triggers.TriggersUseCase;
import velbeno.words.profilestudent.domain.triggers.TriggersVisibilityUseCase;

public final class TriggerBlockProducer_Factory implements Factory<TriggerBlockProducer> {
  private final Provider<ProfileStudentDebugSetting> debugPanelSettingsProvider;

  private final Provider<TriggersUseCase> triggersUseCaseProvider;

  /**
   * Holds the TriggerStateMapper dependency; the factory for that type in this package needs only
   * a Context.
   */
  private final Provider<TriggerStateMapper> mapperProvider;

  private final Provider<TriggersVisibilityUseCase> triggersVisibilityUseCaseProvider;

  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  public TriggerBlockProducer_Factory(
      Provider<ProfileStudentDebugSetting> debugPanelSettingsProvider,
      Provider<TriggersUseCase> triggersUseCaseProvider,
      Provider<TriggerStateMapper> mapperProvider,
      Provider<TriggersVisibilityUseCase> triggersVisibilityUseCaseProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
    this.triggersUseCaseProvider = triggersUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.triggersVisibilityUseCaseProvider = triggersVisibilityUseCaseProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public TriggerBlockProducer get() {
    // The providers are asked left to right, so an exception from one stops the build before any
    // later provider is queried.
    return newInstance(debugPanelSettingsProvider.get(), triggersUseCaseProvider.get(), mapperProvider.get(), triggersVisibilityUseCaseProvider.get(), featureRequestProvider.get());
  }

  public static TriggerBlockProducer_Factory create(
      Provider<ProfileStudentDebugSetting> debugPanelSettingsProvider,
      Provider<TriggersUseCase> triggersUseCaseProvider,
      Provider<TriggerStateMapper> mapperProvider,
      Provider<TriggersVisibilityUseCase> triggersVisibilityUseCaseProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    return new TriggerBlockProducer_Factory(debugPanelSettingsProvider, triggersUseCaseProvider, mapperProvider, triggersVisibilityUseCaseProvider, featureRequestProvider);
  }

  /**
   * The arguments map positionally onto the TriggerBlockProducer constructor. Each parameter type
   * differs, so a mismatch shows up as a compile error.
   */
  public static TriggerBlockProducer newInstance(
      ProfileStudentDebugSetting debugPanelSettings, TriggersUseCase triggersUseCase,
      TriggerStateMapper mapper, TriggersVisibilityUseCase triggersVisibilityUseCase,
      ProfileStudentFeatureRequest featureRequest) {
    return new TriggerBlockProducer(debugPanelSettings, triggersUseCase, mapper, triggersVisibilityUseCase, featureRequest);
  }
}
