/*
 * Builds ProfileFeatureApiImpl for Dagger and mixes two injection styles. The anonymous-check and
 * lesson-control use cases are resolved when get() runs and passed as ready objects. The seven
 * unwidget dependencies are handed over still wrapped in their Providers, so ProfileFeatureApiImpl
 * decides when, and how often, each unwidget is obtained. create() stores all nine providers, and
 * newInstance mirrors the constructor's parameter types exactly.
 */
package velbeno.words.profilestudent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase;
import velbeno.words.profilestudent.ui.bonus.AddedBonusesUnwidget;
import velbeno.words.profilestudent.ui.multiproduct.unwidget.MultiProductRootUnwidget;
import velbeno.words.profilestudent.ui.profileheader.ProfileHeaderUnwidget;
import velbeno.words.profilestudent.ui.referral.ReferralUnwidget;
import velbeno.words.profilestudent.ui.singletalks.TalksProductForTrainingUnwidget;
import velbeno.words.profilestudent.ui.trial.TrialUnwidget;
import velbeno.words.profilestudent.ui.triggers.TriggerBlockUnwidget;

public final class ProfileFeatureApiImpl_Factory implements Factory<ProfileFeatureApiImpl> {
  /**
   * Seven of the nine provider fields, the unwidget ones, are never called inside this factory.
   * They are passed straight through to the built object, so their dependencies are not created
   * while ProfileFeatureApiImpl is built.
   */
  private final Provider<TalksProductForTrainingUnwidget> talksProductForTrainingUnwidgetProvider;

  private final Provider<TrialUnwidget> trialProvider;

  private final Provider<ReferralUnwidget> referralProvider;

  private final Provider<TriggerBlockUnwidget> triggerBlockProvider;

  private final Provider<ProfileHeaderUnwidget> profileHeaderProvider;

  private final Provider<MultiProductRootUnwidget> multiProductProvider;

  /**
   * This field and lessonControlUseCaseProvider are the only two whose get() runs here, once per
   * ProfileFeatureApiImpl built.
   */
  private final Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider;

  private final Provider<LessonControlUseCase> lessonControlUseCaseProvider;

  private final Provider<AddedBonusesUnwidget> addedBonusesProvider;

  public ProfileFeatureApiImpl_Factory(
      Provider<TalksProductForTrainingUnwidget> talksProductForTrainingUnwidgetProvider,
      Provider<TrialUnwidget> trialProvider, Provider<ReferralUnwidget> referralProvider,
      Provider<TriggerBlockUnwidget> triggerBlockProvider,
      Provider<ProfileHeaderUnwidget> profileHeaderProvider,
      Provider<MultiProductRootUnwidget> multiProductProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider,
      Provider<LessonControlUseCase> lessonControlUseCaseProvider,
      Provider<AddedBonusesUnwidget> addedBonusesProvider) {
    this.talksProductForTrainingUnwidgetProvider = talksProductForTrainingUnwidgetProvider;
    this.trialProvider = trialProvider;
    this.referralProvider = referralProvider;
    this.triggerBlockProvider = triggerBlockProvider;
    this.profileHeaderProvider = profileHeaderProvider;
    this.multiProductProvider = multiProductProvider;
    this.checkAnonymousUseCaseProvider = checkAnonymousUseCaseProvider;
    this.lessonControlUseCaseProvider = lessonControlUseCaseProvider;
    this.addedBonusesProvider = addedBonusesProvider;
  }

  @Override
  public ProfileFeatureApiImpl get() {
    // Argument order must match newInstance. Positions seven and eight are resolved values, while
    // addedBonusesProvider, the last argument, is passed as a Provider even though it follows
    // them. Calling get() on any pass-through provider here would no longer match the
    // Provider-typed parameter.
    return newInstance(talksProductForTrainingUnwidgetProvider, trialProvider, referralProvider, triggerBlockProvider, profileHeaderProvider, multiProductProvider, checkAnonymousUseCaseProvider.get(), lessonControlUseCaseProvider.get(), addedBonusesProvider);
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs. This includes
   * LessonControlUseCase, whose factory above needs three dependencies of its own.
   */
  public static ProfileFeatureApiImpl_Factory create(
      Provider<TalksProductForTrainingUnwidget> talksProductForTrainingUnwidgetProvider,
      Provider<TrialUnwidget> trialProvider, Provider<ReferralUnwidget> referralProvider,
      Provider<TriggerBlockUnwidget> triggerBlockProvider,
      Provider<ProfileHeaderUnwidget> profileHeaderProvider,
      Provider<MultiProductRootUnwidget> multiProductProvider,
      Provider<VelbenoCheckAnonymousUseCase> checkAnonymousUseCaseProvider,
      Provider<LessonControlUseCase> lessonControlUseCaseProvider,
      Provider<AddedBonusesUnwidget> addedBonusesProvider) {
    return new ProfileFeatureApiImpl_Factory(talksProductForTrainingUnwidgetProvider, trialProvider, referralProvider, triggerBlockProvider, profileHeaderProvider, multiProductProvider, checkAnonymousUseCaseProvider, lessonControlUseCaseProvider, addedBonusesProvider);
  }

  /**
   * The parameter types decide which dependencies arrive eagerly and which arrive lazily. Changing
   * one from Provider<T> to T, or back, must be matched in both the ProfileFeatureApiImpl
   * constructor and the get() call above.
   */
  public static ProfileFeatureApiImpl newInstance(
      Provider<TalksProductForTrainingUnwidget> talksProductForTrainingUnwidgetProvider,
      Provider<TrialUnwidget> trialProvider, Provider<ReferralUnwidget> referralProvider,
      Provider<TriggerBlockUnwidget> triggerBlockProvider,
      Provider<ProfileHeaderUnwidget> profileHeaderProvider,
      Provider<MultiProductRootUnwidget> multiProductProvider,
      VelbenoCheckAnonymousUseCase checkAnonymousUseCase, LessonControlUseCase lessonControlUseCase,
      Provider<AddedBonusesUnwidget> addedBonusesProvider) {
    return new ProfileFeatureApiImpl(talksProductForTrainingUnwidgetProvider, trialProvider, referralProvider, triggerBlockProvider, profileHeaderProvider, multiProductProvider, checkAnonymousUseCase, lessonControlUseCase, addedBonusesProvider);
  }
}
