/*
 * Builds PromoWidgetProducer instances for Dagger from five Providers. On each get() call, the
 * lead-generation and homework feature API providers are passed through unresolved. The
 * SchoolProductsInfoUseCase, LeadGenerationPreference and FeatureControlProvider are resolved and
 * passed as values. newInstance forwards all five, in that order, to the PromoWidgetProducer
 * constructor, so each get() produces a new PromoWidgetProducer and this class keeps no instance.
 */
package velbeno.words.ui.promo;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.preferences.LeadGenerationPreference;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.homework.HomeworkFeatureApi;
import velbeno.words.leadgeneration.LeadGenerationFeatureApi;
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase;

public final class PromoWidgetProducer_Factory
    implements Factory<PromoWidgetProducer> {
  /**
   * These two are kept as Providers and handed to the producer as they are, so neither feature API
   * is resolved when the producer is built.
   */
  private final Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider;

  private final Provider<HomeworkFeatureApi> hwFeatureApiProvider;

  private final Provider<SchoolProductsInfoUseCase> productsProvider;

  private final Provider<LeadGenerationPreference> leadGenerationPreferenceProvider;

  /**
   * This field is a Provider of FeatureControlProvider, not a FeatureControlProvider itself; get()
   * below unwraps it once per call.
   */
  private final Provider<FeatureControlProvider> featureControlProvider;

  public PromoWidgetProducer_Factory(
      Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider,
      Provider<HomeworkFeatureApi> hwFeatureApiProvider,
      Provider<SchoolProductsInfoUseCase> productsProvider,
      Provider<LeadGenerationPreference> leadGenerationPreferenceProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    this.leadGenerationFeatureApiProvider = leadGenerationFeatureApiProvider;
    this.hwFeatureApiProvider = hwFeatureApiProvider;
    this.productsProvider = productsProvider;
    this.leadGenerationPreferenceProvider = leadGenerationPreferenceProvider;
    this.featureControlProvider = featureControlProvider;
  }

  @Override
  public PromoWidgetProducer get() {
    // Only the last three arguments are resolved here. An exception from any of those providers
    // propagates out of this get() call before a PromoWidgetProducer exists.
    return newInstance(
        leadGenerationFeatureApiProvider,
        hwFeatureApiProvider,
        productsProvider.get(),
        leadGenerationPreferenceProvider.get(),
        featureControlProvider.get());
  }

  public static PromoWidgetProducer_Factory create(
      Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider,
      Provider<HomeworkFeatureApi> hwFeatureApiProvider,
      Provider<SchoolProductsInfoUseCase> productsProvider,
      Provider<LeadGenerationPreference> leadGenerationPreferenceProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    return new PromoWidgetProducer_Factory(
        leadGenerationFeatureApiProvider,
        hwFeatureApiProvider,
        productsProvider,
        leadGenerationPreferenceProvider,
        featureControlProvider);
  }

  public static PromoWidgetProducer newInstance(
      Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider,
      Provider<HomeworkFeatureApi> hwFeatureApiProvider,
      SchoolProductsInfoUseCase spiuc,
      LeadGenerationPreference preference,
      FeatureControlProvider featureControlProvider) {
    return new PromoWidgetProducer(
        leadGenerationFeatureApiProvider,
        hwFeatureApiProvider,
        spiuc,
        preference,
        featureControlProvider);
  }
}
