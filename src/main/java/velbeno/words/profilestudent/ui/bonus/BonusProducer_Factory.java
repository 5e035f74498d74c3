/*
 * Builds BonusProducer objects from four collaborators: a MultiProductStatusProducerUseCase,
 * CoreDebugSettings, EnabledFeaturesProvider and ProfileStudentFeatureRequest. The factory stores
 * a provider for each, and get() resolves them in that order. It passes the values to newInstance,
 * which calls the producer constructor, giving a fresh producer per call. Field names differ from
 * their types, so match providers by type when changing the wiring.
 */
package velbeno.words.profilestudent.ui.bonus;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.debug.CoreDebugSettings;
import velbeno.words.core.data.enabledfeatures.EnabledFeaturesProvider;
import velbeno.words.profilestudent.ProfileStudentFeatureRequest;
import velbeno.words.profilestudent.domain.student.MultiProductStatusProducerUseCase;

public final class BonusProducer_Factory implements Factory<BonusProducer> {
  /**
   * Despite its name, this provider yields a MultiProductStatusProducerUseCase, which becomes the
   * first constructor argument.
   */
  private final Provider<MultiProductStatusProducerUseCase> productsInfoUseCaseProvider;

  /**
   * Supplies CoreDebugSettings under the name debugPanelSettings, which matches the newInstance
   * parameter name.
   */
  private final Provider<CoreDebugSettings> debugPanelSettingsProvider;

  private final Provider<EnabledFeaturesProvider> enabledFeaturesProvider;

  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  public BonusProducer_Factory(
      Provider<MultiProductStatusProducerUseCase> productsInfoUseCaseProvider,
      Provider<CoreDebugSettings> debugPanelSettingsProvider,
      Provider<EnabledFeaturesProvider> enabledFeaturesProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public BonusProducer get() {
    // Arguments must stay in constructor order: status use case, debug settings, enabled features,
    // feature request.
    return newInstance(productsInfoUseCaseProvider.get(), debugPanelSettingsProvider.get(), enabledFeaturesProvider.get(), featureRequestProvider.get());
  }

  public static BonusProducer_Factory create(
      Provider<MultiProductStatusProducerUseCase> productsInfoUseCaseProvider,
      Provider<CoreDebugSettings> debugPanelSettingsProvider,
      Provider<EnabledFeaturesProvider> enabledFeaturesProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    return new BonusProducer_Factory(productsInfoUseCaseProvider, debugPanelSettingsProvider, enabledFeaturesProvider, featureRequestProvider);
  }

  public static BonusProducer newInstance(
      MultiProductStatusProducerUseCase multiProductStatusProducerUseCase,
      CoreDebugSettings debugPanelSettings, EnabledFeaturesProvider enabledFeaturesProvider,
      ProfileStudentFeatureRequest featureRequest) {
    return new BonusProducer(multiProductStatusProducerUseCase, debugPanelSettings, enabledFeaturesProvider, featureRequest);
  }
}
