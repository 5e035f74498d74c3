package velbeno.words.training.di;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.mvp_base.BaseActivity_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.navigation.NavigatorProvider;
import velbeno.words.training.TrainingFeatureRequest;
import velbeno.words.training.TrainingModuleApi;
import velbeno.words.training.coordinators.TrainingAnswerProviderImpl;
import velbeno.words.training.data.db.DailyExerciseDbRepo;
import velbeno.words.training.data.db.WordCardTrainingRepo;
import velbeno.words.training.data.db.WordsTrainingDBRepo;
import velbeno.words.training.data.model.ResultTrainingData;
import velbeno.words.training.data.model.TrainingParams;
import velbeno.words.training.di.module.BaseTrainingModule2_ProvideResultTrainingFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_PuzzleIrregularVerbFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_TypeAIrregularFragment;
import velbeno.words.training.di.module.MechanicsModule;
import velbeno.words.training.di.module.MechanicsModule_MeaningIdFactory;
import velbeno.words.training.di.module.ResultTrainingFragmentModule;
import velbeno.words.training.di.module.ResultTrainingFragmentModule_InteractorFactory;
import velbeno.words.training.di.module.ResultTrainingFragmentModule_TrainingInteractorFactory;
import velbeno.words.training.di.module.TrainingActivityModule;
import velbeno.words.training.di.module.TrainingActivityModule_TrainingInterfaceListenerFactory;
import velbeno.words.training.domain.TrainingResourceManager;
import velbeno.words.training.domain.result.ResultTrainingInteractor;
import velbeno.words.training.domain.result.ResultTrainingInteractorImpl;
import velbeno.words.training.domain.result.ResultTrainingInteractorImpl_Factory;
import velbeno.words.training.domain.training.CheckWordTrainingUseCase;
import velbeno.words.training.domain.training.CheckWordTrainingUseCase_Factory;
import velbeno.words.training.domain.training.TrainingInteractorImpl;
import velbeno.words.training.ui.BaseTrainingActivity_MembersInjector;
import velbeno.words.training.ui.TrainingActivity;
import velbeno.words.training.ui.TrainingPresenter;
import velbeno.words.training.ui.base.BaseTrainingFragment_MembersInjector;
import velbeno.words.training.ui.base.SimpleTrainingPresenter;
import velbeno.words.training.ui.base.SimpleTrainingPresenter_Factory;
import velbeno.words.training.ui.mechanics.PuzzleIrregularVerbFragment;
import velbeno.words.training.ui.mechanics.PuzzleIrregularVerbFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.TypeAIrregularTrainingFragment;
import velbeno.words.training.ui.mechanics.TypeAIrregularTrainingFragment_MembersInjector;
import velbeno.words.training.ui.result.TrainingResultsFragment;
import velbeno.words.training.ui.result.TrainingResultsFragment_MembersInjector;
import velbeno.words.training.ui.result.TrainingResultsPresenter;
import velbeno.words.training.ui.result.TrainingResultsPresenter_Factory;
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics;
import velbeno.words.words_data.domain.EagleLevelManager;

/**
 * Component for the training activity; it also hosts the per-fragment subcomponents for the
 * result, puzzle and typing screens, which reach its providers through the outer instance.
 */
public final class DaggerTrainingActivityComponent implements TrainingActivityComponent {
  private final TrainingModuleApi.Dependencies dependencies;

  private final TrainingActivityModule trainingActivityModule;

  private Provider<TrainingParams> provideTrainingParamsHolderProvider;

  private Provider<NavigatorProvider> provideTrainingNavigatorProvider;

  private Provider<WordsTrainingDBRepo> provideWordsTrainingDBRepoProvider;

  private Provider<WordCardTrainingRepo> provideWordCardTrainingRepoProvider;

  private Provider<EagleLevelManager> provideEagleLevelManagerProvider;

  private Provider<DailyExerciseDbRepo> provideDailyExerciseDbRepoProvider;

  private Provider<TrainingResourceManager> provideTrainingResourceManagerProvider;

  private Provider<TrainingInteractorImpl> trainingInteractorImplProvider;

  private Provider<TrainingSegmentAnalytics> provideTrainingSegmentAnalyticsProvider;

  private Provider<MvpRouter> provideRouterProvider;

  private Provider<TrainingPresenter> trainingPresenterProvider;

  private Provider<TrainingFeatureRequest> trainingFeatureRequestProvider;

  @Override
  public void inject(TrainingActivity activity) {
    injectTrainingActivity(activity);
  }

  private TrainingActivity injectTrainingActivity(TrainingActivity instance) {
    // The activity receives the presenter Provider rather than an instance, so the presenter is
    // built only when the activity calls get().
    BaseActivity_MembersInjector.injectPresenterProvider(instance, trainingPresenterProvider);
    // checkNotNullFromComponent throws NullPointerException if the dependency returns null, so a
    // missing binding fails at injection and not at first use.
    BaseActivity_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(
            dependencies.provideErrorMessageFormatter()));
    BaseActivity_MembersInjector.injectNavigatorHolder(instance, Preconditions.checkNotNullFromComponent(
            dependencies.provideNavigatorHolder()));
    BaseActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideRouter()));
    BaseActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNullFromComponent(
            dependencies.provideTrainingNavigatorProvider()));
    // Fragment subcomponents are reached through this dispatching injector, so each fragment type
    // must have a matching factory registered for it.
    BaseTrainingActivity_MembersInjector.injectDispatchingAndroidFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
    BaseTrainingActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNullFromComponent(
            dependencies.provideTrainingUserPreferences()));
    // The navigator provider is resolved here, once per injection, through the component field;
    // the instance stored on the activity is the one current at this moment.
    BaseTrainingActivity_MembersInjector.injectTrainingNavigatorProvider(instance, provideTrainingNavigatorProvider.get());
    return instance;
  }

  private final class TrainingResultsFragmentSubcomponentFactory implements BaseTrainingModule2_ProvideResultTrainingFragment.TrainingResultsFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_ProvideResultTrainingFragment.TrainingResultsFragmentSubcomponent create(TrainingResultsFragment instance) {
      // A null fragment is rejected before any subcomponent state is built.
      Preconditions.checkNotNull(instance);
      // Each fragment gets its own module instance, so no module state is shared between result
      // fragments.
      return new TrainingResultsFragmentSubcomponentImpl(new ResultTrainingFragmentModule(), instance);
    }
  }

  private final class TrainingResultsFragmentSubcomponentImpl implements BaseTrainingModule2_ProvideResultTrainingFragment.TrainingResultsFragmentSubcomponent {
    private Provider<TrainingResultsFragment> fragmentProvider;

    private Provider<ResultTrainingInteractor> interactorProvider;

    private Provider<ResultTrainingInteractorImpl> resultTrainingInteractorImplProvider;

    private Provider<ResultTrainingData> trainingInteractorProvider;

    private Provider<TrainingResultsPresenter> trainingResultsPresenterProvider;

    private TrainingResultsFragmentSubcomponentImpl(ResultTrainingFragmentModule resultTrainingFragmentModuleParam,
        TrainingResultsFragment fragmentParam) {

      initialize(resultTrainingFragmentModuleParam, fragmentParam);

    }

    private void initialize(final ResultTrainingFragmentModule resultTrainingFragmentModuleParam,
        final TrainingResultsFragment fragmentParam) {
      // The fragment is wrapped as a provider so module factories can read values from it;
      // InstanceFactory.create rejects null.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Assignment order matters: each factory captures the provider fields passed to it, so a
      // field read before it is assigned would be captured as null.
      this.trainingInteractorProvider = ResultTrainingFragmentModule_TrainingInteractorFactory.create(resultTrainingFragmentModuleParam, fragmentProvider);
      this.resultTrainingInteractorImplProvider = ResultTrainingInteractorImpl_Factory.create(DaggerTrainingActivityComponent.this.trainingFeatureRequestProvider, trainingInteractorProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.provideEagleLevelManagerProvider, DaggerTrainingActivityComponent.this.provideDailyExerciseDbRepoProvider, DaggerTrainingActivityComponent.this.provideWordsTrainingDBRepoProvider);
      // DoubleCheck makes the interactor a single lazily created instance for this subcomponent.
      // Every presenter built from one fragment injection shares it.
      this.interactorProvider = DoubleCheck.provider(ResultTrainingFragmentModule_InteractorFactory.create(resultTrainingFragmentModuleParam, resultTrainingInteractorImplProvider));
      // The presenter factory is not scoped, so each get() builds a new presenter that still
      // shares the interactor above.
      this.trainingResultsPresenterProvider = TrainingResultsPresenter_Factory.create(interactorProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider, DaggerTrainingActivityComponent.this.trainingFeatureRequestProvider, DaggerTrainingActivityComponent.this.provideRouterProvider);
    }

    @Override
    public void inject(TrainingResultsFragment fragment) {
      injectTrainingResultsFragment(fragment);
    }

    private TrainingResultsFragment injectTrainingResultsFragment(TrainingResultsFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, trainingResultsPresenterProvider);
      // This value comes straight from the dependencies, while the presenter receives the
      // component's trainingFeatureRequestProvider instead.
      TrainingResultsFragment_MembersInjector.injectTrainingFeatureRequest(instance, Preconditions.checkNotNullFromComponent(
              DaggerTrainingActivityComponent.this.dependencies.trainingFeatureRequest()));
      // Training params are resolved at injection time, not when the fragment reads them.
      TrainingResultsFragment_MembersInjector.injectTrainingParams(instance, provideTrainingParamsHolderProvider.get());
      return instance;
    }
  }

  private final class PuzzleIrregularVerbFragmentSubcomponentFactory implements BaseTrainingModule2_PuzzleIrregularVerbFragment.PuzzleIrregularVerbFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_PuzzleIrregularVerbFragment.PuzzleIrregularVerbFragmentSubcomponent create(PuzzleIrregularVerbFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new MechanicsModule per fragment keeps the meaning id bound to this fragment instance
      // only.
      return new PuzzleIrregularVerbFragmentSubcomponentImpl(new MechanicsModule(), instance);
    }
  }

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
      // The meaning id is read from the fragment through the module. It is not scoped, so every
      // get() asks the module again, and the use case and the presenter may each read it
      // separately.
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
      // The use case and the presenter both receive the outer trainingInteractorImplProvider. They
      // share an instance only if that provider is scoped.
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(PuzzleIrregularVerbFragment fragment) {
      injectPuzzleIrregularVerbFragment(fragment);
    }

    private PuzzleIrregularVerbFragment injectPuzzleIrregularVerbFragment(PuzzleIrregularVerbFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
      // The listener is taken from the activity module on each injection. It is not cached in this
      // subcomponent.
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(
              dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(
              dependencies.provideAudioController()));
      // Each fragment injection creates its own answer provider, which is not shared with other
      // fragments.
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      // Unlike the typing fragment, the puzzle fragment also receives the router directly.
      PuzzleIrregularVerbFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(
              dependencies.provideRouter()));
      PuzzleIrregularVerbFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(
              dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  private final class TypeAIrregularTrainingFragmentSubcomponentFactory implements BaseTrainingModule2_TypeAIrregularFragment.TypeAIrregularTrainingFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_TypeAIrregularFragment.TypeAIrregularTrainingFragmentSubcomponent create(TypeAIrregularTrainingFragment instance) {
      Preconditions.checkNotNull(instance);
      // As with the puzzle fragment, each typing fragment gets a fresh MechanicsModule and its own
      // meaning id.
      return new TypeAIrregularTrainingFragmentSubcomponentImpl(new MechanicsModule(), instance);
    }
  }

  /**
   * Wiring matches the puzzle subcomponent, except that no router is injected into the fragment
   * itself; the presenter still gets it.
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
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // This assignment must precede the use case and presenter factories below, which capture
      // meaningIdProvider.
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(TypeAIrregularTrainingFragment fragment) {
      injectTypeAIrregularTrainingFragment(fragment);
    }

    private TypeAIrregularTrainingFragment injectTypeAIrregularTrainingFragment(TypeAIrregularTrainingFragment instance) {
      // The presenter Provider is handed over unresolved, so the fragment controls when the
      // presenter is created.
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
}
