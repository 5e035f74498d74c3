/*
 * Fills the injectable fields of a PlatformOnboardingFragment that already exists. injectMembers
 * first hands the presenter Provider itself to the base-fragment injector. It then pulls one
 * adapter and one feature request from their providers and writes them into the fragment's fields.
 * The static inject methods let other code set a single field without holding an injector.
 */
package velbeno.words.leadgeneration.ui.platformonboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;

public final class PlatformOnboardingFragment_MembersInjector implements MembersInjector<PlatformOnboardingFragment> {
  private final Provider<PlatformOnboardingPresenter> presenterProvider;

  private final Provider<OnboardingUnwidgetAdapter> adapterProvider;

  private final Provider<LeadGenerationFeatureRequest> featureRequestProvider;

  public PlatformOnboardingFragment_MembersInjector(
      Provider<PlatformOnboardingPresenter> presenterProvider,
      Provider<OnboardingUnwidgetAdapter> adapterProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  public static MembersInjector<PlatformOnboardingFragment> create(
      Provider<PlatformOnboardingPresenter> presenterProvider,
      Provider<OnboardingUnwidgetAdapter> adapterProvider,
      Provider<LeadGenerationFeatureRequest> featureRequestProvider) {
    return new PlatformOnboardingFragment_MembersInjector(presenterProvider, adapterProvider, featureRequestProvider);
  }

  @Override
  public void injectMembers(PlatformOnboardingFragment instance) {
    // The provider itself is passed on, so this method never calls presenterProvider.get().
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectAdapter(instance, adapterProvider.get());
    injectFeatureRequest(instance, featureRequestProvider.get());
  }

  /**
   * Plain field assignment with no null check; the field must be visible from this package.
   */
  public static void injectAdapter(PlatformOnboardingFragment instance,
      OnboardingUnwidgetAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFeatureRequest(PlatformOnboardingFragment instance,
      LeadGenerationFeatureRequest featureRequest) {
    instance.featureRequest = featureRequest;
  }
}
