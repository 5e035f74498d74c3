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

/**
 * Object graph for the training activity. It keeps the external Dependencies and the activity
 * module for the component's whole life. It exposes fragment injection through a class-keyed table
 * of subcomponent factories, one per training mechanic, feedback screen, speech screen and results
 * screen.
 */
public final class DaggerTrainingActivityComponent implements TrainingActivityComponent {

  /**
   * External bindings supplied by the host. Kept for the component's lifetime because providers
   * created in initialize delegate to it.
   */
  private final TrainingModuleApi.Dependencies dependencies;

  /**
   * Activity-scoped module passed in through the builder. It is the source of the module-provided
   * bindings such as the params holder, router and navigator holder.
   */
  private final TrainingActivityModule trainingActivityModule;

  /**
   * The Provider fields below are filled in by initialize. The map and injector methods read them
   * at call time, so they must not be used before construction finishes.
   */
  private Provider<Context> contextProvider;

  private Provider<WordsDbRepo> provideWordsDbRepoProvider;

  private Provider<TrainingPresenter> trainingPresenterProvider;

  private Provider<TrainingBonusUseCase> trainingBonusUseCaseProvider;

  private Provider<TrainingResultDataUseCase> trainingResultDataUseCaseProvider;

  private Provider<RateAppAfterTrainingUseCase> rateAppAfterTrainingUseCaseProvider;

  private Provider<TrainingPrepareUseCase> trainingPrepareUseCaseProvider;

  private Provider<TrainingDeltaUseCase> trainingDeltaUseCaseProvider;

  private Provider<TrainingParams> provideTrainingParamsHolderProvider;

  /**
   * One factory provider per fragment type. Each field is the value for one key in the injector
   * map, and the field name pairs with the fragment class it serves.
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
   * The Speech fragment factory comes from BaseTrainingModule2_SpellingFragment. Lookup uses the
   * field's key, SpeechFragment.class, not the module name.
   */
  private Provider<BaseTrainingModule2_SpellingFragment.SpeechFragmentSubcomponent.Factory>
      speechFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_TypeAIrregularFragment.TypeAIrregularTrainingFragmentSubcomponent.Factory>
      typeAIrregularTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_PuzzleIrregularVerbFragment.PuzzleIrregularVerbFragmentSubcomponent.Factory>
      puzzleIrregularVerbFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_ProvideResultTrainingFragment.TrainingResultsFragmentSubcomponent.Factory>
      trainingResultsFragmentSubcomponentFactoryProvider;

  private Provider<MeaningsWordsDataSource> meaningsWordsDataSourceProvider;

  private Provider<ExerciseWordsDataSource> exerciseWordsDataSourceProvider;

  private Provider<AllWordsDataSource> allWordsDataSourceProvider;

  private Provider<WordsetWordsDataSource> wordsetWordsDataSourceProvider;

  private Provider<IrregularTrainingDataSource> irregularTrainingDataSourceProvider;

  private Provider<NewFeedTaskDataSource> newFeedTaskDataSourceProvider;

  private Provider<TrainingInteractorImpl> trainingInteractorImplProvider;

  private Provider<DailyExerciseDbRepo> provideDailyExerciseDbRepoProvider;

  private Provider<WordsTrainingDBRepo> provideWordsTrainingDBRepoProvider;

  private Provider<GetIdForFeedUseCase> provideGetIdForFeedUseCaseProvider;

  private Provider<CategorySyncManager> provideCategorySyncManagerProvider;

  private Provider<FeatureControlProvider> provideFeatureControlProvider;

  /**
   * A boxed Boolean, because providers cannot carry primitive types.
   */
  private Provider<Boolean> provideIsTabletProvider;

  private Provider<TrainingEventRepo> provideTrainEventRepoProvider;

  private Provider<TrainingSegmentAnalytics> provideTrainingSegmentAnalyticsProvider;

  private Provider<AudioController> provideAudioControllerProvider;

  private Provider<TrainingSubscriptionChecker> provideTrainingSubscriptionCheckerProvider;

  private Provider<ExercisesSetPreferences> provideSettingsDevicePreferencesProvider;

  private Provider<EagleLevelManager> provideEagleLevelManagerProvider;

  private Provider<UserSocialController> provideUserSocialControllerProvider;

  private Provider<TrainingSettingsPreferences> provideTrainingSettingsPreferencesProvider;

  private Provider<UserPreferencesTraining> provideTrainingUserPreferencesProvider;

  private Provider<TrainingResourceManager> provideTrainingResourceManagerProvider;

  private Provider<TrainingDataSourceDatabase> provideTrainingDatabaseProvider;

  private Provider<WordCardTrainingRepo> provideWordCardTrainingRepoProvider;

  private Provider<TrainingNavigatorProviderImpl> trainingNavigatorProviderImplProvider;

  private Provider<TrainingFeatureRequest> trainingFeatureRequestProvider;

  private Provider<NavigatorProvider> provideTrainingNavigatorProvider;

  private Provider<MvpRouter> provideRouterProvider;

  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  private DaggerTrainingActivityComponent(
      TrainingActivityModule trainingActivityModuleParam,
      TrainingModuleApi.Dependencies dependenciesParam) {
    this.dependencies = dependenciesParam;
    this.trainingActivityModule = trainingActivityModuleParam;
    // Both constructor arguments are stored before initialize runs, so the dependencies and module
    // fields are already set while the providers are wired. Initialization happens once, here, and
    // every Provider field is assigned after the object exists, which is why those fields cannot
    // be final.
    initialize(trainingActivityModuleParam, dependenciesParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh map on every call. The order of the put calls does not affect lookup, and each
   * fragment class may appear only once, since a duplicate key would make the builder's map keep
   * just one of the two factories.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Exactly 27 fragment classes are registered below, so the capacity hint matches the entry
    // count. Adding or removing a mechanic means changing both this number and the put calls. Each
    // key is the concrete fragment class. A fragment whose class is missing here cannot be
    // injected: DispatchingAndroidInjector throws IllegalArgumentException when it finds no
    // factory for that class.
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
   * Routes injection requests for any of the registered fragment classes to their own subcomponent
   * factory.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map, keyed by class name strings, is empty, so factories are found only through
    // the Class-keyed map above. Each call builds a new map and a new injector. Nothing is cached,
    // so callers that want one shared injector must keep the result themselves.
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * The only way to create the component, because the constructor is private. Supply both the
   * activity module and the dependencies, then call build.
   */
  public static final class Builder {
    private TrainingActivityModule trainingActivityModule;

    private TrainingModuleApi.Dependencies dependencies;

    /**
     * Private, so builders are obtained only through DaggerTrainingActivityComponent.builder().
     */
    private Builder() {
    }

    public Builder trainingActivityModule(TrainingActivityModule trainingActivityModule) {
      // Null is rejected here, at set time, with a NullPointerException rather than later during
      // build. Calling a setter twice keeps the last value.
      this.trainingActivityModule = Preconditions.checkNotNull(trainingActivityModule);
      return this;
    }

    /**
     * The dependencies object is held by the built component and used through its providers.
     */
    public Builder dependencies(TrainingModuleApi.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public TrainingActivityComponent build() {
      // Both inputs are required. checkBuilderRequirement throws IllegalStateException naming the
      // missing class if either setter was never called, so a partly configured component is never
      // created.
      Preconditions.checkBuilderRequirement(trainingActivityModule, TrainingActivityModule.class);
      Preconditions.checkBuilderRequirement(dependencies, TrainingModuleApi.Dependencies.class);
      // The returned component holds references to the same module and dependencies objects passed
      // to the setters.
      return new DaggerTrainingActivityComponent(trainingActivityModule, dependencies);
    }
  }
}
