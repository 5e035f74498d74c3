/*
 * Builds the object graph for the training activity and its fragments with Dagger. A Builder
 * collects a TrainingActivityModule and a TrainingModuleApi.Dependencies, the constructor wires
 * every provider in initialize, and inject(TrainingActivity) fills the activity's fields. Values
 * from outside the module come in through small adapter classes at the bottom. Each adapter calls
 * one Dependencies method on every get() and, apart from the tablet flag, turns a null result into
 * a NullPointerException. The activity receives a DispatchingAndroidInjector that maps each of 27
 * fragment classes to a factory, and each factory builds a per-fragment subcomponent. Those
 * subcomponents are inner classes that read the parent's providers, so the activity presenter and
 * the mechanics and word-card presenters all share the once-per-component TrainingInteractorImpl,
 * TrainingParams and navigator provider.
 */
package velbeno.words.training.di;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import velbeno.words.core.domain.TrainingSubscriptionChecker;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.navigation.NavigatorProvider;
import velbeno.words.core.util.ui.UserSocialController;
import velbeno.words.sync_api.domain.CategorySyncManager;
import velbeno.words.training.TrainingFeatureRequest;
import velbeno.words.training.TrainingModuleApi;
import velbeno.words.training.data.db.DailyExerciseDbRepo;
import velbeno.words.training.data.db.TrainingDataSourceDatabase;
import velbeno.words.training.data.db.TrainingEventRepo;
import velbeno.words.training.data.db.WordCardTrainingRepo;
import velbeno.words.training.data.db.WordsDbRepo;
import velbeno.words.training.data.db.WordsTrainingDBRepo;
import velbeno.words.training.data.model.TrainingParams;
import velbeno.words.training.di.module.BaseTrainingModule2_AnkiAFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_AnkiPFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_AnkiPListenFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_LettersAFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_LettersAPhraseFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_ProvideResultTrainingFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_PuzzleAFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_PuzzleIrregularVerbFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizAExampleFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizAFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizAPhraseFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizPFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizPListenFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizPListenPhraseFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizPPhraseFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizPPicFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizPPicListenFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_RightAnswerFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_ShowTrainingFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_SpellingFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_TypeAFastFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_TypeAFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_TypeAIrregularFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_TypeAListenFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_TypeAListenPhraseFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_TypeAPhraseFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_WrongAnswerFragment;
import velbeno.words.training.di.module.TrainingActivityModule;
import velbeno.words.training.di.module.TrainingNavigatorProviderImpl;
import velbeno.words.training.domain.TrainingResourceManager;
import velbeno.words.training.domain.datasource.AllWordsDataSource;
import velbeno.words.training.domain.datasource.ExerciseWordsDataSource;
import velbeno.words.training.domain.datasource.IrregularTrainingDataSource;
import velbeno.words.training.domain.datasource.MeaningsWordsDataSource;
import velbeno.words.training.domain.datasource.NewFeedTaskDataSource;
import velbeno.words.training.domain.datasource.WordsetWordsDataSource;
import velbeno.words.training.domain.prepare.GetIdForFeedUseCase;
import velbeno.words.training.domain.prepare.RateAppAfterTrainingUseCase;
import velbeno.words.training.domain.prepare.TrainingBonusUseCase;
import velbeno.words.training.domain.prepare.TrainingDeltaUseCase;
import velbeno.words.training.domain.prepare.TrainingPrepareUseCase;
import velbeno.words.training.domain.prepare.TrainingResultDataUseCase;
import velbeno.words.training.domain.training.TrainingInteractorImpl;
import velbeno.words.training.ui.TrainingPresenter;
import velbeno.words.training.ui.mechanics.AnkiATrainingFragment;
import velbeno.words.training.ui.mechanics.AnkiPListenTrainingFragment;
import velbeno.words.training.ui.mechanics.AnkiPTrainingFragment;
import velbeno.words.training.ui.mechanics.LettersAPhraseTrainingFragment;
import velbeno.words.training.ui.mechanics.LettersATrainingFragment;
import velbeno.words.training.ui.mechanics.PuzzleATrainingFragment;
import velbeno.words.training.ui.mechanics.PuzzleIrregularVerbFragment;
import velbeno.words.training.ui.mechanics.QuizAExampleTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizAPhraseTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizATrainingFragment;
import velbeno.words.training.ui.mechanics.QuizPListenPhraseTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizPListenTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizPPhraseTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizPPicListenTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizPPicTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizPTrainingFragment;
import velbeno.words.training.ui.mechanics.TypeAFastTrainingFragment;
import velbeno.words.training.ui.mechanics.TypeAIrregularTrainingFragment;
import velbeno.words.training.ui.mechanics.TypeAListenFragment;
import velbeno.words.training.ui.mechanics.TypeAListenPhraseTrainingFragment;
import velbeno.words.training.ui.mechanics.TypeAPhraseTrainingFragment;
import velbeno.words.training.ui.mechanics.TypeATrainingFragment;
import velbeno.words.training.ui.mechanics.speech.SpeechFragment;
import velbeno.words.training.ui.result.TrainingResultsFragment;
import velbeno.words.training.ui.wordcardtraining.RightAnswerFragment;
import velbeno.words.training.ui.wordcardtraining.ShowTrainingFragment;
import velbeno.words.training.ui.wordcardtraining.WrongAnswerFragment;
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics;
import velbeno.words.words_data.data.audio.AudioController;
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences;
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences;
import velbeno.words.words_data.domain.EagleLevelManager;
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;
import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.mvp_base.BaseActivity_MembersInjector;
import velbeno.words.training.coordinators.TrainingAnswerProviderImpl;
import velbeno.words.training.data.model.ResultTrainingData;
import velbeno.words.training.di.module.MechanicsModule;
import velbeno.words.training.di.module.MechanicsModule_MeaningIdFactory;
import velbeno.words.training.di.module.ResultTrainingFragmentModule;
import velbeno.words.training.di.module.ResultTrainingFragmentModule_InteractorFactory;
import velbeno.words.training.di.module.ResultTrainingFragmentModule_TrainingInteractorFactory;
import velbeno.words.training.di.module.TrainingActivityModule_ProvideTrainingNavigatorFactory;
import velbeno.words.training.di.module.TrainingActivityModule_ProvideTrainingParamsHolderFactory;
import velbeno.words.training.di.module.TrainingActivityModule_TrainingInterfaceListenerFactory;
import velbeno.words.training.di.module.TrainingNavigatorProviderImpl_Factory;
import velbeno.words.training.domain.datasource.AllWordsDataSource_Factory;
import velbeno.words.training.domain.datasource.ExerciseWordsDataSource_Factory;
import velbeno.words.training.domain.datasource.IrregularTrainingDataSource_Factory;
import velbeno.words.training.domain.datasource.MeaningsWordsDataSource_Factory;
import velbeno.words.training.domain.datasource.NewFeedTaskDataSource_Factory;
import velbeno.words.training.domain.datasource.WordsetWordsDataSource_Factory;
import velbeno.words.training.domain.prepare.RateAppAfterTrainingUseCase_Factory;
import velbeno.words.training.domain.prepare.TrainingBonusUseCase_Factory;
import velbeno.words.training.domain.prepare.TrainingDeltaUseCase_Factory;
import velbeno.words.training.domain.prepare.TrainingPrepareUseCase_Factory;
import velbeno.words.training.domain.prepare.TrainingResultDataUseCase_Factory;
import velbeno.words.training.domain.result.ResultTrainingInteractor;
import velbeno.words.training.domain.result.ResultTrainingInteractorImpl;
import velbeno.words.training.domain.result.ResultTrainingInteractorImpl_Factory;
import velbeno.words.training.domain.speech.SpeechInteractor;
import velbeno.words.training.domain.speech.SpeechInteractorImpl;
import velbeno.words.training.domain.speech.SpeechInteractorImpl_Factory;
import velbeno.words.training.domain.speech.SpeechRecognizerProvider;
import velbeno.words.training.domain.speech.SpeechRecognizerProviderImpl;
import velbeno.words.training.domain.speech.SpeechRecognizerProviderImpl_Factory;
import velbeno.words.training.domain.training.CheckWordTrainingUseCase;
import velbeno.words.training.domain.training.CheckWordTrainingUseCase_Factory;
import velbeno.words.training.domain.training.TrainingInteractorImpl_Factory;
import velbeno.words.training.ui.BaseTrainingActivity_MembersInjector;
import velbeno.words.training.ui.TrainingActivity;
import velbeno.words.training.ui.TrainingPresenter_Factory;
import velbeno.words.training.ui.base.BaseTrainingFragment_MembersInjector;
import velbeno.words.training.ui.base.SimpleTrainingPresenter;
import velbeno.words.training.ui.base.SimpleTrainingPresenter_Factory;
import velbeno.words.training.ui.mechanics.AnkiATrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.LettersAPhraseTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.LettersATrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.PuzzleATrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.PuzzleIrregularVerbFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.QuizAExampleTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.QuizAPhraseTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.QuizATrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.QuizPPicListenTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.QuizPPicTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.TypeAFastTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.TypeAIrregularTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.TypeAPhraseTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.TypeATrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.speech.SpeechFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.speech.SpeechPresenter;
import velbeno.words.training.ui.mechanics.speech.SpeechPresenter_Factory;
import velbeno.words.training.ui.result.TrainingResultsFragment_MembersInjector;
import velbeno.words.training.ui.result.TrainingResultsPresenter;
import velbeno.words.training.ui.result.TrainingResultsPresenter_Factory;
import velbeno.words.training.ui.wordcardtraining.WordCardTrainingPresenter;
import velbeno.words.training.ui.wordcardtraining.WordCardTrainingPresenter_Factory;

/**
 * Implements TrainingActivityComponent; instances come only from Builder.build(). Each build
 * creates a separate graph, so the DoubleCheck-scoped objects below are single per component, not
 * per process. Every provider field is assigned once inside initialize and never reassigned
 * afterwards, so code that runs after construction reads fully wired fields.
 */
public final class DaggerTrainingActivityComponent implements TrainingActivityComponent {

  /**
   * Kept after construction because the inject methods call Dependencies directly at injection
   * time. Those calls fetch the error formatter, router, navigator holder, audio controller, image
   * loader and user preferences without going through the provider fields.
   */
  private final TrainingModuleApi.Dependencies dependencies;

  /**
   * Kept so that every fragment injection can pass it to the static training-interface-listener
   * factory method. That call is made anew on each injection; its result is not cached here.
   */
  private final TrainingActivityModule trainingActivityModule;

  /**
   * Read only by the speech fragment subcomponent, which passes it to
   * SpeechRecognizerProviderImpl. It is assigned near the end of initialize, which works because
   * subcomponents are built only after the constructor has returned.
   */
  private Provider<Context> contextProvider;

  /**
   * Consumed only by TrainingDeltaUseCase. Each get() calls Dependencies.provideWordsDbRepo()
   * again.
   */
  private Provider<WordsDbRepo> provideWordsDbRepoProvider;

  /**
   * Unscoped, so each get() builds a new TrainingPresenter with fresh unscoped inputs but the
   * shared scoped ones. The activity receives this Provider itself rather than an instance, so the
   * activity's base class decides when and how often a presenter is made.
   */
  private Provider<TrainingPresenter> trainingPresenterProvider;

  /**
   * Wrapped in SingleCheck, so the first TrainingBonusUseCase is cached and reused by both
   * TrainingInteractorImpl and every TrainingPresenter. SingleCheck does not lock, so concurrent
   * first calls could each build one.
   */
  private Provider<TrainingBonusUseCase> trainingBonusUseCaseProvider;

  /**
   * Built from the scoped TrainingParams, the word card repo and the level manager.
   * TrainingInteractorImpl is its only consumer.
   */
  private Provider<TrainingResultDataUseCase> trainingResultDataUseCaseProvider;

  /**
   * Built from the training user preferences. Only TrainingPresenter requests it, and the factory
   * is unscoped, so each new presenter gets its own instance.
   */
  private Provider<RateAppAfterTrainingUseCase> rateAppAfterTrainingUseCaseProvider;

  /**
   * Combines device exercise-set preferences, training settings, the daily exercise repo and the
   * six word data sources below. TrainingInteractorImpl is its only consumer.
   */
  private Provider<TrainingPrepareUseCase> trainingPrepareUseCaseProvider;

  /**
   * Built from the word card repo and the words repo. Only TrainingInteractorImpl requests it.
   */
  private Provider<TrainingDeltaUseCase> trainingDeltaUseCaseProvider;

  /**
   * DoubleCheck-scoped, so the activity module's params-holder method runs at most once per
   * component. That same TrainingParams object reaches TrainingResultDataUseCase,
   * TrainingInteractorImpl (in two argument slots), TrainingPresenter and the field injection of
   * TrainingResultsFragment.
   */
  private Provider<TrainingParams> provideTrainingParamsHolderProvider;

  /**
   * From here down to the results entry there is one provider per fragment type. Each get()
   * returns a fresh factory that builds a subcomponent for one fragment instance. These fields are
   * the values of the map built in mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, so a field
   * added here also needs a map entry to be reachable.
   */
  private Provider<BaseTrainingModule2_ShowTrainingFragment.ShowTrainingFragmentSubcomponent.Factory>
      showTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_AnkiAFragment.AnkiATrainingFragmentSubcomponent.Factory>
      ankiATrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_AnkiPFragment.AnkiPTrainingFragmentSubcomponent.Factory>
      ankiPTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_AnkiPListenFragment.AnkiPListenTrainingFragmentSubcomponent.Factory>
      ankiPListenTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizAFragment.QuizATrainingFragmentSubcomponent.Factory>
      quizATrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizAExampleFragment.QuizAExampleTrainingFragmentSubcomponent.Factory>
      quizAExampleTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizAPhraseFragment.QuizAPhraseTrainingFragmentSubcomponent.Factory>
      quizAPhraseTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizPFragment.QuizPTrainingFragmentSubcomponent.Factory>
      quizPTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizPListenFragment.QuizPListenTrainingFragmentSubcomponent.Factory>
      quizPListenTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizPPhraseFragment.QuizPPhraseTrainingFragmentSubcomponent.Factory>
      quizPPhraseTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizPListenPhraseFragment.QuizPListenPhraseTrainingFragmentSubcomponent.Factory>
      quizPListenPhraseTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizPPicFragment.QuizPPicTrainingFragmentSubcomponent.Factory>
      quizPPicTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizPPicListenFragment.QuizPPicListenTrainingFragmentSubcomponent.Factory>
      quizPPicListenTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_TypeAFragment.TypeATrainingFragmentSubcomponent.Factory>
      typeATrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_TypeAFastFragment.TypeAFastTrainingFragmentSubcomponent.Factory>
      typeAFastTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_TypeAListenFragment.TypeAListenFragmentSubcomponent.Factory>
      typeAListenFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_TypeAPhraseFragment.TypeAPhraseTrainingFragmentSubcomponent.Factory>
      typeAPhraseTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_TypeAListenPhraseFragment.TypeAListenPhraseTrainingFragmentSubcomponent.Factory>
      typeAListenPhraseTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_LettersAFragment.LettersATrainingFragmentSubcomponent.Factory>
      lettersATrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_LettersAPhraseFragment.LettersAPhraseTrainingFragmentSubcomponent.Factory>
      lettersAPhraseTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_PuzzleAFragment.PuzzleATrainingFragmentSubcomponent.Factory>
      puzzleATrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_RightAnswerFragment.RightAnswerFragmentSubcomponent.Factory>
      rightAnswerFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_WrongAnswerFragment.WrongAnswerFragmentSubcomponent.Factory>
      wrongAnswerFragmentSubcomponentFactoryProvider;

  /**
   * The map key for this entry is SpeechFragment.class, while the factory type is nested under the
   * BaseTrainingModule2_SpellingFragment name. Both names are needed when tracing a speech
   * fragment's injection.
   */
  private Provider<BaseTrainingModule2_SpellingFragment.SpeechFragmentSubcomponent.Factory>
      speechFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_TypeAIrregularFragment.TypeAIrregularTrainingFragmentSubcomponent.Factory>
      typeAIrregularTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_PuzzleIrregularVerbFragment.PuzzleIrregularVerbFragmentSubcomponent.Factory>
      puzzleIrregularVerbFragmentSubcomponentFactoryProvider;

  /**
   * Results-screen entry. Unlike the other 26 entries, its subcomponent is built with a
   * ResultTrainingFragmentModule instead of a MechanicsModule.
   */
  private Provider<BaseTrainingModule2_ProvideResultTrainingFragment.TrainingResultsFragmentSubcomponent.Factory>
      trainingResultsFragmentSubcomponentFactoryProvider;

  /**
   * Each of the six word data sources is unscoped and consumed only by TrainingPrepareUseCase.
   * Five of them take the same four inputs in the same order: database, user preferences, feature
   * request and event repo.
   */
  private Provider<MeaningsWordsDataSource> meaningsWordsDataSourceProvider;

  private Provider<ExerciseWordsDataSource> exerciseWordsDataSourceProvider;

  private Provider<AllWordsDataSource> allWordsDataSourceProvider;

  private Provider<WordsetWordsDataSource> wordsetWordsDataSourceProvider;

  private Provider<IrregularTrainingDataSource> irregularTrainingDataSourceProvider;

  /**
   * Differs from the other five data sources by also needing GetIdForFeedUseCase, which is passed
   * between the user preferences and the feature request.
   */
  private Provider<NewFeedTaskDataSource> newFeedTaskDataSourceProvider;

  /**
   * DoubleCheck-scoped, so there is one TrainingInteractorImpl per component. TrainingPresenter,
   * every CheckWordTrainingUseCase and every simple, word-card and speech presenter receive it.
   * Dropping the scope would give each of them a separate interactor.
   */
  private Provider<TrainingInteractorImpl> trainingInteractorImplProvider;

  /**
   * Used by TrainingPrepareUseCase, TrainingInteractorImpl and the results subcomponent's
   * ResultTrainingInteractorImpl.
   */
  private Provider<DailyExerciseDbRepo> provideDailyExerciseDbRepoProvider;

  /**
   * Read only by the results subcomponent's ResultTrainingInteractorImpl. It is assigned on the
   * last line of initialize.
   */
  private Provider<WordsTrainingDBRepo> provideWordsTrainingDBRepoProvider;

  /**
   * Input to NewFeedTaskDataSource only.
   */
  private Provider<GetIdForFeedUseCase> provideGetIdForFeedUseCaseProvider;

  /**
   * Input to TrainingInteractorImpl only.
   */
  private Provider<CategorySyncManager> provideCategorySyncManagerProvider;

  /**
   * Holds the FeatureControlProvider dependency. It is passed to TrainingInteractorImpl and
   * TrainingPresenter.
   */
  private Provider<FeatureControlProvider> provideFeatureControlProvider;

  /**
   * Boxed Boolean read only by TrainingPresenter. Its adapter returns the Dependencies value
   * without a null check.
   */
  private Provider<Boolean> provideIsTabletProvider;

  /**
   * Event repository shared by all six word data sources.
   */
  private Provider<TrainingEventRepo> provideTrainEventRepoProvider;

  /**
   * Analytics passed to TrainingPresenter and to every fragment presenter, including
   * TrainingResultsPresenter.
   */
  private Provider<TrainingSegmentAnalytics> provideTrainingSegmentAnalyticsProvider;

  /**
   * Only TrainingPresenter uses this provider. Fragments get their audio controller by calling
   * Dependencies directly during injection.
   */
  private Provider<AudioController> provideAudioControllerProvider;

  /**
   * Input to TrainingPresenter only.
   */
  private Provider<TrainingSubscriptionChecker> provideTrainingSubscriptionCheckerProvider;

  /**
   * ExercisesSetPreferences, read by TrainingPrepareUseCase, TrainingInteractorImpl and the speech
   * subcomponent's SpeechInteractorImpl.
   */
  private Provider<ExercisesSetPreferences> provideSettingsDevicePreferencesProvider;

  /**
   * Passed to TrainingResultDataUseCase, TrainingInteractorImpl and ResultTrainingInteractorImpl.
   */
  private Provider<EagleLevelManager> provideEagleLevelManagerProvider;

  /**
   * Input to TrainingPresenter only.
   */
  private Provider<UserSocialController> provideUserSocialControllerProvider;

  /**
   * Read by TrainingPrepareUseCase and TrainingPresenter.
   */
  private Provider<TrainingSettingsPreferences> provideTrainingSettingsPreferencesProvider;

  /**
   * Passed to the six data sources, TrainingInteractorImpl and RateAppAfterTrainingUseCase. The
   * activity's own preferences field is filled by a direct Dependencies call instead.
   */
  private Provider<UserPreferencesTraining> provideTrainingUserPreferencesProvider;

  /**
   * Passed to TrainingInteractorImpl and to each fragment's CheckWordTrainingUseCase.
   */
  private Provider<TrainingResourceManager> provideTrainingResourceManagerProvider;

  /**
   * Database handed to the six word data sources.
   */
  private Provider<TrainingDataSourceDatabase> provideTrainingDatabaseProvider;

  /**
   * Used by TrainingResultDataUseCase, TrainingDeltaUseCase, TrainingInteractorImpl, every
   * CheckWordTrainingUseCase and ResultTrainingInteractorImpl.
   */
  private Provider<WordCardTrainingRepo> provideWordCardTrainingRepoProvider;

  /**
   * Unscoped: each get() builds a TrainingNavigatorProviderImpl from the router and the navigator
   * holder. It is read only through the DoubleCheck navigator binding, which asks it once.
   */
  private Provider<TrainingNavigatorProviderImpl> trainingNavigatorProviderImplProvider;

  /**
   * Unscoped adapter used widely: data sources, TrainingPresenter (twice), word-card and speech
   * presenters, and both results classes. Each get() calls Dependencies.trainingFeatureRequest()
   * again.
   */
  private Provider<TrainingFeatureRequest> trainingFeatureRequestProvider;

  /**
   * DoubleCheck-scoped NavigatorProvider from the activity module, read once in
   * injectTrainingActivity. It is distinct from Dependencies.provideTrainingNavigatorProvider(),
   * which BaseActivity receives instead.
   */
  private Provider<NavigatorProvider> provideTrainingNavigatorProvider;

  /**
   * Router handed to TrainingPresenter, every fragment presenter, TrainingResultsPresenter and
   * TrainingNavigatorProviderImpl.
   */
  private Provider<MvpRouter> provideRouterProvider;

  /**
   * Consumed only by TrainingNavigatorProviderImpl. The activity's own holder field is filled by a
   * direct Dependencies call.
   */
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected missing arguments.
   */
  private DaggerTrainingActivityComponent(
      TrainingActivityModule trainingActivityModuleParam,
      TrainingModuleApi.Dependencies dependenciesParam) {
    this.dependencies = dependenciesParam;
    this.trainingActivityModule = trainingActivityModuleParam;
    // Runs last so that every provider field is set before the component escapes to a caller. The
    // inject methods rely on this and never check fields for null.
    initialize(trainingActivityModuleParam, dependenciesParam);
  }

  /**
   * Returns a new, empty builder. Both setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call, keyed by exact fragment class. DispatchingAndroidInjector
   * matches the runtime class of the object being injected, so an unlisted subclass of a listed
   * fragment finds no entry. The raw (Provider) casts are needed because, under Java generics, a
   * Provider of a specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>>.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size 27 matches the 27 put calls below. Adding a fragment type means adding a
    // field, assigning it in initialize and adding an entry here.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27)
        .put(ShowTrainingFragment.class, (Provider) showTrainingFragmentSubcomponentFactoryProvider)
        .put(
            AnkiATrainingFragment.class,
            (Provider) ankiATrainingFragmentSubcomponentFactoryProvider)
        .put(
            AnkiPTrainingFragment.class,
            (Provider) ankiPTrainingFragmentSubcomponentFactoryProvider)
        .put(
            AnkiPListenTrainingFragment.class,
            (Provider) ankiPListenTrainingFragmentSubcomponentFactoryProvider)
        .put(
            QuizATrainingFragment.class,
            (Provider) quizATrainingFragmentSubcomponentFactoryProvider)
        .put(
            QuizAExampleTrainingFragment.class,
            (Provider) quizAExampleTrainingFragmentSubcomponentFactoryProvider)
        .put(
            QuizAPhraseTrainingFragment.class,
            (Provider) quizAPhraseTrainingFragmentSubcomponentFactoryProvider)
        .put(
            QuizPTrainingFragment.class,
            (Provider) quizPTrainingFragmentSubcomponentFactoryProvider)
        .put(
            QuizPListenTrainingFragment.class,
            (Provider) quizPListenTrainingFragmentSubcomponentFactoryProvider)
        .put(
            QuizPPhraseTrainingFragment.class,
            (Provider) quizPPhraseTrainingFragmentSubcomponentFactoryProvider)
        .put(
            QuizPListenPhraseTrainingFragment.class,
            (Provider) quizPListenPhraseTrainingFragmentSubcomponentFactoryProvider)
        .put(
            QuizPPicTrainingFragment.class,
            (Provider) quizPPicTrainingFragmentSubcomponentFactoryProvider)
        .put(
            QuizPPicListenTrainingFragment.class,
            (Provider) quizPPicListenTrainingFragmentSubcomponentFactoryProvider)
        .put(
            TypeATrainingFragment.class,
            (Provider) typeATrainingFragmentSubcomponentFactoryProvider)
        .put(
            TypeAFastTrainingFragment.class,
            (Provider) typeAFastTrainingFragmentSubcomponentFactoryProvider)
        .put(
            TypeAListenFragment.class,
            (Provider) typeAListenFragmentSubcomponentFactoryProvider)
        .put(
            TypeAPhraseTrainingFragment.class,
            (Provider) typeAPhraseTrainingFragmentSubcomponentFactoryProvider)
        .put(
            TypeAListenPhraseTrainingFragment.class,
            (Provider) typeAListenPhraseTrainingFragmentSubcomponentFactoryProvider)
        .put(
            LettersATrainingFragment.class,
            (Provider) lettersATrainingFragmentSubcomponentFactoryProvider)
        .put(
            LettersAPhraseTrainingFragment.class,
            (Provider) lettersAPhraseTrainingFragmentSubcomponentFactoryProvider)
        .put(
            PuzzleATrainingFragment.class,
            (Provider) puzzleATrainingFragmentSubcomponentFactoryProvider)
        .put(
            RightAnswerFragment.class,
            (Provider) rightAnswerFragmentSubcomponentFactoryProvider)
        .put(
            WrongAnswerFragment.class,
            (Provider) wrongAnswerFragmentSubcomponentFactoryProvider)
        .put(SpeechFragment.class, (Provider) speechFragmentSubcomponentFactoryProvider)
        .put(
            TypeAIrregularTrainingFragment.class,
            (Provider) typeAIrregularTrainingFragmentSubcomponentFactoryProvider)
        .put(
            PuzzleIrregularVerbFragment.class,
            (Provider) puzzleIrregularVerbFragmentSubcomponentFactoryProvider)
        .put(
            TrainingResultsFragment.class,
            (Provider) trainingResultsFragmentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Creates a new DispatchingAndroidInjector on each call from the class-keyed map and an empty
   * string-keyed map. Injecting a fragment whose class has no entry makes that inject call throw
   * IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Collects the two required inputs. Calling a setter twice keeps the last value. build() may be
   * called more than once, and each call yields an independent component, with its own scoped
   * instances, over the same module and dependencies.
   */
  public static final class Builder {
    private TrainingActivityModule trainingActivityModule;

    private TrainingModuleApi.Dependencies dependencies;

    private Builder() {
    }

    public Builder trainingActivityModule(TrainingActivityModule trainingActivityModule) {
      // Rejects null immediately with a NullPointerException, so a null argument fails at the call
      // site rather than later in build().
      this.trainingActivityModule = Preconditions.checkNotNull(trainingActivityModule);
      return this;
    }

    public Builder dependencies(TrainingModuleApi.Dependencies dependencies) {
      // Same immediate null rejection as the module setter.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if a setter was never called, checking
     * the module first and then the dependencies.
     */
    public TrainingActivityComponent build() {
      Preconditions.checkBuilderRequirement(trainingActivityModule, TrainingActivityModule.class);
      Preconditions.checkBuilderRequirement(dependencies, TrainingModuleApi.Dependencies.class);
      return new DaggerTrainingActivityComponent(trainingActivityModule, dependencies);
    }
  }

  /**
   * The order of assignment matters. Each _Factory.create call captures the current value of the
   * provider fields passed to it, so a field must be assigned above every line that passes it. For
   * example, trainingPrepareUseCaseProvider comes after all six data source providers; moving it
   * above them would capture nulls and fail on the first get(). The anonymous fragment factory
   * providers read outer fields only later, when a fragment is injected.
   */
  private void initialize(TrainingActivityModule module, TrainingModuleApi.Dependencies dependencies) {
    // Dependency adapters hold only the Dependencies reference and call it on every get(). None of
    // them caches, so consumers see whatever the Dependencies implementation returns on each call.
    this.trainingFeatureRequestProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_trainingFeatureRequest(dependencies);
    this.provideIsTabletProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideIsTablet(dependencies);
    this.provideSettingsDevicePreferencesProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideSettingsDevicePreferences(dependencies);
    this.provideTrainingSettingsPreferencesProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSettingsPreferences(dependencies);
    this.provideDailyExerciseDbRepoProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideDailyExerciseDbRepo(dependencies);
    this.provideTrainingDatabaseProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingDatabase(dependencies);
    this.provideTrainingUserPreferencesProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingUserPreferences(dependencies);
    this.provideTrainEventRepoProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainEventRepo(dependencies);
    // These five data sources receive identical inputs in identical order, all assigned by the
    // adapter lines above.
    this.irregularTrainingDataSourceProvider = IrregularTrainingDataSource_Factory.create(provideTrainingDatabaseProvider, provideTrainingUserPreferencesProvider, trainingFeatureRequestProvider, provideTrainEventRepoProvider);
    this.wordsetWordsDataSourceProvider = WordsetWordsDataSource_Factory.create(provideTrainingDatabaseProvider, provideTrainingUserPreferencesProvider, trainingFeatureRequestProvider, provideTrainEventRepoProvider);
    this.allWordsDataSourceProvider = AllWordsDataSource_Factory.create(provideTrainingDatabaseProvider, provideTrainingUserPreferencesProvider, trainingFeatureRequestProvider, provideTrainEventRepoProvider);
    this.meaningsWordsDataSourceProvider = MeaningsWordsDataSource_Factory.create(provideTrainingDatabaseProvider, provideTrainingUserPreferencesProvider, trainingFeatureRequestProvider, provideTrainEventRepoProvider);
    this.exerciseWordsDataSourceProvider = ExerciseWordsDataSource_Factory.create(provideTrainingDatabaseProvider, provideTrainingUserPreferencesProvider, trainingFeatureRequestProvider, provideTrainEventRepoProvider);
    // Assigned here because the NewFeedTaskDataSource factory on the next line captures it.
    this.provideGetIdForFeedUseCaseProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideGetIdForFeedUseCase(dependencies);
    // Takes the same inputs as the other data sources plus GetIdForFeedUseCase, in third position.
    this.newFeedTaskDataSourceProvider = NewFeedTaskDataSource_Factory.create(provideTrainingDatabaseProvider, provideTrainingUserPreferencesProvider, provideGetIdForFeedUseCaseProvider, trainingFeatureRequestProvider, provideTrainEventRepoProvider);
    // The argument order must match the factory's parameter order. The data sources are passed as
    // providers, so they are created only when the use case itself is requested.
    this.trainingPrepareUseCaseProvider = TrainingPrepareUseCase_Factory.create(provideSettingsDevicePreferencesProvider, provideTrainingSettingsPreferencesProvider, provideDailyExerciseDbRepoProvider, irregularTrainingDataSourceProvider, wordsetWordsDataSourceProvider, allWordsDataSourceProvider, meaningsWordsDataSourceProvider, exerciseWordsDataSourceProvider, newFeedTaskDataSourceProvider);
    // DoubleCheck makes the module's params-holder method run once. Every consumer, including
    // TrainingResultsFragment's field injection, gets that same object.
    this.provideTrainingParamsHolderProvider = DoubleCheck.provider(TrainingActivityModule_ProvideTrainingParamsHolderFactory.create(module));
    this.provideWordCardTrainingRepoProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideWordCardTrainingRepo(dependencies);
    this.provideEagleLevelManagerProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideEagleLevelManager(dependencies);
    // Reads the scoped params assigned on the line above, plus two adapters assigned just before
    // it.
    this.trainingResultDataUseCaseProvider = TrainingResultDataUseCase_Factory.create(provideTrainingParamsHolderProvider, provideWordCardTrainingRepoProvider, provideEagleLevelManagerProvider);
    this.provideWordsDbRepoProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideWordsDbRepo(dependencies);
    // Needs provideWordsDbRepoProvider, which is assigned on the previous line for that reason.
    this.trainingDeltaUseCaseProvider = TrainingDeltaUseCase_Factory.create(provideWordCardTrainingRepoProvider, provideWordsDbRepoProvider);
    // SingleCheck over a factory with no inputs: the use case is built on the first request and
    // then reused.
    this.trainingBonusUseCaseProvider = SingleCheck.provider(TrainingBonusUseCase_Factory.create());
    this.provideCategorySyncManagerProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideCategorySyncManager(dependencies);
    this.provideTrainingResourceManagerProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingResourceManager(dependencies);
    this.provideFeatureControlProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideFeatureControlProvider(dependencies);
    // DoubleCheck gives one interactor per component. provideTrainingParamsHolderProvider fills
    // two argument slots, and because it is scoped both slots receive the same TrainingParams.
    // Fourteen providers are passed, so each must be assigned above this line.
    this.trainingInteractorImplProvider = DoubleCheck.provider(TrainingInteractorImpl_Factory.create(trainingPrepareUseCaseProvider, trainingResultDataUseCaseProvider, trainingDeltaUseCaseProvider, trainingBonusUseCaseProvider, provideCategorySyncManagerProvider, provideTrainingParamsHolderProvider, provideWordCardTrainingRepoProvider, provideTrainingUserPreferencesProvider, provideSettingsDevicePreferencesProvider, provideTrainingResourceManagerProvider, provideEagleLevelManagerProvider, provideTrainingParamsHolderProvider, provideDailyExerciseDbRepoProvider, provideFeatureControlProvider));
    this.provideRouterProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideRouter(dependencies);
    this.provideTrainingSubscriptionCheckerProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSubscriptionChecker(dependencies);
    this.rateAppAfterTrainingUseCaseProvider = RateAppAfterTrainingUseCase_Factory.create(provideTrainingUserPreferencesProvider);
    this.provideAudioControllerProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideAudioController(dependencies);
    this.provideTrainingSegmentAnalyticsProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSegmentAnalytics(dependencies);
    this.provideUserSocialControllerProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideUserSocialController(dependencies);
    // Unscoped presenter factory with fourteen inputs. The raw cast lets the
    // Provider<TrainingInteractorImpl> fill a slot declared with another provider type.
    // trainingFeatureRequestProvider fills two slots, and since that adapter is unscoped, each
    // slot calls Dependencies.trainingFeatureRequest() separately.
    this.trainingPresenterProvider = TrainingPresenter_Factory.create(trainingFeatureRequestProvider, provideIsTabletProvider, (Provider) trainingInteractorImplProvider, provideRouterProvider, trainingBonusUseCaseProvider, trainingFeatureRequestProvider, provideFeatureControlProvider, provideTrainingSubscriptionCheckerProvider, provideTrainingParamsHolderProvider, rateAppAfterTrainingUseCaseProvider, provideTrainingSettingsPreferencesProvider, provideAudioControllerProvider, provideTrainingSegmentAnalyticsProvider, provideUserSocialControllerProvider);
    // Each of these anonymous providers returns a new factory object on every get(). The factories
    // are field-less inner classes, so creating one per lookup keeps no state between fragments.
    this.showTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_ShowTrainingFragment.ShowTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_ShowTrainingFragment.ShowTrainingFragmentSubcomponent.Factory get() {
        return new ShowTrainingFragmentSubcomponentFactory();
      }
    };
    this.ankiATrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_AnkiAFragment.AnkiATrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_AnkiAFragment.AnkiATrainingFragmentSubcomponent.Factory get() {
        return new AnkiATrainingFragmentSubcomponentFactory();
      }
    };
    this.ankiPTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_AnkiPFragment.AnkiPTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_AnkiPFragment.AnkiPTrainingFragmentSubcomponent.Factory get() {
        return new AnkiPTrainingFragmentSubcomponentFactory();
      }
    };
    this.ankiPListenTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_AnkiPListenFragment.AnkiPListenTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_AnkiPListenFragment.AnkiPListenTrainingFragmentSubcomponent.Factory get() {
        return new AnkiPListenTrainingFragmentSubcomponentFactory();
      }
    };
    this.quizATrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_QuizAFragment.QuizATrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_QuizAFragment.QuizATrainingFragmentSubcomponent.Factory get() {
        return new QuizATrainingFragmentSubcomponentFactory();
      }
    };
    this.quizAExampleTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_QuizAExampleFragment.QuizAExampleTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_QuizAExampleFragment.QuizAExampleTrainingFragmentSubcomponent.Factory get() {
        return new QuizAExampleTrainingFragmentSubcomponentFactory();
      }
    };
    this.quizAPhraseTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_QuizAPhraseFragment.QuizAPhraseTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_QuizAPhraseFragment.QuizAPhraseTrainingFragmentSubcomponent.Factory get() {
        return new QuizAPhraseTrainingFragmentSubcomponentFactory();
      }
    };
    this.quizPTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_QuizPFragment.QuizPTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_QuizPFragment.QuizPTrainingFragmentSubcomponent.Factory get() {
        return new QuizPTrainingFragmentSubcomponentFactory();
      }
    };
    this.quizPListenTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_QuizPListenFragment.QuizPListenTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_QuizPListenFragment.QuizPListenTrainingFragmentSubcomponent.Factory get() {
        return new QuizPListenTrainingFragmentSubcomponentFactory();
      }
    };
    this.quizPPhraseTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_QuizPPhraseFragment.QuizPPhraseTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_QuizPPhraseFragment.QuizPPhraseTrainingFragmentSubcomponent.Factory get() {
        return new QuizPPhraseTrainingFragmentSubcomponentFactory();
      }
    };
    this.quizPListenPhraseTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_QuizPListenPhraseFragment.QuizPListenPhraseTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_QuizPListenPhraseFragment.QuizPListenPhraseTrainingFragmentSubcomponent.Factory get() {
        return new QuizPListenPhraseTrainingFragmentSubcomponentFactory();
      }
    };
    this.quizPPicTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_QuizPPicFragment.QuizPPicTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_QuizPPicFragment.QuizPPicTrainingFragmentSubcomponent.Factory get() {
        return new QuizPPicTrainingFragmentSubcomponentFactory();
      }
    };
    this.quizPPicListenTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_QuizPPicListenFragment.QuizPPicListenTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_QuizPPicListenFragment.QuizPPicListenTrainingFragmentSubcomponent.Factory get() {
        return new QuizPPicListenTrainingFragmentSubcomponentFactory();
      }
    };
    this.typeATrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_TypeAFragment.TypeATrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_TypeAFragment.TypeATrainingFragmentSubcomponent.Factory get() {
        return new TypeATrainingFragmentSubcomponentFactory();
      }
    };
    this.typeAFastTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_TypeAFastFragment.TypeAFastTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_TypeAFastFragment.TypeAFastTrainingFragmentSubcomponent.Factory get() {
        return new TypeAFastTrainingFragmentSubcomponentFactory();
      }
    };
    this.typeAListenFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_TypeAListenFragment.TypeAListenFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_TypeAListenFragment.TypeAListenFragmentSubcomponent.Factory get() {
        return new TypeAListenFragmentSubcomponentFactory();
      }
    };
    this.typeAPhraseTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_TypeAPhraseFragment.TypeAPhraseTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_TypeAPhraseFragment.TypeAPhraseTrainingFragmentSubcomponent.Factory get() {
        return new TypeAPhraseTrainingFragmentSubcomponentFactory();
      }
    };
    this.typeAListenPhraseTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_TypeAListenPhraseFragment.TypeAListenPhraseTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_TypeAListenPhraseFragment.TypeAListenPhraseTrainingFragmentSubcomponent.Factory get() {
        return new TypeAListenPhraseTrainingFragmentSubcomponentFactory();
      }
    };
    this.lettersATrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_LettersAFragment.LettersATrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_LettersAFragment.LettersATrainingFragmentSubcomponent.Factory get() {
        return new LettersATrainingFragmentSubcomponentFactory();
      }
    };
    this.lettersAPhraseTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_LettersAPhraseFragment.LettersAPhraseTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_LettersAPhraseFragment.LettersAPhraseTrainingFragmentSubcomponent.Factory get() {
        return new LettersAPhraseTrainingFragmentSubcomponentFactory();
      }
    };
    this.puzzleATrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_PuzzleAFragment.PuzzleATrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_PuzzleAFragment.PuzzleATrainingFragmentSubcomponent.Factory get() {
        return new PuzzleATrainingFragmentSubcomponentFactory();
      }
    };
    this.rightAnswerFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_RightAnswerFragment.RightAnswerFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_RightAnswerFragment.RightAnswerFragmentSubcomponent.Factory get() {
        return new RightAnswerFragmentSubcomponentFactory();
      }
    };
    this.wrongAnswerFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_WrongAnswerFragment.WrongAnswerFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_WrongAnswerFragment.WrongAnswerFragmentSubcomponent.Factory get() {
        return new WrongAnswerFragmentSubcomponentFactory();
      }
    };
    // The speech factory is reached through the SpeechFragment.class map key.
    this.speechFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_SpellingFragment.SpeechFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_SpellingFragment.SpeechFragmentSubcomponent.Factory get() {
        return new SpeechFragmentSubcomponentFactory();
      }
    };
    this.typeAIrregularTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_TypeAIrregularFragment.TypeAIrregularTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_TypeAIrregularFragment.TypeAIrregularTrainingFragmentSubcomponent.Factory get() {
        return new TypeAIrregularTrainingFragmentSubcomponentFactory();
      }
    };
    this.puzzleIrregularVerbFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_PuzzleIrregularVerbFragment.PuzzleIrregularVerbFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_PuzzleIrregularVerbFragment.PuzzleIrregularVerbFragmentSubcomponent.Factory get() {
        return new PuzzleIrregularVerbFragmentSubcomponentFactory();
      }
    };
    // Last of the 27 fragment providers. Its factory is the one that uses
    // ResultTrainingFragmentModule.
    this.trainingResultsFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_ProvideResultTrainingFragment.TrainingResultsFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_ProvideResultTrainingFragment.TrainingResultsFragmentSubcomponent.Factory get() {
        return new TrainingResultsFragmentSubcomponentFactory();
      }
    };
    // Must stay above the next line, which captures it for TrainingNavigatorProviderImpl.
    this.provideNavigatorHolderProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideNavigatorHolder(dependencies);
    this.trainingNavigatorProviderImplProvider = TrainingNavigatorProviderImpl_Factory.create(provideRouterProvider, provideNavigatorHolderProvider);
    // The module's navigator binding receives the unscoped impl provider and is cached by
    // DoubleCheck, so the impl is built at most once per component.
    this.provideTrainingNavigatorProvider = DoubleCheck.provider(TrainingActivityModule_ProvideTrainingNavigatorFactory.create(module, trainingNavigatorProviderImplProvider));
    // These last two providers are read only inside the speech and results subcomponents. Those
    // subcomponents are created after the constructor returns, so their late position here works.
    this.contextProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_context(dependencies);
    this.provideWordsTrainingDBRepoProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideWordsTrainingDBRepo(dependencies);
  }

  /**
   * Entry point for the activity. The private helper returns the instance only for chaining, and
   * its result is ignored.
   */
  @Override
  public void inject(TrainingActivity activity) {
    injectTrainingActivity(activity);
  }

  /**
   * Fields are set in the order BaseActivity, then BaseTrainingActivity. Every Dependencies value
   * is null-checked at this moment, so a null from Dependencies makes this inject call fail
   * instead of a later use.
   */
  private TrainingActivity injectTrainingActivity(TrainingActivity instance) {
    // Passes the unscoped presenter Provider itself; no presenter is built during injection.
    BaseActivity_MembersInjector.injectPresenterProvider(instance, trainingPresenterProvider);
    // The error formatter, holder, router and navigator provider come from direct Dependencies
    // calls, not from this component's provider fields.
    BaseActivity_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(
            dependencies.provideErrorMessageFormatter()));
    BaseActivity_MembersInjector.injectNavigatorHolder(instance, Preconditions.checkNotNullFromComponent(
            dependencies.provideNavigatorHolder()));
    BaseActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideRouter()));
    // BaseActivity receives the navigator provider from Dependencies, while BaseTrainingActivity
    // receives the component's own scoped one below. The two come from separate sources.
    BaseActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNullFromComponent(
            dependencies.provideTrainingNavigatorProvider()));
    // Each activity injection creates a new dispatching injector over a newly built 27-entry map.
    BaseTrainingActivity_MembersInjector.injectDispatchingAndroidFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
    BaseTrainingActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNullFromComponent(
            dependencies.provideTrainingUserPreferences()));
    // Calling get() here resolves the scoped navigator binding during activity injection. That
    // builds TrainingNavigatorProviderImpl from the router and navigator holder adapters.
    BaseTrainingActivity_MembersInjector.injectTrainingNavigatorProvider(instance, provideTrainingNavigatorProvider.get());
    return instance;
  }

  /**
   * Null-checks the fragment and builds a subcomponent with a fresh ResultTrainingFragmentModule
   * on each call, so every results fragment instance gets its own graph.
   */
  private final class TrainingResultsFragmentSubcomponentFactory implements BaseTrainingModule2_ProvideResultTrainingFragment.TrainingResultsFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_ProvideResultTrainingFragment.TrainingResultsFragmentSubcomponent create(TrainingResultsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TrainingResultsFragmentSubcomponentImpl(new ResultTrainingFragmentModule(), instance);
    }
  }

  /**
   * Per-fragment graph for the results screen. The module turns the fragment into
   * ResultTrainingData, which is combined with parent repositories into a
   * ResultTrainingInteractorImpl. That interactor is scoped to this subcomponent and feeds an
   * unscoped TrainingResultsPresenter factory.
   */
  private final class TrainingResultsFragmentSubcomponentImpl implements BaseTrainingModule2_ProvideResultTrainingFragment.TrainingResultsFragmentSubcomponent {
    private Provider<TrainingResultsFragment> fragmentProvider;

    private Provider<ResultTrainingInteractor> interactorProvider;

    private Provider<ResultTrainingInteractorImpl> resultTrainingInteractorImplProvider;

    /**
     * Provides ResultTrainingData taken from the fragment by the module. It is unscoped, so each
     * request calls the module method again.
     */
    private Provider<ResultTrainingData> trainingInteractorProvider;

    private Provider<TrainingResultsPresenter> trainingResultsPresenterProvider;

    private TrainingResultsFragmentSubcomponentImpl(ResultTrainingFragmentModule resultTrainingFragmentModuleParam,
        TrainingResultsFragment fragmentParam) {

      // Wires all providers before the subcomponent is returned to its factory.
      initialize(resultTrainingFragmentModuleParam, fragmentParam);

    }

    private void initialize(final ResultTrainingFragmentModule resultTrainingFragmentModuleParam,
        final TrainingResultsFragment fragmentParam) {
      // InstanceFactory wraps the already null-checked fragment so that module factories can take
      // it as a provider.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Must precede the impl factory on the next line, which captures it.
      this.trainingInteractorProvider = ResultTrainingFragmentModule_TrainingInteractorFactory.create(resultTrainingFragmentModuleParam, fragmentProvider);
      // Reaches six parent providers through DaggerTrainingActivityComponent.this. It is the only
      // consumer of provideWordsTrainingDBRepoProvider.
      this.resultTrainingInteractorImplProvider = ResultTrainingInteractorImpl_Factory.create(DaggerTrainingActivityComponent.this.trainingFeatureRequestProvider, trainingInteractorProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.provideEagleLevelManagerProvider, DaggerTrainingActivityComponent.this.provideDailyExerciseDbRepoProvider, DaggerTrainingActivityComponent.this.provideWordsTrainingDBRepoProvider);
      // DoubleCheck makes one ResultTrainingInteractor per results subcomponent, so presenters
      // made by the unscoped factory below share it.
      this.interactorProvider = DoubleCheck.provider(ResultTrainingFragmentModule_InteractorFactory.create(resultTrainingFragmentModuleParam, resultTrainingInteractorImplProvider));
      // The presenter uses the scoped interactor plus the parent's analytics, feature request and
      // router.
      this.trainingResultsPresenterProvider = TrainingResultsPresenter_Factory.create(interactorProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider, DaggerTrainingActivityComponent.this.trainingFeatureRequestProvider, DaggerTrainingActivityComponent.this.provideRouterProvider);
    }

    /**
     * Called by the dispatching injector with the same fragment this subcomponent was created for.
     */
    @Override
    public void inject(TrainingResultsFragment fragment) {
      injectTrainingResultsFragment(fragment);
    }

    /**
     * Injects the presenter as a provider, then resolves the feature request and TrainingParams
     * now. TrainingParams is the same object the interactor and TrainingPresenter received,
     * because its provider is DoubleCheck-scoped.
     */
    private TrainingResultsFragment injectTrainingResultsFragment(TrainingResultsFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, trainingResultsPresenterProvider);
      TrainingResultsFragment_MembersInjector.injectTrainingFeatureRequest(instance, Preconditions.checkNotNullFromComponent(
              DaggerTrainingActivityComponent.this.dependencies.trainingFeatureRequest()));
      TrainingResultsFragment_MembersInjector.injectTrainingParams(instance, provideTrainingParamsHolderProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new MechanicsModule per fragment. The mechanics and word-card factories below follow
   * the same pattern.
   */
  private final class PuzzleIrregularVerbFragmentSubcomponentFactory implements BaseTrainingModule2_PuzzleIrregularVerbFragment.PuzzleIrregularVerbFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_PuzzleIrregularVerbFragment.PuzzleIrregularVerbFragmentSubcomponent create(PuzzleIrregularVerbFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PuzzleIrregularVerbFragmentSubcomponentImpl(new MechanicsModule(), instance);
    }
  }

  /**
   * Wiring shared by the simple mechanics. MechanicsModule reads a meaning id from the fragment, a
   * CheckWordTrainingUseCase is built for that id, and a SimpleTrainingPresenter sits on top. Both
   * the use case and the presenter are tied to the parent's single TrainingInteractorImpl.
   */
  private final class PuzzleIrregularVerbFragmentSubcomponentImpl implements BaseTrainingModule2_PuzzleIrregularVerbFragment.PuzzleIrregularVerbFragmentSubcomponent {
    private Provider<PuzzleIrregularVerbFragment> fragmentProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

    private PuzzleIrregularVerbFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam,
        PuzzleIrregularVerbFragment fragmentParam) {

      initialize(mechanicsModuleParam, fragmentParam);

    }

    private void initialize(final MechanicsModule mechanicsModuleParam,
        final PuzzleIrregularVerbFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The raw cast passes the fragment provider where the module factory declares a different
      // provider type. meaningIdProvider is unscoped, so the id is read from the fragment again on
      // each request. It must be assigned before the two factories below, which capture it.
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
      // Four inputs: the parent's resource manager, this fragment's meaning id, the word card repo
      // and the shared interactor.
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      // The same meaningIdProvider reaches both the use case and the presenter, so both read the
      // id from this one fragment.
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(PuzzleIrregularVerbFragment fragment) {
      injectPuzzleIrregularVerbFragment(fragment);
    }

    /**
     * Injects in the order Moxy base presenter provider, BaseTrainingFragment fields, then this
     * class's router and image loader. This is the only fragment in the component that also
     * receives a router.
     */
    private PuzzleIrregularVerbFragment injectPuzzleIrregularVerbFragment(PuzzleIrregularVerbFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
      // The interface listener comes from a static module call on the parent's activity module,
      // made at every injection.
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(
              dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(
              dependencies.provideAudioController()));
      // Each injection creates its own TrainingAnswerProviderImpl, so fragments never share one.
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      PuzzleIrregularVerbFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(
              dependencies.provideRouter()));
      // Image loader fetched from Dependencies and null-checked at injection time.
      PuzzleIrregularVerbFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(
              dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  /**
   * Creates a MechanicsModule and subcomponent per irregular typing fragment.
   */
  private final class TypeAIrregularTrainingFragmentSubcomponentFactory implements BaseTrainingModule2_TypeAIrregularFragment.TypeAIrregularTrainingFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_TypeAIrregularFragment.TypeAIrregularTrainingFragmentSubcomponent create(TypeAIrregularTrainingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TypeAIrregularTrainingFragmentSubcomponentImpl(new MechanicsModule(), instance);
    }
  }

  /**
   * Same wiring as the irregular-verb puzzle subcomponent. Only the injected members differ: it
   * receives an image loader but no router.
   */
  private final class TypeAIrregularTrainingFragmentSubcomponentImpl implements BaseTrainingModule2_TypeAIrregularFragment.TypeAIrregularTrainingFragmentSubcomponent {
    private Provider<TypeAIrregularTrainingFragment> fragmentProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

    private TypeAIrregularTrainingFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam,
        TypeAIrregularTrainingFragment fragmentParam) {

      initialize(mechanicsModuleParam, fragmentParam);

    }

    private void initialize(final MechanicsModule mechanicsModuleParam,
        final TypeAIrregularTrainingFragment fragmentParam) {
      // Wraps the null-checked fragment so the meaning id factory can read it.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Unscoped id provider, captured by both factories below.
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(TypeAIrregularTrainingFragment fragment) {
      injectTypeAIrregularTrainingFragment(fragment);
    }

    /**
     * Fills the base presenter and BaseTrainingFragment members, then the image loader specific to
     * this fragment.
     */
    private TypeAIrregularTrainingFragment injectTypeAIrregularTrainingFragment(TypeAIrregularTrainingFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(
              dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(
              dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      TypeAIrregularTrainingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(
              dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  /**
   * Speech factory: a fresh MechanicsModule for each SpeechFragment.
   */
  private final class SpeechFragmentSubcomponentFactory
      implements BaseTrainingModule2_SpellingFragment.SpeechFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_SpellingFragment.SpeechFragmentSubcomponent create(
        SpeechFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SpeechFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Word-card answer screens also get a MechanicsModule, even though their presenter is
   * WordCardTrainingPresenter.
   */
  private final class WrongAnswerFragmentSubcomponentFactory
      implements BaseTrainingModule2_WrongAnswerFragment.WrongAnswerFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_WrongAnswerFragment.WrongAnswerFragmentSubcomponent create(
        WrongAnswerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WrongAnswerFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Same shape as the wrong-answer factory, for the right-answer fragment.
   */
  private final class RightAnswerFragmentSubcomponentFactory
      implements BaseTrainingModule2_RightAnswerFragment.RightAnswerFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_RightAnswerFragment.RightAnswerFragmentSubcomponent create(
        RightAnswerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RightAnswerFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Builds the letter-puzzle subcomponent with its own MechanicsModule.
   */
  private final class PuzzleATrainingFragmentSubcomponentFactory
      implements BaseTrainingModule2_PuzzleAFragment.PuzzleATrainingFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_PuzzleAFragment.PuzzleATrainingFragmentSubcomponent create(
        PuzzleATrainingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PuzzleATrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Adds speech recognition to the usual meaning-id wiring. A recognizer provider is built from
   * the parent's Context, a speech interactor combines it with device exercise-set preferences,
   * and a SpeechPresenter on top also takes the feature request.
   */
  private final class SpeechFragmentSubcomponentImpl
      implements BaseTrainingModule2_SpellingFragment.SpeechFragmentSubcomponent {
    private Provider<SpeechFragment> fragmentProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<SpeechRecognizerProviderImpl> speechRecognizerProviderImplProvider;

    private Provider<SpeechRecognizerProvider> provideSpeechRecognizerProvider;

    private Provider<SpeechInteractorImpl> speechInteractorImplProvider;

    private Provider<SpeechInteractor> provideSpellingInteractorProvider;

    private Provider<SpeechPresenter> speechPresenterProvider;

    private SpeechFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam,
        SpeechFragment fragmentParam) {
      initialize(mechanicsModuleParam, fragmentParam);
    }

    private void initialize(final MechanicsModule mechanicsModuleParam,
        final SpeechFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Assigned first among the derived providers because the check use case and the presenter
      // both capture it.
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      // Unscoped factory for the recognizer impl, wrapped in a scope on the next line.
      this.speechRecognizerProviderImplProvider = SpeechRecognizerProviderImpl_Factory.create(DaggerTrainingActivityComponent.this.contextProvider);
      // DoubleCheck keeps one recognizer provider per speech subcomponent. The raw cast exposes
      // the impl provider under the SpeechRecognizerProvider type.
      this.provideSpeechRecognizerProvider = DoubleCheck.provider((Provider) speechRecognizerProviderImplProvider);
      // Receives the scoped recognizer provider, so each interactor it builds sees the same
      // recognizer provider.
      this.speechInteractorImplProvider = SpeechInteractorImpl_Factory.create(provideSpeechRecognizerProvider, DaggerTrainingActivityComponent.this.provideSettingsDevicePreferencesProvider);
      // Likewise one SpeechInteractor per subcomponent, so SpeechPresenters made by the unscoped
      // factory below share it.
      this.provideSpellingInteractorProvider = DoubleCheck.provider((Provider) speechInteractorImplProvider);
      // The parent interactor provider is cast raw here too, to fit the presenter's declared
      // parameter type. There are seven inputs in the factory's order.
      this.speechPresenterProvider = SpeechPresenter_Factory.create(checkWordTrainingUseCaseProvider, DaggerTrainingActivityComponent.this.trainingFeatureRequestProvider, provideSpellingInteractorProvider, meaningIdProvider, (Provider) DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(SpeechFragment fragment) {
      injectSpeechFragment(fragment);
    }

    /**
     * Same base members as the other mechanics, plus an image loader.
     */
    private SpeechFragment injectSpeechFragment(SpeechFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, speechPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      SpeechFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  /**
   * Word-card variant: the presenter is WordCardTrainingPresenter, which additionally receives the
   * feature request. No image loader is injected.
   */
  private final class WrongAnswerFragmentSubcomponentImpl
      implements BaseTrainingModule2_WrongAnswerFragment.WrongAnswerFragmentSubcomponent {
    private Provider<WrongAnswerFragment> fragmentProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<WordCardTrainingPresenter> wordCardTrainingPresenterProvider;

    private WrongAnswerFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam,
        WrongAnswerFragment fragmentParam) {
      initialize(mechanicsModuleParam, fragmentParam);
    }

    private void initialize(final MechanicsModule mechanicsModuleParam,
        final WrongAnswerFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Unscoped meaning id read from the wrong-answer fragment through the module.
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      // Argument order differs from the simple presenter: meaning id first, then feature request,
      // check use case, interactor, router and analytics.
      this.wordCardTrainingPresenterProvider = WordCardTrainingPresenter_Factory.create(meaningIdProvider, DaggerTrainingActivityComponent.this.trainingFeatureRequestProvider, checkWordTrainingUseCaseProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(WrongAnswerFragment fragment) {
      injectWrongAnswerFragment(fragment);
    }

    /**
     * Injects only the presenter provider and the four BaseTrainingFragment members.
     */
    private WrongAnswerFragment injectWrongAnswerFragment(WrongAnswerFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, wordCardTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      return instance;
    }
  }

  /**
   * Identical wiring to the wrong-answer subcomponent; only the fragment type differs.
   */
  private final class RightAnswerFragmentSubcomponentImpl
      implements BaseTrainingModule2_RightAnswerFragment.RightAnswerFragmentSubcomponent {
    private Provider<RightAnswerFragment> fragmentProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<WordCardTrainingPresenter> wordCardTrainingPresenterProvider;

    private RightAnswerFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam,
        RightAnswerFragment fragmentParam) {
      initialize(mechanicsModuleParam, fragmentParam);
    }

    private void initialize(final MechanicsModule mechanicsModuleParam,
        final RightAnswerFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Meaning id is derived from this right-answer fragment, not shared with other fragments.
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      // Uses the same six-input word-card presenter factory as the wrong-answer screen.
      this.wordCardTrainingPresenterProvider = WordCardTrainingPresenter_Factory.create(meaningIdProvider, DaggerTrainingActivityComponent.this.trainingFeatureRequestProvider, checkWordTrainingUseCaseProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(RightAnswerFragment fragment) {
      injectRightAnswerFragment(fragment);
    }

    /**
     * No fragment-specific members: presenter provider plus the four base fields.
     */
    private RightAnswerFragment injectRightAnswerFragment(RightAnswerFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, wordCardTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      return instance;
    }
  }

  /**
   * Letter-puzzle graph: simple presenter wiring plus an image loader at injection.
   */
  private final class PuzzleATrainingFragmentSubcomponentImpl
      implements BaseTrainingModule2_PuzzleAFragment.PuzzleATrainingFragmentSubcomponent {
    private Provider<PuzzleATrainingFragment> fragmentProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

    private PuzzleATrainingFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam,
        PuzzleATrainingFragment fragmentParam) {
      initialize(mechanicsModuleParam, fragmentParam);
    }

    private void initialize(final MechanicsModule mechanicsModuleParam,
        final PuzzleATrainingFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Meaning id source for both factories below; they must come after it.
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(PuzzleATrainingFragment fragment) {
      injectPuzzleATrainingFragment(fragment);
    }

    /**
     * The image loader goes in after the base members.
     */
    private PuzzleATrainingFragment injectPuzzleATrainingFragment(PuzzleATrainingFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      PuzzleATrainingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  /**
   * Fresh module per phrase letters fragment.
   */
  private final class LettersAPhraseTrainingFragmentSubcomponentFactory implements BaseTrainingModule2_LettersAPhraseFragment.LettersAPhraseTrainingFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_LettersAPhraseFragment.LettersAPhraseTrainingFragmentSubcomponent create(
        LettersAPhraseTrainingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LettersAPhraseTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Simple-presenter wiring for the phrase letters fragment.
   */
  private final class LettersAPhraseTrainingFragmentSubcomponentImpl implements BaseTrainingModule2_LettersAPhraseFragment.LettersAPhraseTrainingFragmentSubcomponent {
    private Provider<LettersAPhraseTrainingFragment> fragmentProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

    private LettersAPhraseTrainingFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam,
        LettersAPhraseTrainingFragment fragmentParam) {
      initialize(mechanicsModuleParam, fragmentParam);
    }

    private void initialize(final MechanicsModule mechanicsModuleParam,
        final LettersAPhraseTrainingFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
      // Tied to the parent's single interactor and word card repo.
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(LettersAPhraseTrainingFragment fragment) {
      injectLettersAPhraseTrainingFragment(fragment);
    }

    /**
     * Base members plus an image loader.
     */
    private LettersAPhraseTrainingFragment injectLettersAPhraseTrainingFragment(
        LettersAPhraseTrainingFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      LettersAPhraseTrainingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  /**
   * Fresh module per letters fragment.
   */
  private final class LettersATrainingFragmentSubcomponentFactory implements BaseTrainingModule2_LettersAFragment.LettersATrainingFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_LettersAFragment.LettersATrainingFragmentSubcomponent create(
        LettersATrainingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LettersATrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Same graph as the phrase letters subcomponent, for the word letters fragment.
   */
  private final class LettersATrainingFragmentSubcomponentImpl implements BaseTrainingModule2_LettersAFragment.LettersATrainingFragmentSubcomponent {
    private Provider<LettersATrainingFragment> fragmentProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

    private LettersATrainingFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam,
        LettersATrainingFragment fragmentParam) {
      initialize(mechanicsModuleParam, fragmentParam);
    }

    private void initialize(final MechanicsModule mechanicsModuleParam,
        final LettersATrainingFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Unscoped, so each presenter or use case request re-reads the id from the fragment.
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(LettersATrainingFragment fragment) {
      injectLettersATrainingFragment(fragment);
    }

    /**
     * Base members plus an image loader.
     */
    private LettersATrainingFragment injectLettersATrainingFragment(
        LettersATrainingFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      LettersATrainingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  /**
   * Fresh module per listen-phrase typing fragment.
   */
  private final class TypeAListenPhraseTrainingFragmentSubcomponentFactory implements BaseTrainingModule2_TypeAListenPhraseFragment.TypeAListenPhraseTrainingFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_TypeAListenPhraseFragment.TypeAListenPhraseTrainingFragmentSubcomponent create(
        TypeAListenPhraseTrainingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TypeAListenPhraseTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Simple-presenter wiring. Its injection includes no image loader.
   */
  private final class TypeAListenPhraseTrainingFragmentSubcomponentImpl implements BaseTrainingModule2_TypeAListenPhraseFragment.TypeAListenPhraseTrainingFragmentSubcomponent {
    private Provider<TypeAListenPhraseTrainingFragment> fragmentProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

    private TypeAListenPhraseTrainingFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam,
        TypeAListenPhraseTrainingFragment fragmentParam) {
      initialize(mechanicsModuleParam, fragmentParam);
    }

    private void initialize(final MechanicsModule mechanicsModuleParam,
        final TypeAListenPhraseTrainingFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
      // Shares the parent's resource manager, repo and interactor with every other mechanics
      // subcomponent.
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(TypeAListenPhraseTrainingFragment fragment) {
      injectTypeAListenPhraseTrainingFragment(fragment);
    }

    /**
     * Only the presenter provider and the four base members are injected.
     */
    private TypeAListenPhraseTrainingFragment injectTypeAListenPhraseTrainingFragment(
        TypeAListenPhraseTrainingFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      return instance;
    }
  }

  /**
   * Fresh module per phrase typing fragment.
   */
  private final class TypeAPhraseTrainingFragmentSubcomponentFactory implements BaseTrainingModule2_TypeAPhraseFragment.TypeAPhraseTrainingFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_TypeAPhraseFragment.TypeAPhraseTrainingFragmentSubcomponent create(
        TypeAPhraseTrainingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TypeAPhraseTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Simple-presenter wiring for phrase typing; an image loader is injected.
   */
  private final class TypeAPhraseTrainingFragmentSubcomponentImpl implements BaseTrainingModule2_TypeAPhraseFragment.TypeAPhraseTrainingFragmentSubcomponent {
    private Provider<TypeAPhraseTrainingFragment> fragmentProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

    private TypeAPhraseTrainingFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam,
        TypeAPhraseTrainingFragment fragmentParam) {
      initialize(mechanicsModuleParam, fragmentParam);
    }

    private void initialize(final MechanicsModule mechanicsModuleParam,
        final TypeAPhraseTrainingFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
      // Must follow the meaning id assignment above, which it captures.
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(TypeAPhraseTrainingFragment fragment) {
      injectTypeAPhraseTrainingFragment(fragment);
    }

    /**
     * Base members plus an image loader.
     */
    private TypeAPhraseTrainingFragment injectTypeAPhraseTrainingFragment(
        TypeAPhraseTrainingFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      TypeAPhraseTrainingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  /**
   * Fresh module per listen typing fragment.
   */
  private final class TypeAListenFragmentSubcomponentFactory implements BaseTrainingModule2_TypeAListenFragment.TypeAListenFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_TypeAListenFragment.TypeAListenFragmentSubcomponent create(
        TypeAListenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TypeAListenFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Simple-presenter wiring for listen typing, without an image loader.
   */
  private final class TypeAListenFragmentSubcomponentImpl implements BaseTrainingModule2_TypeAListenFragment.TypeAListenFragmentSubcomponent {
    private Provider<TypeAListenFragment> fragmentProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

    private TypeAListenFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam,
        TypeAListenFragment fragmentParam) {
      initialize(mechanicsModuleParam, fragmentParam);
    }

    private void initialize(final MechanicsModule mechanicsModuleParam,
        final TypeAListenFragment fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
      // Captures the meaning id assigned on the line above.
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(TypeAListenFragment fragment) {
      injectTypeAListenFragment(fragment);
    }

    /**
     * Presenter provider and the four base members only.
     */
    private TypeAListenFragment injectTypeAListenFragment(TypeAListenFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      return instance;
    }
  }

    /**
     * Same graph as the other simple mechanics, written with assignments nested inside calls.
     */
    private final class TypeAFastTrainingFragmentSubcomponentImpl
            implements BaseTrainingModule2_TypeAFastFragment.TypeAFastTrainingFragmentSubcomponent {
        private Provider<TypeAFastTrainingFragment> fragmentProvider;
        private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;
        private Provider<Long> meaningIdProvider;
        private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

        private TypeAFastTrainingFragmentSubcomponentImpl(MechanicsModule module, TypeAFastTrainingFragment fragment) {
            initialize(module, fragment);
        }

        private void initialize(MechanicsModule module, TypeAFastTrainingFragment fragment) {
            // Java evaluates the assignment inside the argument first. So fragmentProvider is set
            // before the meaning id factory is created, and meaningIdProvider is set before the
            // next statement passes it on.
            meaningIdProvider = MechanicsModule_MeaningIdFactory.create(module,
                    (Provider) (fragmentProvider = InstanceFactory.create(fragment)));
            // The inner create runs before SimpleTrainingPresenter_Factory.create and assigns
            // checkWordTrainingUseCaseProvider as a side effect. The presenter factory receives
            // that same provider.
            simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider,
                    meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider,
                    DaggerTrainingActivityComponent.this.trainingInteractorImplProvider), meaningIdProvider,
                    DaggerTrainingActivityComponent.this.trainingInteractorImplProvider,
                    DaggerTrainingActivityComponent.this.provideRouterProvider,
                    DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(TypeAFastTrainingFragment fragment) {
            injectTypeAFastTrainingFragment(fragment);
        }

        /**
         * The qualified DaggerTrainingActivityComponent.this references read the same outer fields
         * that the unqualified forms in other subcomponents read.
         */
        private TypeAFastTrainingFragment injectTypeAFastTrainingFragment(TypeAFastTrainingFragment fragment) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(fragment, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(fragment,
                    TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(DaggerTrainingActivityComponent.this.trainingActivityModule));
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideAudioController()));
            // One TrainingAnswerProviderImpl per injected fragment.
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(fragment, new TrainingAnswerProviderImpl());
            TypeAFastTrainingFragment_MembersInjector.injectImageLoader(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideTrainingImageResourceLoader()));
            return fragment;
        }
    }

    /**
     * Declared after its impl; declaration order of inner classes has no effect on wiring.
     */
    private final class TypeAFastTrainingFragmentSubcomponentFactory
            implements BaseTrainingModule2_TypeAFastFragment.TypeAFastTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_TypeAFastFragment.TypeAFastTrainingFragmentSubcomponent create(TypeAFastTrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TypeAFastTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Simple-presenter graph for the basic typing fragment, in the nested-assignment style.
     */
    private final class TypeATrainingFragmentSubcomponentImpl
            implements BaseTrainingModule2_TypeAFragment.TypeATrainingFragmentSubcomponent {
        private Provider<TypeATrainingFragment> fragmentProvider;
        private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;
        private Provider<Long> meaningIdProvider;
        private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

        private TypeATrainingFragmentSubcomponentImpl(MechanicsModule module, TypeATrainingFragment fragment) {
            initialize(module, fragment);
        }

        private void initialize(MechanicsModule module, TypeATrainingFragment fragment) {
            // The fragment wrapper is assigned inside the argument before the id factory captures
            // it.
            meaningIdProvider = MechanicsModule_MeaningIdFactory.create(module,
                    (Provider) (fragmentProvider = InstanceFactory.create(fragment)));
            // Builds the check use case inline and passes it as the presenter's first argument,
            // alongside the same meaning id.
            simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider,
                    meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider,
                    DaggerTrainingActivityComponent.this.trainingInteractorImplProvider), meaningIdProvider,
                    DaggerTrainingActivityComponent.this.trainingInteractorImplProvider,
                    DaggerTrainingActivityComponent.this.provideRouterProvider,
                    DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(TypeATrainingFragment fragment) {
            injectTypeATrainingFragment(fragment);
        }

        /**
         * Base members plus an image loader, all read through the qualified outer reference.
         */
        private TypeATrainingFragment injectTypeATrainingFragment(TypeATrainingFragment fragment) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(fragment, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(fragment,
                    TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(DaggerTrainingActivityComponent.this.trainingActivityModule));
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideAudioController()));
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(fragment, new TrainingAnswerProviderImpl());
            TypeATrainingFragment_MembersInjector.injectImageLoader(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideTrainingImageResourceLoader()));
            return fragment;
        }
    }

    /**
     * Fresh module per basic typing fragment.
     */
    private final class TypeATrainingFragmentSubcomponentFactory
            implements BaseTrainingModule2_TypeAFragment.TypeATrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_TypeAFragment.TypeATrainingFragmentSubcomponent create(TypeATrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TypeATrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Simple-presenter graph for the picture-listen quiz fragment.
     */
    private final class QuizPPicListenTrainingFragmentSubcomponentImpl
            implements BaseTrainingModule2_QuizPPicListenFragment.QuizPPicListenTrainingFragmentSubcomponent {
        private Provider<QuizPPicListenTrainingFragment> fragmentProvider;
        private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;
        private Provider<Long> meaningIdProvider;
        private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

        private QuizPPicListenTrainingFragmentSubcomponentImpl(MechanicsModule module,
                QuizPPicListenTrainingFragment fragment) {
            initialize(module, fragment);
        }

        private void initialize(MechanicsModule module, QuizPPicListenTrainingFragment fragment) {
            // Inline assignment sets fragmentProvider before the id factory is built.
            meaningIdProvider = MechanicsModule_MeaningIdFactory.create(module,
                    (Provider) (fragmentProvider = InstanceFactory.create(fragment)));
            // The nested create assigns the use case field before the presenter factory captures
            // it.
            simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider,
                    meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider,
                    DaggerTrainingActivityComponent.this.trainingInteractorImplProvider), meaningIdProvider,
                    DaggerTrainingActivityComponent.this.trainingInteractorImplProvider,
                    DaggerTrainingActivityComponent.this.provideRouterProvider,
                    DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(QuizPPicListenTrainingFragment fragment) {
            injectQuizPPicListenTrainingFragment(fragment);
        }

        /**
         * Base members plus an image loader.
         */
        private QuizPPicListenTrainingFragment injectQuizPPicListenTrainingFragment(QuizPPicListenTrainingFragment fragment) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(fragment, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(fragment,
                    TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(DaggerTrainingActivityComponent.this.trainingActivityModule));
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideAudioController()));
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(fragment, new TrainingAnswerProviderImpl());
            QuizPPicListenTrainingFragment_MembersInjector.injectImageLoader(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideTrainingImageResourceLoader()));
            return fragment;
        }
    }

    /**
     * Fresh module per picture-listen quiz fragment.
     */
    private final class QuizPPicListenTrainingFragmentSubcomponentFactory
            implements BaseTrainingModule2_QuizPPicListenFragment.QuizPPicListenTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_QuizPPicListenFragment.QuizPPicListenTrainingFragmentSubcomponent create(QuizPPicListenTrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QuizPPicListenTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Simple-presenter graph for the picture quiz fragment.
     */
    private final class QuizPPicTrainingFragmentSubcomponentImpl
            implements BaseTrainingModule2_QuizPPicFragment.QuizPPicTrainingFragmentSubcomponent {
        private Provider<QuizPPicTrainingFragment> fragmentProvider;
        private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;
        private Provider<Long> meaningIdProvider;
        private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

        private QuizPPicTrainingFragmentSubcomponentImpl(MechanicsModule module, QuizPPicTrainingFragment fragment) {
            initialize(module, fragment);
        }

        private void initialize(MechanicsModule module, QuizPPicTrainingFragment fragment) {
            // Fragment wrapper and meaning id are set in one statement, in argument evaluation
            // order.
            meaningIdProvider = MechanicsModule_MeaningIdFactory.create(module,
                    (Provider) (fragmentProvider = InstanceFactory.create(fragment)));
            // The use case and the presenter both receive the same meaningIdProvider.
            simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider,
                    meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider,
                    DaggerTrainingActivityComponent.this.trainingInteractorImplProvider), meaningIdProvider,
                    DaggerTrainingActivityComponent.this.trainingInteractorImplProvider,
                    DaggerTrainingActivityComponent.this.provideRouterProvider,
                    DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(QuizPPicTrainingFragment fragment) {
            injectQuizPPicTrainingFragment(fragment);
        }

        /**
         * Base members plus an image loader.
         */
        private QuizPPicTrainingFragment injectQuizPPicTrainingFragment(QuizPPicTrainingFragment fragment) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(fragment, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(fragment,
                    TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(DaggerTrainingActivityComponent.this.trainingActivityModule));
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideAudioController()));
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(fragment, new TrainingAnswerProviderImpl());
            QuizPPicTrainingFragment_MembersInjector.injectImageLoader(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideTrainingImageResourceLoader()));
            return fragment;
        }
    }

    /**
     * Fresh module per picture quiz fragment.
     */
    private final class QuizPPicTrainingFragmentSubcomponentFactory
            implements BaseTrainingModule2_QuizPPicFragment.QuizPPicTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_QuizPPicFragment.QuizPPicTrainingFragmentSubcomponent create(QuizPPicTrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QuizPPicTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Simple-presenter graph for the listen-phrase quiz. Its injection has no image loader.
     */
    private final class QuizPListenPhraseTrainingFragmentSubcomponentImpl
            implements BaseTrainingModule2_QuizPListenPhraseFragment.QuizPListenPhraseTrainingFragmentSubcomponent {
        private Provider<QuizPListenPhraseTrainingFragment> fragmentProvider;
        private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;
        private Provider<Long> meaningIdProvider;
        private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

        private QuizPListenPhraseTrainingFragmentSubcomponentImpl(MechanicsModule module,
                QuizPListenPhraseTrainingFragment fragment) {
            initialize(module, fragment);
        }

        private void initialize(MechanicsModule module, QuizPListenPhraseTrainingFragment fragment) {
            // Inline assignment sets fragmentProvider before the id factory captures it.
            meaningIdProvider = MechanicsModule_MeaningIdFactory.create(module,
                    (Provider) (fragmentProvider = InstanceFactory.create(fragment)));
            // The nested use-case creation must complete before the presenter factory is created,
            // which argument evaluation guarantees.
            simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider,
                    meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider,
                    DaggerTrainingActivityComponent.this.trainingInteractorImplProvider), meaningIdProvider,
                    DaggerTrainingActivityComponent.this.trainingInteractorImplProvider,
                    DaggerTrainingActivityComponent.this.provideRouterProvider,
                    DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(QuizPListenPhraseTrainingFragment fragment) {
            injectQuizPListenPhraseTrainingFragment(fragment);
        }

        /**
         * Presenter provider and the four base members only.
         */
        private QuizPListenPhraseTrainingFragment injectQuizPListenPhraseTrainingFragment(QuizPListenPhraseTrainingFragment fragment) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(fragment, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(fragment,
                    TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(DaggerTrainingActivityComponent.this.trainingActivityModule));
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideAudioController()));
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(fragment, new TrainingAnswerProviderImpl());
            return fragment;
        }
    }

    /**
     * Fresh module per listen-phrase quiz fragment.
     */
    private final class QuizPListenPhraseTrainingFragmentSubcomponentFactory
            implements BaseTrainingModule2_QuizPListenPhraseFragment.QuizPListenPhraseTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_QuizPListenPhraseFragment.QuizPListenPhraseTrainingFragmentSubcomponent create(QuizPListenPhraseTrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QuizPListenPhraseTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

  /**
   * Fresh module per phrase quiz fragment.
   */
  private final class QuizPPhraseTrainingFragmentSubcomponentFactory
      implements BaseTrainingModule2_QuizPPhraseFragment.QuizPPhraseTrainingFragmentSubcomponent
          .Factory {
    @Override
    public BaseTrainingModule2_QuizPPhraseFragment.QuizPPhraseTrainingFragmentSubcomponent create(
        QuizPPhraseTrainingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizPPhraseTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Fresh module per listen quiz fragment.
   */
  private final class QuizPListenTrainingFragmentSubcomponentFactory
      implements BaseTrainingModule2_QuizPListenFragment.QuizPListenTrainingFragmentSubcomponent
          .Factory {
    @Override
    public BaseTrainingModule2_QuizPListenFragment.QuizPListenTrainingFragmentSubcomponent create(
        QuizPListenTrainingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizPListenTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Fresh module per quiz fragment of this variant.
   */
  private final class QuizPTrainingFragmentSubcomponentFactory
      implements BaseTrainingModule2_QuizPFragment.QuizPTrainingFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_QuizPFragment.QuizPTrainingFragmentSubcomponent create(
        QuizPTrainingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizPTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Fresh module per phrase answer-quiz fragment.
   */
  private final class QuizAPhraseTrainingFragmentSubcomponentFactory
      implements BaseTrainingModule2_QuizAPhraseFragment.QuizAPhraseTrainingFragmentSubcomponent
          .Factory {
    @Override
    public BaseTrainingModule2_QuizAPhraseFragment.QuizAPhraseTrainingFragmentSubcomponent create(
        QuizAPhraseTrainingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizAPhraseTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Fresh module per example quiz fragment.
   */
  private final class QuizAExampleTrainingFragmentSubcomponentFactory
      implements BaseTrainingModule2_QuizAExampleFragment.QuizAExampleTrainingFragmentSubcomponent
          .Factory {
    @Override
    public BaseTrainingModule2_QuizAExampleFragment.QuizAExampleTrainingFragmentSubcomponent create(
        QuizAExampleTrainingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizAExampleTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  /**
   * Names the fragment wrapper instanceProvider and reads the parent's providers without
   * qualification. Inner classes see outer instance fields directly, but a same-named field added
   * here would shadow them.
   */
  private final class QuizAExampleTrainingFragmentSubcomponentImpl
      implements BaseTrainingModule2_QuizAExampleFragment.QuizAExampleTrainingFragmentSubcomponent {
    private Provider<QuizAExampleTrainingFragment> instanceProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

    private QuizAExampleTrainingFragmentSubcomponentImpl(
        MechanicsModule mechanicsModuleParam, QuizAExampleTrainingFragment fragment) {

      initialize(mechanicsModuleParam, fragment);
    }

    private void initialize(
        final MechanicsModule mechanicsModuleParam, final QuizAExampleTrainingFragment fragment) {

      // Wraps the null-checked fragment for the module's meaning id factory.
      this.instanceProvider = InstanceFactory.create(fragment);
      this.meaningIdProvider =
          MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (instanceProvider));
      // These unqualified names resolve to the parent component's provider fields.
      this.checkWordTrainingUseCaseProvider =
          CheckWordTrainingUseCase_Factory.create(
              provideTrainingResourceManagerProvider,
              meaningIdProvider,
              provideWordCardTrainingRepoProvider,
              trainingInteractorImplProvider);
      // Simple presenter with five inputs in the factory's order.
      this.simpleTrainingPresenterProvider =
          SimpleTrainingPresenter_Factory.create(
              checkWordTrainingUseCaseProvider,
              meaningIdProvider,
              trainingInteractorImplProvider,
              provideRouterProvider,
              provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(QuizAExampleTrainingFragment fragment) {
      injectQuizAExampleTrainingFragment(fragment);
    }

    /**
     * Base members plus an image loader.
     */
    private QuizAExampleTrainingFragment injectQuizAExampleTrainingFragment(
        QuizAExampleTrainingFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(
          instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(
          instance,
          TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(
              trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(
          instance,
          Preconditions.checkNotNullFromComponent(
              dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(
          instance,
          Preconditions.checkNotNullFromComponent(
              dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(
          instance, new TrainingAnswerProviderImpl());
      QuizAExampleTrainingFragment_MembersInjector.injectImageLoader(
          instance,
          Preconditions.checkNotNullFromComponent(
              dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  /**
   * Same layout as the example quiz subcomponent, for the phrase answer-quiz fragment.
   */
  private final class QuizAPhraseTrainingFragmentSubcomponentImpl
      implements BaseTrainingModule2_QuizAPhraseFragment.QuizAPhraseTrainingFragmentSubcomponent {
    private Provider<QuizAPhraseTrainingFragment> instanceProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

    private QuizAPhraseTrainingFragmentSubcomponentImpl(
        MechanicsModule mechanicsModuleParam, QuizAPhraseTrainingFragment fragment) {

      initialize(mechanicsModuleParam, fragment);
    }

    private void initialize(
        final MechanicsModule mechanicsModuleParam, final QuizAPhraseTrainingFragment fragment) {

      // Fragment wrapper assigned first so the id factory can capture it.
      this.instanceProvider = InstanceFactory.create(fragment);
      this.meaningIdProvider =
          MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (instanceProvider));
      this.checkWordTrainingUseCaseProvider =
          CheckWordTrainingUseCase_Factory.create(
              provideTrainingResourceManagerProvider,
              meaningIdProvider,
              provideWordCardTrainingRepoProvider,
              trainingInteractorImplProvider);
      // Presenter shares the meaning id with the use case above.
      this.simpleTrainingPresenterProvider =
          SimpleTrainingPresenter_Factory.create(
              checkWordTrainingUseCaseProvider,
              meaningIdProvider,
              trainingInteractorImplProvider,
              provideRouterProvider,
              provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(QuizAPhraseTrainingFragment fragment) {
      injectQuizAPhraseTrainingFragment(fragment);
    }

    /**
     * Base members plus an image loader.
     */
    private QuizAPhraseTrainingFragment injectQuizAPhraseTrainingFragment(
        QuizAPhraseTrainingFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(
          instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(
          instance,
          TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(
              trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(
          instance,
          Preconditions.checkNotNullFromComponent(
              dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(
          instance,
          Preconditions.checkNotNullFromComponent(
              dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(
          instance, new TrainingAnswerProviderImpl());
      QuizAPhraseTrainingFragment_MembersInjector.injectImageLoader(
          instance,
          Preconditions.checkNotNullFromComponent(
              dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  /**
   * Simple-presenter graph for this quiz variant; no image loader is injected.
   */
  private final class QuizPTrainingFragmentSubcomponentImpl
      implements BaseTrainingModule2_QuizPFragment.QuizPTrainingFragmentSubcomponent {
    private Provider<QuizPTrainingFragment> instanceProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

    private QuizPTrainingFragmentSubcomponentImpl(
        MechanicsModule mechanicsModuleParam, QuizPTrainingFragment fragment) {

      initialize(mechanicsModuleParam, fragment);
    }

    private void initialize(
        final MechanicsModule mechanicsModuleParam, final QuizPTrainingFragment fragment) {

      // Fragment wrapper assigned first so the id factory can capture it.
      this.instanceProvider = InstanceFactory.create(fragment);
      this.meaningIdProvider =
          MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (instanceProvider));
      // Captures the meaning id from the line above along with three parent providers.
      this.checkWordTrainingUseCaseProvider =
          CheckWordTrainingUseCase_Factory.create(
              provideTrainingResourceManagerProvider,
              meaningIdProvider,
              provideWordCardTrainingRepoProvider,
              trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider =
          SimpleTrainingPresenter_Factory.create(
              checkWordTrainingUseCaseProvider,
              meaningIdProvider,
              trainingInteractorImplProvider,
              provideRouterProvider,
              provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(QuizPTrainingFragment fragment) {
      injectQuizPTrainingFragment(fragment);
    }

    /**
     * Presenter provider and the four base members only.
     */
    private QuizPTrainingFragment injectQuizPTrainingFragment(QuizPTrainingFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(
          instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(
          instance,
          TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(
              trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(
          instance,
          Preconditions.checkNotNullFromComponent(
              dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(
          instance,
          Preconditions.checkNotNullFromComponent(
              dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(
          instance, new TrainingAnswerProviderImpl());
      return instance;
    }
  }

  /**
   * Simple-presenter graph for the listen quiz; no image loader is injected.
   */
  private final class QuizPListenTrainingFragmentSubcomponentImpl
      implements BaseTrainingModule2_QuizPListenFragment.QuizPListenTrainingFragmentSubcomponent {
    private Provider<QuizPListenTrainingFragment> instanceProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

    private QuizPListenTrainingFragmentSubcomponentImpl(
        MechanicsModule mechanicsModuleParam, QuizPListenTrainingFragment fragment) {

      initialize(mechanicsModuleParam, fragment);
    }

    private void initialize(
        final MechanicsModule mechanicsModuleParam, final QuizPListenTrainingFragment fragment) {

      // Fragment wrapper assigned first so the id factory can capture it.
      this.instanceProvider = InstanceFactory.create(fragment);
      this.meaningIdProvider =
          MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (instanceProvider));
      this.checkWordTrainingUseCaseProvider =
          CheckWordTrainingUseCase_Factory.create(
              provideTrainingResourceManagerProvider,
              meaningIdProvider,
              provideWordCardTrainingRepoProvider,
              trainingInteractorImplProvider);
      // Same five presenter inputs as the other simple mechanics.
      this.simpleTrainingPresenterProvider =
          SimpleTrainingPresenter_Factory.create(
              checkWordTrainingUseCaseProvider,
              meaningIdProvider,
              trainingInteractorImplProvider,
              provideRouterProvider,
              provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(QuizPListenTrainingFragment fragment) {
      injectQuizPListenTrainingFragment(fragment);
    }

    /**
     * Presenter provider and the four base members only.
     */
    private QuizPListenTrainingFragment injectQuizPListenTrainingFragment(
        QuizPListenTrainingFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(
          instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(
          instance,
          TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(
              trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(
          instance,
          Preconditions.checkNotNullFromComponent(
              dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(
          instance,
          Preconditions.checkNotNullFromComponent(
              dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(
          instance, new TrainingAnswerProviderImpl());
      return instance;
    }
  }

  /**
   * Simple-presenter graph for the phrase quiz; no image loader is injected.
   */
  private final class QuizPPhraseTrainingFragmentSubcomponentImpl
      implements BaseTrainingModule2_QuizPPhraseFragment.QuizPPhraseTrainingFragmentSubcomponent {
    private Provider<QuizPPhraseTrainingFragment> instanceProvider;

    private Provider<Long> meaningIdProvider;

    private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

    private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

    private QuizPPhraseTrainingFragmentSubcomponentImpl(
        MechanicsModule mechanicsModuleParam, QuizPPhraseTrainingFragment fragment) {

      initialize(mechanicsModuleParam, fragment);
    }

    private void initialize(
        final MechanicsModule mechanicsModuleParam, final QuizPPhraseTrainingFragment fragment) {

      // Fragment wrapper assigned first so the id factory can capture it.
      this.instanceProvider = InstanceFactory.create(fragment);
      this.meaningIdProvider =
          MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (instanceProvider));
      // Uses the parent's shared interactor, so results of checks made here land in the one
      // component-wide interactor.
      this.checkWordTrainingUseCaseProvider =
          CheckWordTrainingUseCase_Factory.create(
              provideTrainingResourceManagerProvider,
              meaningIdProvider,
              provideWordCardTrainingRepoProvider,
              trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider =
          SimpleTrainingPresenter_Factory.create(
              checkWordTrainingUseCaseProvider,
              meaningIdProvider,
              trainingInteractorImplProvider,
              provideRouterProvider,
              provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(QuizPPhraseTrainingFragment fragment) {
      injectQuizPPhraseTrainingFragment(fragment);
    }

    /**
     * Presenter provider and the four base members only.
     */
    private QuizPPhraseTrainingFragment injectQuizPPhraseTrainingFragment(
        QuizPPhraseTrainingFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(
          instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(
          instance,
          TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(
              trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(
          instance,
          Preconditions.checkNotNullFromComponent(
              dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(
          instance,
          Preconditions.checkNotNullFromComponent(
              dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(
          instance, new TrainingAnswerProviderImpl());
      return instance;
    }
  }

    /**
     * Adapter read only by the results subcomponent's ResultTrainingInteractorImpl. Being static
     * nested, it keeps its own Dependencies reference instead of pointing at the outer component.
     */
    private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideWordsTrainingDBRepo implements Provider<WordsTrainingDBRepo> {
        private final TrainingModuleApi.Dependencies dependencies;

        velbeno_words_training_TrainingModuleApi_Dependencies_provideWordsTrainingDBRepo(TrainingModuleApi.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public WordsTrainingDBRepo get() {
            // A null result fails here with NullPointerException at the time of the request.
            return Preconditions.checkNotNullFromComponent(dependencies.provideWordsTrainingDBRepo());
        }
    }

    /**
     * Fresh module per answer-quiz fragment.
     */
    private final class QuizATrainingFragmentSubcomponentFactory implements BaseTrainingModule2_QuizAFragment.QuizATrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_QuizAFragment.QuizATrainingFragmentSubcomponent create(QuizATrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QuizATrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Simple-presenter graph for the answer-quiz fragment; an image loader is injected.
     */
    private final class QuizATrainingFragmentSubcomponentImpl implements BaseTrainingModule2_QuizAFragment.QuizATrainingFragmentSubcomponent {
        private Provider<QuizATrainingFragment> fragmentProvider;

        private Provider<Long> meaningIdProvider;

        private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

        private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

        private QuizATrainingFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam, QuizATrainingFragment fragment) {

            initialize(mechanicsModuleParam, fragment);
        }

        /**
         * Same order as the other subcomponents: wrapper, meaning id, use case, presenter.
         */
        private void initialize(MechanicsModule mechanicsModuleParam, QuizATrainingFragment fragment) {
            this.fragmentProvider = InstanceFactory.create(fragment);
            this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
            this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(provideTrainingResourceManagerProvider, meaningIdProvider, provideWordCardTrainingRepoProvider, trainingInteractorImplProvider);
            this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, trainingInteractorImplProvider, provideRouterProvider, provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(QuizATrainingFragment fragment) {
            injectQuizATrainingFragment(fragment);
        }

        /**
         * Base members plus an image loader.
         */
        private QuizATrainingFragment injectQuizATrainingFragment(QuizATrainingFragment instance) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
            QuizATrainingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
            return instance;
        }
    }

    /**
     * Fresh module per listen card fragment of this variant.
     */
    private final class AnkiPListenTrainingFragmentSubcomponentFactory implements BaseTrainingModule2_AnkiPListenFragment.AnkiPListenTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_AnkiPListenFragment.AnkiPListenTrainingFragmentSubcomponent create(AnkiPListenTrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AnkiPListenTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Simple-presenter graph; its injection has no image loader.
     */
    private final class AnkiPListenTrainingFragmentSubcomponentImpl implements BaseTrainingModule2_AnkiPListenFragment.AnkiPListenTrainingFragmentSubcomponent {
        private Provider<AnkiPListenTrainingFragment> fragmentProvider;

        private Provider<Long> meaningIdProvider;

        private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

        private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

        private AnkiPListenTrainingFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam, AnkiPListenTrainingFragment fragment) {

            initialize(mechanicsModuleParam, fragment);
        }

        /**
         * Assignment order matters here as in initialize: each factory captures the fields set
         * above it.
         */
        private void initialize(MechanicsModule mechanicsModuleParam, AnkiPListenTrainingFragment fragment) {
            this.fragmentProvider = InstanceFactory.create(fragment);
            this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
            this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(provideTrainingResourceManagerProvider, meaningIdProvider, provideWordCardTrainingRepoProvider, trainingInteractorImplProvider);
            this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, trainingInteractorImplProvider, provideRouterProvider, provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(AnkiPListenTrainingFragment fragment) {
            injectAnkiPListenTrainingFragment(fragment);
        }

        /**
         * Presenter provider and the four base members only.
         */
        private AnkiPListenTrainingFragment injectAnkiPListenTrainingFragment(AnkiPListenTrainingFragment instance) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
            return instance;
        }
    }

    /**
     * Fresh module per card fragment of this variant.
     */
    private final class AnkiPTrainingFragmentSubcomponentFactory implements BaseTrainingModule2_AnkiPFragment.AnkiPTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_AnkiPFragment.AnkiPTrainingFragmentSubcomponent create(AnkiPTrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AnkiPTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Simple-presenter graph without an image loader.
     */
    private final class AnkiPTrainingFragmentSubcomponentImpl implements BaseTrainingModule2_AnkiPFragment.AnkiPTrainingFragmentSubcomponent {
        private Provider<AnkiPTrainingFragment> fragmentProvider;

        private Provider<Long> meaningIdProvider;

        private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

        private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

        private AnkiPTrainingFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam, AnkiPTrainingFragment fragment) {

            initialize(mechanicsModuleParam, fragment);
        }

        /**
         * Wrapper, meaning id, use case and presenter, in dependency order.
         */
        private void initialize(MechanicsModule mechanicsModuleParam, AnkiPTrainingFragment fragment) {
            this.fragmentProvider = InstanceFactory.create(fragment);
            this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
            this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(provideTrainingResourceManagerProvider, meaningIdProvider, provideWordCardTrainingRepoProvider, trainingInteractorImplProvider);
            this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, trainingInteractorImplProvider, provideRouterProvider, provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(AnkiPTrainingFragment fragment) {
            injectAnkiPTrainingFragment(fragment);
        }

        /**
         * Presenter provider and the four base members only.
         */
        private AnkiPTrainingFragment injectAnkiPTrainingFragment(AnkiPTrainingFragment instance) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
            return instance;
        }
    }

    /**
     * Fresh module per card fragment of this variant.
     */
    private final class AnkiATrainingFragmentSubcomponentFactory implements BaseTrainingModule2_AnkiAFragment.AnkiATrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_AnkiAFragment.AnkiATrainingFragmentSubcomponent create(AnkiATrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AnkiATrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Simple-presenter graph with an image loader at injection.
     */
    private final class AnkiATrainingFragmentSubcomponentImpl implements BaseTrainingModule2_AnkiAFragment.AnkiATrainingFragmentSubcomponent {
        private Provider<AnkiATrainingFragment> fragmentProvider;

        private Provider<Long> meaningIdProvider;

        private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

        private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

        private AnkiATrainingFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam, AnkiATrainingFragment fragment) {

            initialize(mechanicsModuleParam, fragment);
        }

        /**
         * Wrapper, meaning id, use case and presenter, in dependency order.
         */
        private void initialize(MechanicsModule mechanicsModuleParam, AnkiATrainingFragment fragment) {
            this.fragmentProvider = InstanceFactory.create(fragment);
            this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
            this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(provideTrainingResourceManagerProvider, meaningIdProvider, provideWordCardTrainingRepoProvider, trainingInteractorImplProvider);
            this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, trainingInteractorImplProvider, provideRouterProvider, provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(AnkiATrainingFragment fragment) {
            injectAnkiATrainingFragment(fragment);
        }

        /**
         * Base members plus an image loader.
         */
        private AnkiATrainingFragment injectAnkiATrainingFragment(AnkiATrainingFragment instance) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
            AnkiATrainingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
            return instance;
        }
    }

    /**
     * Fresh module per show-card fragment.
     */
    private final class ShowTrainingFragmentSubcomponentFactory implements BaseTrainingModule2_ShowTrainingFragment.ShowTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_ShowTrainingFragment.ShowTrainingFragmentSubcomponent create(ShowTrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ShowTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Word-card graph like the right- and wrong-answer screens: WordCardTrainingPresenter with the
     * feature request, and no image loader.
     */
    private final class ShowTrainingFragmentSubcomponentImpl implements BaseTrainingModule2_ShowTrainingFragment.ShowTrainingFragmentSubcomponent {
        private Provider<ShowTrainingFragment> fragmentProvider;

        private Provider<Long> meaningIdProvider;

        private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;

        private Provider<WordCardTrainingPresenter> wordCardTrainingPresenterProvider;

        private ShowTrainingFragmentSubcomponentImpl(MechanicsModule mechanicsModuleParam, ShowTrainingFragment fragment) {

            initialize(mechanicsModuleParam, fragment);
        }

        /**
         * Wrapper, meaning id, use case, then the six-input word-card presenter factory.
         */
        private void initialize(MechanicsModule mechanicsModuleParam, ShowTrainingFragment fragment) {
            this.fragmentProvider = InstanceFactory.create(fragment);
            this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, (Provider) (fragmentProvider));
            this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(provideTrainingResourceManagerProvider, meaningIdProvider, provideWordCardTrainingRepoProvider, trainingInteractorImplProvider);
            this.wordCardTrainingPresenterProvider = WordCardTrainingPresenter_Factory.create(meaningIdProvider, trainingFeatureRequestProvider, checkWordTrainingUseCaseProvider, trainingInteractorImplProvider, provideRouterProvider, provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(ShowTrainingFragment fragment) {
            injectShowTrainingFragment(fragment);
        }

        /**
         * Presenter provider and the four base members only.
         */
        private ShowTrainingFragment injectShowTrainingFragment(ShowTrainingFragment instance) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, wordCardTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
            return instance;
        }
    }

  /**
   * Supplies the Context for SpeechRecognizerProviderImpl. Like every adapter here except the
   * tablet flag, it turns a null from Dependencies into a NullPointerException at get() time
   * rather than at build time.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_context implements Provider<Context> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_context(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(dependencies.context());
    }
  }

  /**
   * Feeds TrainingNavigatorProviderImpl. The activity gets its holder through a separate direct
   * Dependencies call.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideNavigatorHolder implements Provider<NavigatorHolder> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideNavigatorHolder(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public NavigatorHolder get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideNavigatorHolder());
    }
  }

  /**
   * Input to TrainingPresenter only.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideUserSocialController implements Provider<UserSocialController> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideUserSocialController(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public UserSocialController get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideUserSocialController());
    }
  }

  /**
   * Analytics requested by TrainingPresenter and by each fragment presenter every time one is
   * built.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSegmentAnalytics implements Provider<TrainingSegmentAnalytics> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSegmentAnalytics(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingSegmentAnalytics get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainingSegmentAnalytics());
    }
  }

  /**
   * Used only through the TrainingPresenter wiring. Fragment injections call the same Dependencies
   * method directly.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideAudioController implements Provider<AudioController> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideAudioController(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AudioController get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideAudioController());
    }
  }

  /**
   * Input to TrainingPresenter only.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSubscriptionChecker implements Provider<TrainingSubscriptionChecker> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSubscriptionChecker(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingSubscriptionChecker get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainingSubscriptionChecker());
    }
  }

  /**
   * Router adapter used by presenters and the navigator impl. Activity and puzzle-fragment
   * injection call Dependencies.provideRouter() directly instead.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideRouter implements Provider<MvpRouter> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideRouter(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public MvpRouter get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideRouter());
    }
  }

  /**
   * Input to TrainingInteractorImpl and TrainingPresenter.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideFeatureControlProvider implements Provider<FeatureControlProvider> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideFeatureControlProvider(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public FeatureControlProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideFeatureControlProvider());
    }
  }

  /**
   * Read by TrainingInteractorImpl and every CheckWordTrainingUseCase.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingResourceManager implements Provider<TrainingResourceManager> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingResourceManager(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingResourceManager get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainingResourceManager());
    }
  }

  /**
   * Input to TrainingInteractorImpl only.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideCategorySyncManager implements Provider<CategorySyncManager> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideCategorySyncManager(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CategorySyncManager get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideCategorySyncManager());
    }
  }

  /**
   * Input to TrainingDeltaUseCase only.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideWordsDbRepo implements Provider<WordsDbRepo> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideWordsDbRepo(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public WordsDbRepo get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideWordsDbRepo());
    }
  }

  /**
   * Read by the result-data use case, TrainingInteractorImpl and ResultTrainingInteractorImpl.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideEagleLevelManager implements Provider<EagleLevelManager> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideEagleLevelManager(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public EagleLevelManager get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideEagleLevelManager());
    }
  }

  /**
   * Word card repository shared by several use cases and both interactors. Each get() asks
   * Dependencies again.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideWordCardTrainingRepo implements Provider<WordCardTrainingRepo> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideWordCardTrainingRepo(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public WordCardTrainingRepo get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideWordCardTrainingRepo());
    }
  }

  /**
   * Input to NewFeedTaskDataSource only.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideGetIdForFeedUseCase implements Provider<GetIdForFeedUseCase> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideGetIdForFeedUseCase(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public GetIdForFeedUseCase get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideGetIdForFeedUseCase());
    }
  }

  /**
   * Event repository for the six word data sources.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainEventRepo implements Provider<TrainingEventRepo> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainEventRepo(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingEventRepo get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainEventRepo());
    }
  }

  /**
   * User preferences for the data sources, the interactor and the rate-app use case.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingUserPreferences implements Provider<UserPreferencesTraining> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingUserPreferences(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public UserPreferencesTraining get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainingUserPreferences());
    }
  }

  /**
   * Database for the six word data sources.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingDatabase implements Provider<TrainingDataSourceDatabase> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingDatabase(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingDataSourceDatabase get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainingDatabase());
    }
  }

  /**
   * Daily exercise repository for the prepare use case and both interactors.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideDailyExerciseDbRepo implements Provider<DailyExerciseDbRepo> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideDailyExerciseDbRepo(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DailyExerciseDbRepo get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideDailyExerciseDbRepo());
    }
  }

  /**
   * Training settings for the prepare use case and TrainingPresenter.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSettingsPreferences implements Provider<TrainingSettingsPreferences> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSettingsPreferences(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingSettingsPreferences get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideTrainingSettingsPreferences());
    }
  }

  /**
   * ExercisesSetPreferences for the prepare use case, the interactor and SpeechInteractorImpl.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideSettingsDevicePreferences implements Provider<ExercisesSetPreferences> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideSettingsDevicePreferences(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ExercisesSetPreferences get() {
      return Preconditions.checkNotNullFromComponent(dependencies.provideSettingsDevicePreferences());
    }
  }

  /**
   * Tablet flag for TrainingPresenter.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideIsTablet implements Provider<Boolean> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_provideIsTablet(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Boolean get() {
      // Returned as is, with no null check, unlike the other adapters.
      return dependencies.provideIsTablet();
    }
  }

  /**
   * Unscoped and widely used: each get() calls Dependencies.trainingFeatureRequest() again, so
   * consumers share one object only if Dependencies returns the same one each time.
   */
  private static class velbeno_words_training_TrainingModuleApi_Dependencies_trainingFeatureRequest implements Provider<TrainingFeatureRequest> {
    private final TrainingModuleApi.Dependencies dependencies;

    velbeno_words_training_TrainingModuleApi_Dependencies_trainingFeatureRequest(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public TrainingFeatureRequest get() {
      // A null feature request fails here, at the moment a consumer asks for it.
      return Preconditions.checkNotNullFromComponent(dependencies.trainingFeatureRequest());
    }
  }
}
