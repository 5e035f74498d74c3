/*
 * Builds AddBonusesProducer objects from four collaborators: TriggersPreferences,
 * ProfileStudentFeatureRequest, EnabledFeaturesProvider and SchoolProductsInfoUseCase. The factory
 * stores one provider per collaborator. get() resolves all four in declaration order and hands
 * them to newInstance, which calls the producer constructor, so every call yields a new producer.
 * newInstance can also be called directly with ready values, skipping the providers entirely.
 */
package velbeno.words.profilestudent.ui.bonus;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.enabledfeatures.EnabledFeaturesProvider;
import velbeno.words.profilestudent.ProfileStudentFeatureRequest;
import velbeno.words.profilestudent.data.preferences.TriggersPreferences;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class AddBonusesProducer_Factory implements Factory<AddBonusesProducer> {
  private final Provider<TriggersPreferences> triggersPreferencesProvider;

  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  /**
   * EnabledFeaturesProvider is itself a type, and this field is a Provider wrapping it. Calling
   * get() on the field returns the EnabledFeaturesProvider object, which becomes the third
   * constructor argument.
   */
  private final Provider<EnabledFeaturesProvider> enabledFeaturesProvider;

  private final Provider<SchoolProductsInfoUseCase> schoolProductsInfoUseCaseProvider;

  public AddBonusesProducer_Factory(
      Provider<TriggersPreferences> triggersPreferencesProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<EnabledFeaturesProvider> enabledFeaturesProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoUseCaseProvider) {
    this.triggersPreferencesProvider = triggersPreferencesProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
    this.schoolProductsInfoUseCaseProvider = schoolProductsInfoUseCaseProvider;
  }

  @Override
  public AddBonusesProducer get() {
    // Java evaluates arguments left to right, so the four providers are consulted in exactly this
    // order. If one of them throws, construction stops before the later providers are asked.
    return newInstance(triggersPreferencesProvider.get(), featureRequestProvider.get(), enabledFeaturesProvider.get(), schoolProductsInfoUseCaseProvider.get());
  }

  public static AddBonusesProducer_Factory create(
      Provider<TriggersPreferences> triggersPreferencesProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider,
      Provider<EnabledFeaturesProvider> enabledFeaturesProvider,
      Provider<SchoolProductsInfoUseCase> schoolProductsInfoUseCaseProvider) {
    return new AddBonusesProducer_Factory(triggersPreferencesProvider, featureRequestProvider, enabledFeaturesProvider, schoolProductsInfoUseCaseProvider);
  }

  public static AddBonusesProducer newInstance(TriggersPreferences triggersPreferences,
      ProfileStudentFeatureRequest featureRequest, EnabledFeaturesProvider enabledFeaturesProvider,
      SchoolProductsInfoUseCase schoolProductsInfoUseCase) {
    return new AddBonusesProducer(triggersPreferences, featureRequest, enabledFeaturesProvider, schoolProductsInfoUseCase);
  }
}
