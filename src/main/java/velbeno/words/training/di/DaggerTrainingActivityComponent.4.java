package velbeno.words.training.di;

import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.training.TrainingFeatureRequest;
import velbeno.words.training.TrainingModuleApi;
import velbeno.words.training.coordinators.TrainingAnswerProviderImpl;
import velbeno.words.training.data.db.WordCardTrainingRepo;
import velbeno.words.training.di.module.BaseTrainingModule2_PuzzleAFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_RightAnswerFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_SpellingFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_WrongAnswerFragment;
import velbeno.words.training.di.module.MechanicsModule;
import velbeno.words.training.di.module.MechanicsModule_MeaningIdFactory;
import velbeno.words.training.di.module.TrainingActivityModule;
import velbeno.words.training.di.module.TrainingActivityModule_TrainingInterfaceListenerFactory;
import velbeno.words.training.domain.TrainingResourceManager;
import velbeno.words.training.domain.speech.SpeechInteractor;
import velbeno.words.training.domain.speech.SpeechInteractorImpl;
import velbeno.words.training.domain.speech.SpeechInteractorImpl_Factory;
import velbeno.words.training.domain.speech.SpeechRecognizerProvider;
import velbeno.words.training.domain.speech.SpeechRecognizerProviderImpl;
import velbeno.words.training.domain.speech.SpeechRecognizerProviderImpl_Factory;
import velbeno.words.training.domain.training.CheckWordTrainingUseCase;
import velbeno.words.training.domain.training.CheckWordTrainingUseCase_Factory;
import velbeno.words.training.domain.training.TrainingInteractorImpl;
import velbeno.words.training.ui.base.BaseTrainingFragment_MembersInjector;
import velbeno.words.training.ui.base.SimpleTrainingPresenter;
import velbeno.words.training.ui.base.SimpleTrainingPresenter_Factory;
import velbeno.words.training.ui.mechanics.PuzzleATrainingFragment;
import velbeno.words.training.ui.mechanics.PuzzleATrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.speech.SpeechFragment;
import velbeno.words.training.ui.mechanics.speech.SpeechFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.speech.SpeechPresenter;
import velbeno.words.training.ui.mechanics.speech.SpeechPresenter_Factory;
import velbeno.words.training.ui.wordcardtraining.RightAnswerFragment;
import velbeno.words.training.ui.wordcardtraining.WordCardTrainingPresenter;
import velbeno.words.training.ui.wordcardtraining.WordCardTrainingPresenter_Factory;
import velbeno.words.training.ui.wordcardtraining.WrongAnswerFragment;
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics;
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences;

/**
 * The raw Provider casts that bind an implementation provider to its interface type, such as
 * SpeechRecognizerProviderImpl to SpeechRecognizerProvider, need these suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrainingActivityComponent implements TrainingActivityComponent {
  // Source of the error formatter, audio controller and image loader. These are fetched again on
  // every inject call, not cached here.
  private final TrainingModuleApi.Dependencies dependencies;

  private final TrainingActivityModule trainingActivityModule;

  private Provider<TrainingFeatureRequest> trainingFeatureRequestProvider;

  private Provider<Context> contextProvider;

  private Provider<ExercisesSetPreferences> provideSettingsDevicePreferencesProvider;

  private Provider<TrainingResourceManager> provideTrainingResourceManagerProvider;

  private Provider<WordCardTrainingRepo> provideWordCardTrainingRepoProvider;

  private Provider<TrainingInteractorImpl> trainingInteractorImplProvider;

  private Provider<MvpRouter> provideRouterProvider;

  private Provider<TrainingSegmentAnalytics> provideTrainingSegmentAnalyticsProvider;

  private final class SpeechFragmentSubcomponentFactory
      implements BaseTrainingModule2_SpellingFragment.SpeechFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_SpellingFragment.SpeechFragmentSubcomponent create(
        SpeechFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh MechanicsModule is made per fragment, so the meaning id is tied to this fragment
      // alone. A null fragment is rejected before any graph is built.
      return new SpeechFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  private final class WrongAnswerFragmentSubcomponentFactory
      implements BaseTrainingModule2_WrongAnswerFragment.WrongAnswerFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_WrongAnswerFragment.WrongAnswerFragmentSubcomponent create(
        WrongAnswerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Same pattern as the speech factory: a new module and subcomponent for every fragment
      // instance.
      return new WrongAnswerFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  private final class RightAnswerFragmentSubcomponentFactory
      implements BaseTrainingModule2_RightAnswerFragment.RightAnswerFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_RightAnswerFragment.RightAnswerFragmentSubcomponent create(
        RightAnswerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Same pattern as the speech factory: a new module and subcomponent for every fragment
      // instance.
      return new RightAnswerFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  private final class PuzzleATrainingFragmentSubcomponentFactory
      implements BaseTrainingModule2_PuzzleAFragment.PuzzleATrainingFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_PuzzleAFragment.PuzzleATrainingFragmentSubcomponent create(
        PuzzleATrainingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Same pattern as the speech factory: a new module and subcomponent for every fragment
      // instance.
      return new PuzzleATrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

  // Graph for one SpeechFragment. Only this subcomponent adds the speech recognizer and interactor
  // bindings.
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
      // Not wrapped in DoubleCheck. Each get() asks MechanicsModule again for the id, using the
      // fragment captured above.
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
      // The factory captures the provider references at this point. meaningIdProvider must be
      // assigned on an earlier line, or the use case would hold null.
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.speechRecognizerProviderImplProvider = SpeechRecognizerProviderImpl_Factory.create(DaggerTrainingActivityComponent.this.contextProvider);
      // DoubleCheck memoizes per subcomponent. Each injected SpeechFragment gets one recognizer
      // provider of its own, and it is not shared with other fragments of this activity. The raw
      // cast widens Provider<SpeechRecognizerProviderImpl> to Provider<SpeechRecognizerProvider>.
      this.provideSpeechRecognizerProvider = DoubleCheck.provider((Provider) speechRecognizerProviderImplProvider);
      this.speechInteractorImplProvider = SpeechInteractorImpl_Factory.create(provideSpeechRecognizerProvider, DaggerTrainingActivityComponent.this.provideSettingsDevicePreferencesProvider);
      // Also memoized per subcomponent. Every presenter built here shares this one interactor,
      // which in turn shares the single recognizer provider above.
      this.provideSpellingInteractorProvider = DoubleCheck.provider((Provider) speechInteractorImplProvider);
      // Unscoped. Each get() builds a new SpeechPresenter with a new CheckWordTrainingUseCase, but
      // the same memoized SpeechInteractor.
      this.speechPresenterProvider = SpeechPresenter_Factory.create(checkWordTrainingUseCaseProvider, DaggerTrainingActivityComponent.this.trainingFeatureRequestProvider, provideSpellingInteractorProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(SpeechFragment fragment) {
      injectSpeechFragment(fragment);
    }

    private SpeechFragment injectSpeechFragment(SpeechFragment instance) {
      // The presenter goes in as a Provider, so the fragment side decides when to build it.
      // Nothing is constructed at injection time.
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, speechPresenterProvider);
      // The listener comes from the activity-level module on every injection, so all fragments of
      // one activity talk to the same module.
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      // checkNotNullFromComponent turns a null from the dependencies into an immediate failure
      // here, rather than a later null inside the fragment.
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      // Each fragment gets its own answer provider. No instance is shared between fragments.
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      // Only SpeechFragment and PuzzleATrainingFragment receive an image loader. The answer
      // fragments do not.
      SpeechFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  // Graph for one WrongAnswerFragment. It uses the same presenter type as RightAnswerFragment, but
  // the two never share an instance.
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
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      // Argument order differs from SimpleTrainingPresenter. meaningId comes first here, so keep
      // it matched to the constructor when editing.
      this.wordCardTrainingPresenterProvider = WordCardTrainingPresenter_Factory.create(meaningIdProvider, DaggerTrainingActivityComponent.this.trainingFeatureRequestProvider, checkWordTrainingUseCaseProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(WrongAnswerFragment fragment) {
      injectWrongAnswerFragment(fragment);
    }

    private WrongAnswerFragment injectWrongAnswerFragment(WrongAnswerFragment instance) {
      // Same injection sequence as the other fragments, without the image loader.
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, wordCardTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      return instance;
    }
  }

  // Graph for one RightAnswerFragment. Its bindings mirror WrongAnswerFragmentSubcomponentImpl.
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
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.wordCardTrainingPresenterProvider = WordCardTrainingPresenter_Factory.create(meaningIdProvider, DaggerTrainingActivityComponent.this.trainingFeatureRequestProvider, checkWordTrainingUseCaseProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(RightAnswerFragment fragment) {
      injectRightAnswerFragment(fragment);
    }

    private RightAnswerFragment injectRightAnswerFragment(RightAnswerFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, wordCardTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      return instance;
    }
  }

  // Graph for one PuzzleATrainingFragment, built on SimpleTrainingPresenter.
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
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      // This presenter takes no TrainingFeatureRequest, unlike the speech and word-card
      // presenters.
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(PuzzleATrainingFragment fragment) {
      injectPuzzleATrainingFragment(fragment);
    }

    private PuzzleATrainingFragment injectPuzzleATrainingFragment(PuzzleATrainingFragment instance) {
      // The presenter provider is unscoped, so each get() creates a new presenter and use case.
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      PuzzleATrainingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }
}
