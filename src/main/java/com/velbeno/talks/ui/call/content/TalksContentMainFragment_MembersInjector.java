/*
 * Fills the injectable members of a TalksContentMainFragment from three Dagger providers.
 * injectMembers hands the presenter provider itself to the MoxyBaseFragment injector. It then
 * resolves the lesson vertical service and the feature request once each and writes them through
 * the two static helpers. Those helpers are public and static, so a caller can set one field
 * without building this class.
 */
package com.velbeno.talks.ui.call.content;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.schoollesson.LessonBaseFeatureRequest;
import velbeno.schoollesson.LessonVerticalService;

public final class TalksContentMainFragment_MembersInjector implements MembersInjector<TalksContentMainFragment> {
  /**
   * Passed on unresolved, so no presenter is obtained while members are injected.
   */
  private final Provider<TalksContentMainPresenter> presenterProvider;

  private final Provider<LessonVerticalService> lvServiceProvider;

  private final Provider<LessonBaseFeatureRequest> featureRequestProvider;

  public TalksContentMainFragment_MembersInjector(
      Provider<TalksContentMainPresenter> presenterProvider,
      Provider<LessonVerticalService> lvServiceProvider,
      Provider<LessonBaseFeatureRequest> featureRequestProvider) {
    this.presenterProvider = presenterProvider;
    this.lvServiceProvider = lvServiceProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  public static MembersInjector<TalksContentMainFragment> create(
      Provider<TalksContentMainPresenter> presenterProvider,
      Provider<LessonVerticalService> lvServiceProvider,
      Provider<LessonBaseFeatureRequest> featureRequestProvider) {
    return new TalksContentMainFragment_MembersInjector(presenterProvider, lvServiceProvider, featureRequestProvider);
  }

  @Override
  public void injectMembers(TalksContentMainFragment instance) {
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectLvService(instance, lvServiceProvider.get());
    injectFeatureRequest(instance, featureRequestProvider.get());
  }
  
  /**
   * Assigns the field from another class, so lvService cannot be private in
   * TalksContentMainFragment.
   */
  public static void injectLvService(TalksContentMainFragment instance,
      LessonVerticalService lvService) {
    instance.lvService = lvService;
  }
  
  public static void injectFeatureRequest(TalksContentMainFragment instance,
      LessonBaseFeatureRequest featureRequest) {
    instance.featureRequest = featureRequest;
  }
}
