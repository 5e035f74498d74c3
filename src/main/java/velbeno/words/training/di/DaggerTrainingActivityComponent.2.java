package velbeno.words.training.di;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import velbeno.words.core.domain.TrainingSubscriptionChecker;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.navigation.NavigatorProvider;
import velbeno.words.core.util.ui.UserSocialController;
import velbeno.words.sync_api.domain.CategorySyncManager;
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
import velbeno.words.training.di.module.TrainingActivityModule_ProvideTrainingNavigatorFactory;
import velbeno.words.training.di.module.TrainingActivityModule_ProvideTrainingParamsHolderFactory;
import velbeno.words.training.di.module.TrainingNavigatorProviderImpl_Factory;
import velbeno.words.training.domain.TrainingResourceManager;
import velbeno.words.training.domain.datasource.AllWordsDataSource;
import velbeno.words.training.domain.datasource.AllWordsDataSource_Factory;
import velbeno.words.training.domain.datasource.ExerciseWordsDataSource;
import velbeno.words.training.domain.datasource.ExerciseWordsDataSource_Factory;
import velbeno.words.training.domain.datasource.IrregularTrainingDataSource;
import velbeno.words.training.domain.datasource.IrregularTrainingDataSource_Factory;
import velbeno.words.training.domain.datasource.MeaningsWordsDataSource;
import velbeno.words.training.domain.datasource.MeaningsWordsDataSource_Factory;
import velbeno.words.training.domain.datasource.NewFeedTaskDataSource;
import velbeno.words.training.domain.datasource.NewFeedTaskDataSource_Factory;
import velbeno.words.training.domain.datasource.WordsetWordsDataSource_Factory;
import velbeno.words.training.domain.prepare.GetIdForFeedUseCase;
import velbeno.words.training.domain.prepare.RateAppAfterTrainingUseCase;
import velbeno.words.training.domain.prepare.RateAppAfterTrainingUseCase_Factory;
import velbeno.words.training.domain.prepare.TrainingBonusUseCase_Factory;
import velbeno.words.training.domain.prepare.TrainingDeltaUseCase_Factory;
import velbeno.words.training.domain.prepare.TrainingPrepareUseCase_Factory;
import velbeno.words.training.domain.prepare.TrainingResultDataUseCase_Factory;
import velbeno.words.training.domain.training.TrainingInteractorImpl_Factory;
import velbeno.words.training.ui.TrainingPresenter;
import velbeno.words.training.ui.TrainingPresenter_Factory;
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics;
import velbeno.words.words_data.data.audio.AudioController;
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences;
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences;
import velbeno.words.words_data.domain.EagleLevelManager;
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining;

/**
 * The raw Provider cast in initialize, where the interactor is passed to the presenter factory,
 * raises an unchecked warning, so it is suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public final class DaggerTrainingActivityComponent implements TrainingActivityComponent {
  /**
   * Unscoped factory: each get() builds a fresh data source from the same four upstream providers.
   */
  private Provider<AllWordsDataSource> allWordsDataSourceProvider;

  private Provider<BaseTrainingModule2_AnkiAFragment.AnkiATrainingFragmentSubcomponent.Factory> ankiATrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_AnkiPListenFragment.AnkiPListenTrainingFragmentSubcomponent.Factory> ankiPListenTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_AnkiPFragment.AnkiPTrainingFragmentSubcomponent.Factory> ankiPTrainingFragmentSubcomponentFactoryProvider;

  private Provider<Context> contextProvider;

  private Provider<ExerciseWordsDataSource> exerciseWordsDataSourceProvider;

  private Provider<IrregularTrainingDataSource> irregularTrainingDataSourceProvider;

  private Provider<BaseTrainingModule2_LettersAPhraseFragment.LettersAPhraseTrainingFragmentSubcomponent.Factory> lettersAPhraseTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_LettersAFragment.LettersATrainingFragmentSubcomponent.Factory> lettersATrainingFragmentSubcomponentFactoryProvider;

  private Provider<MeaningsWordsDataSource> meaningsWordsDataSourceProvider;

  private Provider<NewFeedTaskDataSource> newFeedTaskDataSourceProvider;

  private Provider<AudioController> provideAudioControllerProvider;

  private Provider<CategorySyncManager> provideCategorySyncManagerProvider;

  private Provider<DailyExerciseDbRepo> provideDailyExerciseDbRepoProvider;

  private Provider<EagleLevelManager> provideEagleLevelManagerProvider;

  private Provider<FeatureControlProvider> provideFeatureControlProvider;

  private Provider<GetIdForFeedUseCase> provideGetIdForFeedUseCaseProvider;

  private Provider<Boolean> provideIsTabletProvider;

  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  private Provider<MvpRouter> provideRouterProvider;

  private Provider<ExercisesSetPreferences> provideSettingsDevicePreferencesProvider;

  private Provider<TrainingEventRepo> provideTrainEventRepoProvider;

  private Provider<TrainingDataSourceDatabase> provideTrainingDatabaseProvider;

  private Provider<NavigatorProvider> provideTrainingNavigatorProvider;

  /**
   * Scoped with DoubleCheck, so every consumer in this component sees the same TrainingParams
   * instance.
   */
  private Provider<TrainingParams> provideTrainingParamsHolderProvider;

  private Provider<TrainingResourceManager> provideTrainingResourceManagerProvider;

  private Provider<TrainingSegmentAnalytics> provideTrainingSegmentAnalyticsProvider;

  private Provider<TrainingSettingsPreferences> provideTrainingSettingsPreferencesProvider;

  private Provider<TrainingSubscriptionChecker> provideTrainingSubscriptionCheckerProvider;

  private Provider<UserPreferencesTraining> provideTrainingUserPreferencesProvider;

  private Provider<UserSocialController> provideUserSocialControllerProvider;

  private Provider<WordCardTrainingRepo> provideWordCardTrainingRepoProvider;

  private Provider<WordsDbRepo> provideWordsDbRepoProvider;

  private Provider<WordsTrainingDBRepo> provideWordsTrainingDBRepoProvider;

  private Provider<BaseTrainingModule2_PuzzleAFragment.PuzzleATrainingFragmentSubcomponent.Factory> puzzleATrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_PuzzleIrregularVerbFragment.PuzzleIrregularVerbFragmentSubcomponent.Factory> puzzleIrregularVerbFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizAExampleFragment.QuizAExampleTrainingFragmentSubcomponent.Factory> quizAExampleTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizAPhraseFragment.QuizAPhraseTrainingFragmentSubcomponent.Factory> quizAPhraseTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizAFragment.QuizATrainingFragmentSubcomponent.Factory> quizATrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizPListenPhraseFragment.QuizPListenPhraseTrainingFragmentSubcomponent.Factory> quizPListenPhraseTrainingFragmentSubcomponentFactoryProvider;

  private Provider<BaseTrainingModule2_QuizPListenFragment.QuizPListenTrainingFragmentSubcomponent.Factory> quizPListenTrainingFragmentSubcomponentFactoryProvider;

  private Provider<RateAppAfterTrainingUseCase> rateAppAfterTrainingUseCaseProvider;

  /**
   * Unscoped, so each injection site that asks for a presenter gets a new one. The interactor and
   * params holder it receives are still the shared scoped instances.
   */
  private Provider<TrainingPresenter> trainingPresenterProvider;

  /**
   * Each factory keeps the Provider references it is handed at create() time, not the fields
   * themselves. A provider must therefore be assigned before any line that passes it on;
   * reordering these lines would hand a factory a null provider.
   */
  private void initialize(TrainingActivityModule module, TrainingModuleApi.Dependencies dependencies) {
    // Assigned first because the data sources below and the presenter factory all take this
    // provider as an argument.
    this.trainingFeatureRequestProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_trainingFeatureRequest(dependencies);
    this.provideIsTabletProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideIsTablet(dependencies);
    this.provideSettingsDevicePreferencesProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideSettingsDevicePreferences(dependencies);
    this.provideTrainingSettingsPreferencesProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSettingsPreferences(dependencies);
    this.provideDailyExerciseDbRepoProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideDailyExerciseDbRepo(dependencies);
    this.provideTrainingDatabaseProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingDatabase(dependencies);
    this.provideTrainingUserPreferencesProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingUserPreferences(dependencies);
    this.provideTrainEventRepoProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainEventRepo(dependencies);
    // The five factories from here on share the same database, user preferences, feature request
    // and event repo providers. Changing the shared inputs therefore affects every data source
    // alike.
    this.irregularTrainingDataSourceProvider = IrregularTrainingDataSource_Factory.create(provideTrainingDatabaseProvider, provideTrainingUserPreferencesProvider, trainingFeatureRequestProvider, provideTrainEventRepoProvider);
    this.wordsetWordsDataSourceProvider = WordsetWordsDataSource_Factory.create(provideTrainingDatabaseProvider, provideTrainingUserPreferencesProvider, trainingFeatureRequestProvider, provideTrainEventRepoProvider);
    this.allWordsDataSourceProvider = AllWordsDataSource_Factory.create(provideTrainingDatabaseProvider, provideTrainingUserPreferencesProvider, trainingFeatureRequestProvider, provideTrainEventRepoProvider);
    this.meaningsWordsDataSourceProvider = MeaningsWordsDataSource_Factory.create(provideTrainingDatabaseProvider, provideTrainingUserPreferencesProvider, trainingFeatureRequestProvider, provideTrainEventRepoProvider);
    this.exerciseWordsDataSourceProvider = ExerciseWordsDataSource_Factory.create(provideTrainingDatabaseProvider, provideTrainingUserPreferencesProvider, trainingFeatureRequestProvider, provideTrainEventRepoProvider);
    this.provideGetIdForFeedUseCaseProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideGetIdForFeedUseCase(dependencies);
    // Unlike its siblings, this data source also needs provideGetIdForFeedUseCaseProvider, which
    // is why that provider is assigned on the line just above.
    this.newFeedTaskDataSourceProvider = NewFeedTaskDataSource_Factory.create(provideTrainingDatabaseProvider, provideTrainingUserPreferencesProvider, provideGetIdForFeedUseCaseProvider, trainingFeatureRequestProvider, provideTrainEventRepoProvider);
    // Depends on all six data source providers, so it must come after every one of them. It is
    // unscoped, so each get() also builds a new set of data sources.
    this.trainingPrepareUseCaseProvider = TrainingPrepareUseCase_Factory.create(provideSettingsDevicePreferencesProvider, provideTrainingSettingsPreferencesProvider, provideDailyExerciseDbRepoProvider, irregularTrainingDataSourceProvider, wordsetWordsDataSourceProvider, allWordsDataSourceProvider, meaningsWordsDataSourceProvider, exerciseWordsDataSourceProvider, newFeedTaskDataSourceProvider);
    // DoubleCheck memoizes with a lock, so one params holder is created per component even under
    // concurrent first access. That shared object is what ties the result use case, the interactor
    // and the presenter to the same state.
    this.provideTrainingParamsHolderProvider = DoubleCheck.provider(TrainingActivityModule_ProvideTrainingParamsHolderFactory.create(module));
    this.provideWordCardTrainingRepoProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideWordCardTrainingRepo(dependencies);
    this.provideEagleLevelManagerProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideEagleLevelManager(dependencies);
    // Needs the scoped params holder, so it has to follow the DoubleCheck assignment above.
    this.trainingResultDataUseCaseProvider = TrainingResultDataUseCase_Factory.create(provideTrainingParamsHolderProvider, provideWordCardTrainingRepoProvider, provideEagleLevelManagerProvider);
    this.provideWordsDbRepoProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideWordsDbRepo(dependencies);
    this.trainingDeltaUseCaseProvider = TrainingDeltaUseCase_Factory.create(provideWordCardTrainingRepoProvider, provideWordsDbRepoProvider);
    // SingleCheck caches the instance without taking a lock. Concurrent first calls could each
    // build one, but single-threaded use always gets the same instance. The same provider is
    // handed to both the interactor and the presenter.
    this.trainingBonusUseCaseProvider = SingleCheck.provider(TrainingBonusUseCase_Factory.create());
    this.provideCategorySyncManagerProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideCategorySyncManager(dependencies);
    this.provideTrainingResourceManagerProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingResourceManager(dependencies);
    this.provideFeatureControlProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideFeatureControlProvider(dependencies);
    // The params holder provider appears twice in this argument list, once for each parameter of
    // that type. Because it is DoubleCheck-scoped, both parameters receive the same object.
    // DoubleCheck also makes the interactor itself a single instance per component, even though
    // the presenter may be created many times.
    this.trainingInteractorImplProvider = DoubleCheck.provider(TrainingInteractorImpl_Factory.create(trainingPrepareUseCaseProvider, trainingResultDataUseCaseProvider, trainingDeltaUseCaseProvider, trainingBonusUseCaseProvider, provideCategorySyncManagerProvider, provideTrainingParamsHolderProvider, provideWordCardTrainingRepoProvider, provideTrainingUserPreferencesProvider, provideSettingsDevicePreferencesProvider, provideTrainingResourceManagerProvider, provideEagleLevelManagerProvider, provideTrainingParamsHolderProvider, provideDailyExerciseDbRepoProvider, provideFeatureControlProvider));
    this.provideRouterProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideRouter(dependencies);
    this.provideTrainingSubscriptionCheckerProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSubscriptionChecker(dependencies);
    // Depends only on the user preferences, so it could sit anywhere after that provider is
    // assigned.
    this.rateAppAfterTrainingUseCaseProvider = RateAppAfterTrainingUseCase_Factory.create(provideTrainingUserPreferencesProvider);
    this.provideAudioControllerProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideAudioController(dependencies);
    this.provideTrainingSegmentAnalyticsProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideTrainingSegmentAnalytics(dependencies);
    this.provideUserSocialControllerProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideUserSocialController(dependencies);
    // The feature request provider is passed in two argument slots, and the interactor provider is
    // cast to a raw Provider to fit the parameter type the factory expects. All other arguments
    // must already be assigned at this point.
    this.trainingPresenterProvider = TrainingPresenter_Factory.create(trainingFeatureRequestProvider, provideIsTabletProvider, (Provider) trainingInteractorImplProvider, provideRouterProvider, trainingBonusUseCaseProvider, trainingFeatureRequestProvider, provideFeatureControlProvider, provideTrainingSubscriptionCheckerProvider, provideTrainingParamsHolderProvider, rateAppAfterTrainingUseCaseProvider, provideTrainingSettingsPreferencesProvider, provideAudioControllerProvider, provideTrainingSegmentAnalyticsProvider, provideUserSocialControllerProvider);
    // Each fragment subcomponent factory is built only when get() is called, not here in
    // initialize, so adding more fragment kinds adds no startup cost. No result is cached, so
    // every get() returns a new factory object.
    this.showTrainingFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_ShowTrainingFragment.ShowTrainingFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_ShowTrainingFragment.ShowTrainingFragmentSubcomponent.Factory get() {
        // A new factory on every call. Callers that need one factory across several fragments must
        // keep the returned reference themselves.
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
    // This provider's name says SpeechFragment while the module class says SpellingFragment. Both
    // names must match the module's declarations as written.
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
    // The results screen factory follows the same no-cache pattern as the exercise fragments
    // above.
    this.trainingResultsFragmentSubcomponentFactoryProvider = new Provider<BaseTrainingModule2_ProvideResultTrainingFragment.TrainingResultsFragmentSubcomponent.Factory>() {
      @Override
      public BaseTrainingModule2_ProvideResultTrainingFragment.TrainingResultsFragmentSubcomponent.Factory get() {
        return new TrainingResultsFragmentSubcomponentFactory();
      }
    };
    // Assigned this late because only the navigator provider chain below uses it. It must still
    // precede trainingNavigatorProviderImplProvider.
    this.provideNavigatorHolderProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideNavigatorHolder(dependencies);
    // Unscoped, so on its own each get() would build a new implementation. The DoubleCheck wrapper
    // on the next line is what makes the navigator a single instance.
    this.trainingNavigatorProviderImplProvider = TrainingNavigatorProviderImpl_Factory.create(provideRouterProvider, provideNavigatorHolderProvider);
    // The module method receives the implementation provider and is memoized per component. All
    // consumers therefore share one NavigatorProvider built from the same router and navigator
    // holder.
    this.provideTrainingNavigatorProvider = DoubleCheck.provider(TrainingActivityModule_ProvideTrainingNavigatorFactory.create(module, trainingNavigatorProviderImplProvider));
    // Like the other bindings drawn from dependencies, this provider is only created here; the
    // value is read from dependencies when get() is called.
    this.contextProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_context(dependencies);
    this.provideWordsTrainingDBRepoProvider = new velbeno_words_training_TrainingModuleApi_Dependencies_provideWordsTrainingDBRepo(dependencies);
  }

}
