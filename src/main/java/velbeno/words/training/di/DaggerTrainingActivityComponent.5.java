package velbeno.words.training.di;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.training.TrainingModuleApi;
import velbeno.words.training.coordinators.TrainingAnswerProviderImpl;
import velbeno.words.training.data.db.WordCardTrainingRepo;
import velbeno.words.training.di.module.BaseTrainingModule2_LettersAFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_LettersAPhraseFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_TypeAListenFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_TypeAListenPhraseFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_TypeAPhraseFragment;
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
import velbeno.words.training.ui.mechanics.LettersAPhraseTrainingFragment;
import velbeno.words.training.ui.mechanics.LettersAPhraseTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.LettersATrainingFragment;
import velbeno.words.training.ui.mechanics.LettersATrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.TypeAListenFragment;
import velbeno.words.training.ui.mechanics.TypeAListenPhraseTrainingFragment;
import velbeno.words.training.ui.mechanics.TypeAPhraseTrainingFragment;
import velbeno.words.training.ui.mechanics.TypeAPhraseTrainingFragment_MembersInjector;
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics;

/**
 * Activity-level component for the training mechanics fragments. Each fragment type gets its own
 * factory and subcomponent. Every subcomponent reuses the activity-level providers below and adds
 * its own fragment-bound meaning id, use case and presenter.
 */
public final class DaggerTrainingActivityComponent implements TrainingActivityComponent {
  private final TrainingModuleApi.Dependencies dependencies;

  private final TrainingActivityModule trainingActivityModule;

  /**
   * These providers are read by each subcomponent's initialize at the moment the subcomponent is
   * built. They must already be assigned by then, or the null value is what gets captured.
   */
  private Provider<TrainingResourceManager> provideTrainingResourceManagerProvider;

  private Provider<WordCardTrainingRepo> provideWordCardTrainingRepoProvider;

  private Provider<MvpRouter> provideRouterProvider;

  private Provider<TrainingSegmentAnalytics> provideTrainingSegmentAnalyticsProvider;

  private Provider<TrainingInteractorImpl> trainingInteractorImplProvider;

  private final class LettersAPhraseTrainingFragmentSubcomponentFactory implements BaseTrainingModule2_LettersAPhraseFragment.LettersAPhraseTrainingFragmentSubcomponent.Factory {
    @Override
    public BaseTrainingModule2_LettersAPhraseFragment.LettersAPhraseTrainingFragmentSubcomponent create(
        LettersAPhraseTrainingFragment fragment) {
      // A null fragment fails here with NullPointerException, before any module or subcomponent is
      // built.
      Preconditions.checkNotNull(fragment);
      // A fresh MechanicsModule per fragment keeps the meaning id tied to the fragment passed in,
      // not to an earlier one.
      return new LettersAPhraseTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
    }
  }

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
      // Nothing caches this provider, so the meaning id is computed again from the fragment on
      // every get(). A change in the fragment's state between calls shows up in later presenters.
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
      // Must follow the meaningIdProvider assignment, because the provider is passed by value. The
      // use case and the presenter share that one provider, so both read the id of this fragment.
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      // Nothing here wraps the factory in a caching provider. Each get() therefore builds a new
      // presenter and, through checkWordTrainingUseCaseProvider, a new use case.
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(LettersAPhraseTrainingFragment fragment) {
      // The instance returned by the helper is not used. Injection only mutates the given
      // fragment.
      injectLettersAPhraseTrainingFragment(fragment);
    }

    private LettersAPhraseTrainingFragment injectLettersAPhraseTrainingFragment(
        LettersAPhraseTrainingFragment instance) {
      // The presenter goes in as a provider, not an instance, so nothing is built until the
      // fragment's presenter handling calls get().
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
      // The listener is fetched from trainingActivityModule on every injection and is not kept in
      // this component.
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      // checkNotNullFromComponent throws NullPointerException if the dependency returns null.
      // Injection then stops partway, and the fields set above stay set on the fragment.
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      // Each injection gets its own TrainingAnswerProviderImpl, so no answer state is shared
      // between fragments.
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      // Only the fragments whose injector has injectImageLoader receive the image loader. The
      // listen-only fragments below get none.
      LettersAPhraseTrainingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  /**
   * Same wiring as the LettersAPhrase factory: a null fragment throws, and each subcomponent gets
   * a new MechanicsModule.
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
   * Shares the activity-level providers above. Only the meaning id, use case and presenter
   * providers belong to this fragment.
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
      // Must be assigned before meaningIdProvider, which reads the fragment through it.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(LettersATrainingFragment fragment) {
      injectLettersATrainingFragment(fragment);
    }

    private LettersATrainingFragment injectLettersATrainingFragment(
        LettersATrainingFragment instance) {
      // Members are set base type first (MoxyBaseFragment, then BaseTrainingFragment), and the
      // concrete fragment's own field comes last.
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      // Image loader injection is specific to this fragment type. A null from dependencies fails
      // injection after all base fields are set.
      LettersATrainingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  /**
   * Same wiring as the other factories. A null fragment throws before the subcomponent exists.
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
   * Uses the same presenter and use case graph as the Letters fragments, but its injection has no
   * image loader step.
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
      // Must be assigned before meaningIdProvider, which reads the fragment through it.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(TypeAListenPhraseTrainingFragment fragment) {
      injectTypeAListenPhraseTrainingFragment(fragment);
    }

    /**
     * Only base members are set. This fragment type receives no image loader.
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
   * Same wiring as the other factories. A null fragment throws, and each call builds a new
   * MechanicsModule.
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
   * Shares the activity-level providers above. Only the meaning id, use case and presenter
   * providers belong to this fragment.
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
      // Must be assigned before meaningIdProvider, which reads the fragment through it.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(TypeAPhraseTrainingFragment fragment) {
      injectTypeAPhraseTrainingFragment(fragment);
    }

    private TypeAPhraseTrainingFragment injectTypeAPhraseTrainingFragment(
        TypeAPhraseTrainingFragment instance) {
      MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
      BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
      BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
      BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
      BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
      // Image loader injection is specific to this fragment type. A null from dependencies fails
      // after the base fields are set.
      TypeAPhraseTrainingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
      return instance;
    }
  }

  /**
   * Same wiring as the other factories. A null fragment throws before the subcomponent exists.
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
   * Uses the same presenter and use case graph as the other mechanics, but its injection has no
   * image loader step.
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
      // Must be assigned before meaningIdProvider, which reads the fragment through it.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
      this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(DaggerTrainingActivityComponent.this.provideTrainingResourceManagerProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.provideWordCardTrainingRepoProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider);
      this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, DaggerTrainingActivityComponent.this.trainingInteractorImplProvider, DaggerTrainingActivityComponent.this.provideRouterProvider, DaggerTrainingActivityComponent.this.provideTrainingSegmentAnalyticsProvider);
    }

    @Override
    public void inject(TypeAListenFragment fragment) {
      injectTypeAListenFragment(fragment);
    }

    /**
     * Only base members are set. This fragment type receives no image loader.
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
}
