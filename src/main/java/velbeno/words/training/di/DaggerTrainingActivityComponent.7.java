package velbeno.words.training.di;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.training.TrainingModuleApi;
import velbeno.words.training.coordinators.TrainingAnswerProviderImpl;
import velbeno.words.training.data.db.WordCardTrainingRepo;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizAExampleFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizAPhraseFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizPFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizPListenFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizPPhraseFragment;
import velbeno.words.training.di.module.MechanicsModule;
import velbeno.words.training.di.module.MechanicsModule_MeaningIdFactory;
import velbeno.words.training.di.module.TrainingActivityModule;
import velbeno.words.training.di.module.TrainingActivityModule_TrainingInterfaceListenerFactory;
import velbeno.words.training.domain.TrainingResourceManager;
import velbeno.words.training.domain.training.CheckWordTrainingUseCase;
import velbeno.words.training.domain.training.CheckWordTrainingUseCase_Factory;
import velbeno.words.training.domain.training.TrainingInteractorImpl;
import velbeno.words.training.ui.base.BaseTrainingFragment_MembersInjector;
import velbeno.words.training.ui.base.SimpleTrainingPresenter;
import velbeno.words.training.ui.base.SimpleTrainingPresenter_Factory;
import velbeno.words.training.ui.mechanics.QuizAExampleTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizAExampleTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.QuizAPhraseTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizAPhraseTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.QuizPListenTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizPPhraseTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizPTrainingFragment;
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics;

/**
 * Activity-level component for training screens. The provider fields and the two final fields are
 * shared by the five fragment subcomponents below. A subcomponent's initialize reads each outer
 * provider field once, at the moment it runs, and stores that reference in the factories it
 * builds. So each provider field must already hold its final value before any fragment
 * subcomponent is created. A later reassignment is not seen by subcomponents that already exist.
 */
public final class DaggerTrainingActivityComponent implements TrainingActivityComponent {
  private final TrainingModuleApi.Dependencies dependencies;

  private Provider<TrainingResourceManager> provideTrainingResourceManagerProvider;

  private Provider<WordCardTrainingRepo> provideWordCardTrainingRepoProvider;

  private Provider<TrainingInteractorImpl> trainingInteractorImplProvider;

  private Provider<MvpRouter> provideRouterProvider;

  private final TrainingActivityModule trainingActivityModule;

  private Provider<TrainingSegmentAnalytics> provideTrainingSegmentAnalyticsProvider;

  /**
   * Factory for QuizPPhraseTrainingFragment subcomponents. It follows the same pattern as the four
   * factories below.
   */
  private final class QuizPPhraseTrainingFragmentSubcomponentFactory
      implements BaseTrainingModule2_QuizPPhraseFragment.QuizPPhraseTrainingFragmentSubcomponent
          .Factory {
    @Override
    public BaseTrainingModule2_QuizPPhraseFragment.QuizPPhraseTrainingFragmentSubcomponent create(
        QuizPPhraseTrainingFragment fragment) {
      // A null fragment is rejected here, before any provider is built around it.
      Preconditions.checkNotNull(fragment);
      // Each fragment gets its own MechanicsModule instance, so module state is never shared
      // between fragments, even of the same type.
      return new QuizPPhraseTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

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

  private final class QuizPTrainingFragmentSubcomponentFactory
      implements BaseTrainingModule2_QuizPFragment.QuizPTrainingFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_QuizPFragment.QuizPTrainingFragmentSubcomponent create(
        QuizPTrainingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuizPTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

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
   * Per-fragment subcomponent. The meaning id and the checking use case are built from this
   * fragment. The resource manager, card repository, interactor, router and analytics come from
   * the enclosing component.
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

      // The fragment passed to create() is bound here, and the meaning id is derived from it. The
      // presenter is therefore tied to the create-time fragment. Passing a different instance to
      // inject() would give that instance a presenter keyed to the first fragment's meaning id.
      this.instanceProvider = InstanceFactory.create(fragment);
      // This provider is not wrapped in a caching provider, so each request goes back to the
      // module with the bound fragment. It must be assigned before the use case and presenter
      // factories below, because they capture it by reference.
      this.meaningIdProvider =
          MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, instanceProvider);
      // The use case and the presenter share the same meaningIdProvider, so both resolve the id
      // from the same fragment.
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
    public void inject(QuizAExampleTrainingFragment fragment) {
      injectQuizAExampleTrainingFragment(fragment);
    }

    private QuizAExampleTrainingFragment injectQuizAExampleTrainingFragment(
        QuizAExampleTrainingFragment instance) {
      // The fragment gets the presenter factory itself, not a presenter. Nothing here caches it,
      // so each get() builds a new SimpleTrainingPresenter with a new CheckWordTrainingUseCase.
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(
          instance, simpleTrainingPresenterProvider);
      // The listener is requested from the activity module on every inject call. The module
      // instance is the one held by the enclosing component for all fragments.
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
      // A new answer provider is created on every inject call. It is never shared between
      // fragments or between repeated injections of the same fragment.
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(
          instance, new TrainingAnswerProviderImpl());
      // Only the two QuizA fragments receive an image loader. The QuizP subcomponents skip this
      // step.
      QuizAExampleTrainingFragment_MembersInjector.injectImageLoader(
          instance,
          Preconditions.checkNotNullFromComponent(
              dependencies.provideTrainingImageResourceLoader()));
      // Returns the same instance it was given. inject() discards the result.
      return instance;
    }
  }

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

      this.instanceProvider = InstanceFactory.create(fragment);
      this.meaningIdProvider =
          MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, instanceProvider);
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
    public void inject(QuizAPhraseTrainingFragment fragment) {
      injectQuizAPhraseTrainingFragment(fragment);
    }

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

      this.instanceProvider = InstanceFactory.create(fragment);
      this.meaningIdProvider =
          MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, instanceProvider);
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
     * Unlike the QuizA fragments, no image loader is injected here. The other members match the
     * QuizA injection.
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

      this.instanceProvider = InstanceFactory.create(fragment);
      this.meaningIdProvider =
          MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, instanceProvider);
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
    public void inject(QuizPListenTrainingFragment fragment) {
      injectQuizPListenTrainingFragment(fragment);
    }

    /**
     * Same injection as the QuizP fragment: no image loader is injected.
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

      this.instanceProvider = InstanceFactory.create(fragment);
      this.meaningIdProvider =
          MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, instanceProvider);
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
     * Same injection as the other QuizP fragments: no image loader is injected.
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
}
