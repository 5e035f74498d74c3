package velbeno.words.punchsocial.ui.meprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.punchsocial.ui.meprofile.fillwidget.FillGoalsWidget;
import velbeno.words.punchsocial.ui.meprofile.fillwidget.FillInterestWidget;
import velbeno.words.punchsocial.ui.meprofile.todo.TodoStepListWidget;
import velbeno.words.punchsocial.ui.profile.ProfileStatsWidget;

public final class PunchMeProfileFragment_MembersInjector implements MembersInjector<PunchMeProfileFragment> {
  /**
   * Kept as a Provider and never resolved in this class; the base fragment receives the provider
   * itself and asks it for a presenter when it needs one.
   */
  private final Provider<PunchMeProfilePresenter> presenterProvider;

  /**
   * Supplies an injector for FillInterestWidget fields, not a widget; the three fields below
   * follow the same pattern for the other widget types.
   */
  private final Provider<MembersInjector<FillInterestWidget>> membersInterestInjectorProvider;

  private final Provider<MembersInjector<FillGoalsWidget>> membersGoalInjectorProvider;

  private final Provider<MembersInjector<TodoStepListWidget>> membersTodoInjectorProvider;

  private final Provider<MembersInjector<ProfileStatsWidget>> statsInjectorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FeatureControlProvider> featureProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public PunchMeProfileFragment_MembersInjector(
      Provider<PunchMeProfilePresenter> presenterProvider,
      Provider<MembersInjector<FillInterestWidget>> membersInterestInjectorProvider,
      Provider<MembersInjector<FillGoalsWidget>> membersGoalInjectorProvider,
      Provider<MembersInjector<TodoStepListWidget>> membersTodoInjectorProvider,
      Provider<MembersInjector<ProfileStatsWidget>> statsInjectorProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<FeatureControlProvider> featureProvider) {
    this.presenterProvider = presenterProvider;
    this.membersInterestInjectorProvider = membersInterestInjectorProvider;
    this.membersGoalInjectorProvider = membersGoalInjectorProvider;
    this.membersTodoInjectorProvider = membersTodoInjectorProvider;
    this.statsInjectorProvider = statsInjectorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.featureProvider = featureProvider;
  }

  /**
   * Takes the same arguments as the constructor but returns the MembersInjector interface, so
   * callers do not depend on this class.
   */
  public static MembersInjector<PunchMeProfileFragment> create(
      Provider<PunchMeProfilePresenter> presenterProvider,
      Provider<MembersInjector<FillInterestWidget>> membersInterestInjectorProvider,
      Provider<MembersInjector<FillGoalsWidget>> membersGoalInjectorProvider,
      Provider<MembersInjector<TodoStepListWidget>> membersTodoInjectorProvider,
      Provider<MembersInjector<ProfileStatsWidget>> statsInjectorProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<FeatureControlProvider> featureProvider) {
    return new PunchMeProfileFragment_MembersInjector(presenterProvider, membersInterestInjectorProvider, membersGoalInjectorProvider, membersTodoInjectorProvider, statsInjectorProvider, imageLoaderProvider, featureProvider);
  }

  @Override
  public void injectMembers(PunchMeProfileFragment instance) {
    // Unlike the six calls below, this passes the provider object rather than its result, so no
    // presenter is created during injection.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Each get runs on every injectMembers call; if one provider throws, the fields set after it
    // stay unset on that fragment.
    PunchMeProfileFragment_MembersInjector.injectMembersInterestInjector(instance, membersInterestInjectorProvider.get());
    PunchMeProfileFragment_MembersInjector.injectMembersGoalInjector(instance, membersGoalInjectorProvider.get());
    PunchMeProfileFragment_MembersInjector.injectMembersTodoInjector(instance, membersTodoInjectorProvider.get());
    PunchMeProfileFragment_MembersInjector.injectStatsInjector(instance, statsInjectorProvider.get());
    PunchMeProfileFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PunchMeProfileFragment_MembersInjector.injectFeatureProvider(instance, featureProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field has to be visible from this package; the
   * other static setters work the same way.
   */
  public static void injectMembersInterestInjector(PunchMeProfileFragment instance,
      MembersInjector<FillInterestWidget> membersInterestInjector) {
    instance.membersInterestInjector = membersInterestInjector;
  }

  public static void injectMembersGoalInjector(PunchMeProfileFragment instance,
      MembersInjector<FillGoalsWidget> membersGoalInjector) {
    instance.membersGoalInjector = membersGoalInjector;
  }

  public static void injectMembersTodoInjector(PunchMeProfileFragment instance,
      MembersInjector<TodoStepListWidget> membersTodoInjector) {
    instance.membersTodoInjector = membersTodoInjector;
  }

  public static void injectStatsInjector(PunchMeProfileFragment instance,
      MembersInjector<ProfileStatsWidget> statsInjector) {
    instance.statsInjector = statsInjector;
  }

  /**
   * The edit-fragment injector has its own setter for the same ImageLoader dependency.
   */
  public static void injectImageLoader(PunchMeProfileFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFeatureProvider(PunchMeProfileFragment instance,
      FeatureControlProvider featureProvider) {
    instance.featureProvider = featureProvider;
  }
}
