/*
 * Assembles MultiProductRootProducer for Dagger from eight providers stored by the constructor. In
 * get, six of them are resolved before the producer's constructor runs. The referral and bonus
 * unwidget providers are passed on unresolved, so the producer decides when, and how often, to
 * obtain those objects. The isTablet flag arrives as a boxed Boolean provider and is unboxed into
 * the primitive boolean the constructor takes. create and newInstance expose the two steps as
 * static calls: building the factory, and building the producer from values that are already
 * resolved.
 */
package velbeno.words.profilestudent.ui.multiproduct.unwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.profilestudent.ProfileStudentFeatureRequest;
import velbeno.words.profilestudent.data.debug.ProfileStudentDebugSetting;
import velbeno.words.profilestudent.domain.student.MultiProductStatusProducerUseCase;
import velbeno.words.profilestudent.domain.triggers.MultiProductStatusMapper;
import velbeno.words.profilestudent.ui.bonus.BonusUnwidget;
import velbeno.words.profilestudent.ui.referral.ReferralUnwidget;

public final class MultiProductRootProducer_Factory implements Factory<MultiProductRootProducer> {
  private final Provider<MultiProductStatusProducerUseCase> productsInfoUseCaseProvider;

  private final Provider<MultiProductStatusMapper> multiProductStatusMapperProvider;

  private final Provider<ProfileStudentDebugSetting> debugPanelSettingsProvider;

  /**
   * Kept as a provider and handed to the producer unchanged, so get never calls it; the producer
   * may request a ReferralUnwidget later or never.
   */
  private final Provider<ReferralUnwidget> referralProvider;

  /**
   * Treated like the referral provider: forwarded as is, without being resolved here.
   */
  private final Provider<BonusUnwidget> bonusProvider;

  /**
   * Boxed flag; get unboxes it for the boolean constructor parameter, so a provider that returned
   * null would throw NullPointerException at that point.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<ProfileStudentFeatureRequest> featureRequestProvider;

  public MultiProductRootProducer_Factory(
      Provider<MultiProductStatusProducerUseCase> productsInfoUseCaseProvider,
      Provider<MultiProductStatusMapper> multiProductStatusMapperProvider,
      Provider<ProfileStudentDebugSetting> debugPanelSettingsProvider,
      Provider<ReferralUnwidget> referralProvider,
      Provider<BonusUnwidget> bonusProvider,
      Provider<Boolean> isTabletProvider,
      Provider<MvpRouter> routerProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    this.productsInfoUseCaseProvider = productsInfoUseCaseProvider;
    this.multiProductStatusMapperProvider = multiProductStatusMapperProvider;
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
    this.referralProvider = referralProvider;
    this.bonusProvider = bonusProvider;
    this.isTabletProvider = isTabletProvider;
    this.routerProvider = routerProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public MultiProductRootProducer get() {
    // Each call resolves six providers anew, in declaration order, and forwards the referral and
    // bonus providers untouched; the argument order matches the newInstance signature.
    return newInstance(
        productsInfoUseCaseProvider.get(),
        multiProductStatusMapperProvider.get(),
        debugPanelSettingsProvider.get(),
        referralProvider,
        bonusProvider,
        isTabletProvider.get(),
        routerProvider.get(),
        featureRequestProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so no dependency is built until get runs.
   */
  public static MultiProductRootProducer_Factory create(
      Provider<MultiProductStatusProducerUseCase> productsInfoUseCaseProvider,
      Provider<MultiProductStatusMapper> multiProductStatusMapperProvider,
      Provider<ProfileStudentDebugSetting> debugPanelSettingsProvider,
      Provider<ReferralUnwidget> referralProvider,
      Provider<BonusUnwidget> bonusProvider,
      Provider<Boolean> isTabletProvider,
      Provider<MvpRouter> routerProvider,
      Provider<ProfileStudentFeatureRequest> featureRequestProvider) {
    return new MultiProductRootProducer_Factory(
        productsInfoUseCaseProvider,
        multiProductStatusMapperProvider,
        debugPanelSettingsProvider,
        referralProvider,
        bonusProvider,
        isTabletProvider,
        routerProvider,
        featureRequestProvider);
  }

  /**
   * Proxies {@link MultiProductRootProducer#MultiProductRootProducer(MultiProductStatusProducerUseCase, MultiProductStatusMapper, ProfileStudentDebugSetting, Provider, Provider, boolean, MvpRouter, ProfileStudentFeatureRequest)}.
   */
  public static MultiProductRootProducer newInstance(
      MultiProductStatusProducerUseCase productsInfoUseCase,
      MultiProductStatusMapper multiProductStatusMapper,
      ProfileStudentDebugSetting debugPanelSettings,
      Provider<ReferralUnwidget> referralProvider,
      Provider<BonusUnwidget> bonusProvider,
      boolean isTablet,
      MvpRouter router,
      ProfileStudentFeatureRequest featureRequest) {
    // Takes resolved values for everything except the two unwidget providers, mirroring the
    // producer constructor, so code outside this factory can build a producer that keeps the same
    // deferred access to those widgets.
    return new MultiProductRootProducer(
        productsInfoUseCase,
        multiProductStatusMapper,
        debugPanelSettings,
        referralProvider,
        bonusProvider,
        isTablet,
        router,
        featureRequest);
  }
}
