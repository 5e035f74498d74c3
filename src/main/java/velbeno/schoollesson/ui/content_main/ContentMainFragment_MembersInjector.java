/*
 * Fills the injectable fields of an already constructed ContentMainFragment from three providers.
 * The presenter provider is handed on unresolved to the base fragment's injector. The
 * vertical-service and feature-request providers are each resolved once per injectMembers call,
 * and their results are written straight into the fragment's fields. The constructor and create
 * only store the providers, so no dependency is obtained until injectMembers runs.
 */
package velbeno.schoollesson.ui.content_main;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.schoollesson.LessonBaseFeatureRequest;
import velbeno.schoollesson.LessonVerticalService;

public final class ContentMainFragment_MembersInjector
    implements MembersInjector<ContentMainFragment> {
  /**
   * Kept as a provider and passed on whole, so creating a presenter is left to the base fragment
   * rather than done here.
   */
  private final Provider<ContentMainPresenter> presenterProvider;

  private final Provider<LessonVerticalService> lvServiceProvider;

  private final Provider<LessonBaseFeatureRequest> featureRequestProvider;

  public ContentMainFragment_MembersInjector(
      Provider<ContentMainPresenter> presenterProvider, 
      Provider<LessonVerticalService> lvServiceProvider, 
      Provider<LessonBaseFeatureRequest> featureRequestProvider) {
    this.presenterProvider = presenterProvider;
    this.lvServiceProvider = lvServiceProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  public static MembersInjector<ContentMainFragment> create(
      Provider<ContentMainPresenter> presenterProvider, 
      Provider<LessonVerticalService> lvServiceProvider, 
      Provider<LessonBaseFeatureRequest> featureRequestProvider) {
    return new ContentMainFragment_MembersInjector(
        presenterProvider, lvServiceProvider, featureRequestProvider);
  }

  @Override
  public void injectMembers(ContentMainFragment instance) {
    // The provider itself is passed, not the result of get(), so no presenter is built during
    // field injection.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Each injectMembers call invokes get() again, so whether two fragments receive the same
    // service depends on the scope bound behind this provider.
    injectLvService(instance, lvServiceProvider.get());
    injectFeatureRequest(instance, featureRequestProvider.get());
  }

  public static void injectLvService(
      ContentMainFragment instance, LessonVerticalService lvService) {
    // Assigns the field directly. This static form lets other code set one value without building
    // a whole injector.
    instance.lvService = lvService;
  }

  public static void injectFeatureRequest(
      ContentMainFragment instance, LessonBaseFeatureRequest featureRequest) {
    instance.featureRequest = featureRequest;
  }
}
