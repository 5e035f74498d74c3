/*
 * Injects a FeedBlockFragment with fourteen dependencies taken from providers stored by the
 * constructor or create. injectMembers works down the class hierarchy. The presenter provider goes
 * unresolved to MoxyBaseFragment's injector, and the adapter goes to FeedBlockScreenAbs's
 * injector. The feature-control provider, feed request and feed API go to FeedBlockScreenBase's
 * injector. Finally, the nine feature APIs declared on the fragment itself are resolved and
 * written by the static inject methods here. Every value except the presenter is fetched once per
 * injectMembers call.
 */
package velbeno.words.ui.feedblock;

import com.velbeno.selfstudy_video.SelfStudyVideoFeatureApi;
import com.velbeno.talks.TalksFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.appcommon.AppCommonFeatureApi;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.feed.FeedFeatureApi;
import velbeno.words.feed.FeedFeatureRequest;
import velbeno.words.feed.ui.feedblock.FeedBlockPresenter;
import velbeno.words.feed.ui.feedblock.FeedBlockScreenAbs_MembersInjector;
import velbeno.words.feed.ui.feedblock.FeedBlockScreenBase_MembersInjector;
import velbeno.words.feed.ui.feedblock.FeedUnwidgetAdapter;
import velbeno.words.homework.HomeworkFeatureApi;
import velbeno.words.lessonlauncher.LessonLauncherFeatureApi;
import velbeno.words.mywords.MyWordsFeatureApi;
import velbeno.words.profilestudent.ProfileFeatureApi;
import velbeno.words.selfstudy.SelfStudyFeatureApi;
import velbeno.words.selfstudy_practice.SelfStudyPracticeFeatureApi;

public final class FeedBlockFragment_MembersInjector implements MembersInjector<FeedBlockFragment> {
  /**
   * Handed on as a provider. injectMembers never calls get() on it.
   */
  private final Provider<FeedBlockPresenter> presenterProvider;

  private final Provider<FeedUnwidgetAdapter> adapterProvider;

  /**
   * This field holds a provider of FeatureControlProvider. injectMembers calls get() on it and
   * passes the resulting FeatureControlProvider on.
   */
  private final Provider<FeatureControlProvider> featureControlProvider;

  /**
   * Resolved in injectMembers and passed, together with the feed API, to FeedBlockScreenBase's
   * injector, because those fields belong to that class.
   */
  private final Provider<FeedFeatureRequest> feedFeatureRequestProvider;

  private final Provider<FeedFeatureApi> feedFeatureApiProvider;

  private final Provider<MyWordsFeatureApi> myWordsFeatureApiProvider;

  private final Provider<ProfileFeatureApi> profileFeatureApiProvider;

  private final Provider<AppCommonFeatureApi> appCommonFeatureApiProvider;

  private final Provider<LessonLauncherFeatureApi> lessonLauncherFeatureApiProvider;

  private final Provider<TalksFeatureApi> talksFeatureApiProvider;

  private final Provider<SelfStudyFeatureApi> selfStudyFeatureApiProvider;

  private final Provider<HomeworkFeatureApi> homeworkFeatureApiProvider;

  private final Provider<SelfStudyVideoFeatureApi> selfStudyVideoFeatureApiProvider;

  private final Provider<SelfStudyPracticeFeatureApi> selfStudyPracticeFeatureApiProvider;

  /**
   * Arguments are positional and each has its own type, so their order matches create and the
   * field list. Adding a dependency means extending the fields, this constructor, create and
   * injectMembers together.
   */
  public FeedBlockFragment_MembersInjector(Provider<FeedBlockPresenter> presenterProvider,
      Provider<FeedUnwidgetAdapter> adapterProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<FeedFeatureRequest> feedFeatureRequestProvider,
      Provider<FeedFeatureApi> feedFeatureApiProvider,
      Provider<MyWordsFeatureApi> myWordsFeatureApiProvider,
      Provider<ProfileFeatureApi> profileFeatureApiProvider,
      Provider<AppCommonFeatureApi> appCommonFeatureApiProvider,
      Provider<LessonLauncherFeatureApi> lessonLauncherFeatureApiProvider,
      Provider<TalksFeatureApi> talksFeatureApiProvider,
      Provider<SelfStudyFeatureApi> selfStudyFeatureApiProvider,
      Provider<HomeworkFeatureApi> homeworkFeatureApiProvider,
      Provider<SelfStudyVideoFeatureApi> selfStudyVideoFeatureApiProvider,
      Provider<SelfStudyPracticeFeatureApi> selfStudyPracticeFeatureApiProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.featureControlProvider = featureControlProvider;
    this.feedFeatureRequestProvider = feedFeatureRequestProvider;
    this.feedFeatureApiProvider = feedFeatureApiProvider;
    this.myWordsFeatureApiProvider = myWordsFeatureApiProvider;
    this.profileFeatureApiProvider = profileFeatureApiProvider;
    this.appCommonFeatureApiProvider = appCommonFeatureApiProvider;
    this.lessonLauncherFeatureApiProvider = lessonLauncherFeatureApiProvider;
    this.talksFeatureApiProvider = talksFeatureApiProvider;
    this.selfStudyFeatureApiProvider = selfStudyFeatureApiProvider;
    this.homeworkFeatureApiProvider = homeworkFeatureApiProvider;
    this.selfStudyVideoFeatureApiProvider = selfStudyVideoFeatureApiProvider;
    this.selfStudyPracticeFeatureApiProvider = selfStudyPracticeFeatureApiProvider;
  }

  /**
   * Forwards all fourteen providers to the constructor in the same order and returns the result
   * typed as MembersInjector.
   */
  public static MembersInjector<FeedBlockFragment> create(
      Provider<FeedBlockPresenter> presenterProvider,
      Provider<FeedUnwidgetAdapter> adapterProvider,
      Provider<FeatureControlProvider> featureControlProvider,
      Provider<FeedFeatureRequest> feedFeatureRequestProvider,
      Provider<FeedFeatureApi> feedFeatureApiProvider,
      Provider<MyWordsFeatureApi> myWordsFeatureApiProvider,
      Provider<ProfileFeatureApi> profileFeatureApiProvider,
      Provider<AppCommonFeatureApi> appCommonFeatureApiProvider,
      Provider<LessonLauncherFeatureApi> lessonLauncherFeatureApiProvider,
      Provider<TalksFeatureApi> talksFeatureApiProvider,
      Provider<SelfStudyFeatureApi> selfStudyFeatureApiProvider,
      Provider<HomeworkFeatureApi> homeworkFeatureApiProvider,
      Provider<SelfStudyVideoFeatureApi> selfStudyVideoFeatureApiProvider,
      Provider<SelfStudyPracticeFeatureApi> selfStudyPracticeFeatureApiProvider) {
    return new FeedBlockFragment_MembersInjector(presenterProvider, adapterProvider, featureControlProvider, feedFeatureRequestProvider, feedFeatureApiProvider, myWordsFeatureApiProvider, profileFeatureApiProvider, appCommonFeatureApiProvider, lessonLauncherFeatureApiProvider, talksFeatureApiProvider, selfStudyFeatureApiProvider, homeworkFeatureApiProvider, selfStudyVideoFeatureApiProvider, selfStudyPracticeFeatureApiProvider);
  }

  @Override
  public void injectMembers(FeedBlockFragment instance) {
    // Superclass fields are set first, from MoxyBaseFragment down to FeedBlockScreenBase, before
    // any field declared on FeedBlockFragment.
    MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    // The adapter field lives on FeedBlockScreenAbs, so it is written through that class's
    // injector rather than a method here.
    FeedBlockScreenAbs_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // These three assignments go through FeedBlockScreenBase's injector because the fields belong
    // to that class.
    FeedBlockScreenBase_MembersInjector.injectFeatureControlProvider(instance, featureControlProvider.get());
    FeedBlockScreenBase_MembersInjector.injectFeedFeatureRequest(instance, feedFeatureRequestProvider.get());
    FeedBlockScreenBase_MembersInjector.injectFeedFeatureApi(instance, feedFeatureApiProvider.get());
    // From here on, each field belongs to FeedBlockFragment. If a get() throws, injection stops
    // there: this field and later ones stay unset, while fields already written keep their values.
    injectMyWordsFeatureApi(instance, myWordsFeatureApiProvider.get());
    injectProfileFeatureApi(instance, profileFeatureApiProvider.get());
    injectAppCommonFeatureApi(instance, appCommonFeatureApiProvider.get());
    injectLessonLauncherFeatureApi(instance, lessonLauncherFeatureApiProvider.get());
    injectTalksFeatureApi(instance, talksFeatureApiProvider.get());
    injectSelfStudyFeatureApi(instance, selfStudyFeatureApiProvider.get());
    injectHomeworkFeatureApi(instance, homeworkFeatureApiProvider.get());
    injectSelfStudyVideoFeatureApi(instance, selfStudyVideoFeatureApiProvider.get());
    injectSelfStudyPracticeFeatureApi(instance, selfStudyPracticeFeatureApiProvider.get());
  }

  /**
   * Assigns without a null check, so a null from a provider reaches the field unchanged. The field
   * must be non-private for this write from another class to compile, and the same applies to each
   * inject method below.
   */
  public static void injectMyWordsFeatureApi(FeedBlockFragment instance,
      MyWordsFeatureApi myWordsFeatureApi) {
    instance.myWordsFeatureApi = myWordsFeatureApi;
  }

  public static void injectProfileFeatureApi(FeedBlockFragment instance,
      ProfileFeatureApi profileFeatureApi) {
    instance.profileFeatureApi = profileFeatureApi;
  }

  public static void injectAppCommonFeatureApi(FeedBlockFragment instance,
      AppCommonFeatureApi appCommonFeatureApi) {
    instance.appCommonFeatureApi = appCommonFeatureApi;
  }

  public static void injectLessonLauncherFeatureApi(FeedBlockFragment instance,
      LessonLauncherFeatureApi lessonLauncherFeatureApi) {
    // Set once per injection. If the fragment is injected again, this value is replaced with
    // whatever the provider returns then.
    instance.lessonLauncherFeatureApi = lessonLauncherFeatureApi;
  }

  public static void injectTalksFeatureApi(FeedBlockFragment instance,
      TalksFeatureApi talksFeatureApi) {
    instance.talksFeatureApi = talksFeatureApi;
  }

  public static void injectSelfStudyFeatureApi(FeedBlockFragment instance,
      SelfStudyFeatureApi selfStudyFeatureApi) {
    instance.selfStudyFeatureApi = selfStudyFeatureApi;
  }

  public static void injectHomeworkFeatureApi(FeedBlockFragment instance,
      HomeworkFeatureApi homeworkFeatureApi) {
    instance.homeworkFeatureApi = homeworkFeatureApi;
  }

  public static void injectSelfStudyVideoFeatureApi(FeedBlockFragment instance,
      SelfStudyVideoFeatureApi selfStudyVideoFeatureApi) {
    instance.selfStudyVideoFeatureApi = selfStudyVideoFeatureApi;
  }

  /**
   * Last call in injectMembers. A new field declared on the fragment needs a matching static
   * method like this one and a call added to injectMembers.
   */
  public static void injectSelfStudyPracticeFeatureApi(FeedBlockFragment instance,
      SelfStudyPracticeFeatureApi selfStudyPracticeFeatureApi) {
    instance.selfStudyPracticeFeatureApi = selfStudyPracticeFeatureApi;
  }
}
