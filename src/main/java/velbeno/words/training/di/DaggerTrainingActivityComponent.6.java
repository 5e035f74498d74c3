package velbeno.words.training.di;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.training.TrainingModuleApi;
import velbeno.words.training.coordinators.TrainingAnswerProviderImpl;
import velbeno.words.training.data.db.WordCardTrainingRepo;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizPListenPhraseFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizPPicFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizPPicListenFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_TypeAFastFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_TypeAFragment;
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
import velbeno.words.training.ui.mechanics.QuizPListenPhraseTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizPPicListenTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizPPicListenTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.QuizPPicTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizPPicTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.TypeAFastTrainingFragment;
import velbeno.words.training.ui.mechanics.TypeAFastTrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.TypeATrainingFragment;
import velbeno.words.training.ui.mechanics.TypeATrainingFragment_MembersInjector;
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics;

/**
 * Binds the training activity's graph. The five mechanic fragment subcomponents below draw their
 * shared providers and external dependencies from it.
 */
public final class DaggerTrainingActivityComponent implements TrainingActivityComponent {
    /**
     * These outer providers must be set before any fragment subcomponent is created, because each
     * subcomponent's initialize reads them at construction time.
     */
    private Provider<MvpRouter> provideRouterProvider;
    private Provider<TrainingResourceManager> provideTrainingResourceManagerProvider;
    private Provider<TrainingSegmentAnalytics> provideTrainingSegmentAnalyticsProvider;
    private Provider<WordCardTrainingRepo> provideWordCardTrainingRepoProvider;
    private Provider<TrainingInteractorImpl> trainingInteractorImplProvider;
    /**
     * External services such as the error formatter, audio controller and image loader come from
     * here. They are fetched again on every fragment injection, not held by the component.
     */
    private final TrainingModuleApi.Dependencies dependencies;
    private final TrainingActivityModule trainingActivityModule;

    /**
     * Builds the graph for one TypeAFastTrainingFragment. Each instance is bound to a single
     * fragment through its fragment provider.
     */
    private final class TypeAFastTrainingFragmentSubcomponentImpl
            implements BaseTrainingModule2_TypeAFastFragment.TypeAFastTrainingFragmentSubcomponent {
        private Provider<TypeAFastTrainingFragment> fragmentProvider;
        private Provider<CheckWordTrainingUseCase> checkWordTrainingUseCaseProvider;
        private Provider<Long> meaningIdProvider;
        private Provider<SimpleTrainingPresenter> simpleTrainingPresenterProvider;

        /**
         * All wiring happens in initialize, so the providers are ready before inject can be
         * called.
         */
        private TypeAFastTrainingFragmentSubcomponentImpl(MechanicsModule module, TypeAFastTrainingFragment fragment) {
            initialize(module, fragment);
        }

        /**
         * Runs once per subcomponent from the constructor. The outer providers are read here and
         * kept, so reassigning them later does not reach a subcomponent that already exists.
         */
        private void initialize(MechanicsModule module, TypeAFastTrainingFragment fragment) {
            // The fragment provider is created inside this call and the meaning id is read from
            // it, so each subcomponent's meaning id is tied to the one fragment instance it was
            // created for. This must come before the presenter wiring below, which takes
            // meaningIdProvider as an argument.
            meaningIdProvider = MechanicsModule_MeaningIdFactory.create(module,
                    fragmentProvider = InstanceFactory.create(fragment));
            // The same meaningIdProvider goes to both the use case and the presenter, so both see
            // the meaning id of the same fragment. The use-case provider is stored and passed
            // straight in, so the presenter's check logic reads the same id and the same outer
            // repo and interactor providers.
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
         * Order of injection: the presenter provider first, then the shared base-fragment members,
         * then the mechanic-specific image loader. The same fragment is returned.
         */
        private TypeAFastTrainingFragment injectTypeAFastTrainingFragment(TypeAFastTrainingFragment fragment) {
            // The fragment gets the presenter provider, not a presenter, so the fragment decides
            // when a presenter is built.
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(fragment, simpleTrainingPresenterProvider);
            // The listener is looked up from the activity module on each injection. It is not
            // cached in this subcomponent.
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(fragment,
                    TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(DaggerTrainingActivityComponent.this.trainingActivityModule));
            // The formatter is fetched from the dependencies on every injection. If it returns
            // null, injection fails here with an exception instead of leaving the field null.
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideErrorMessageFormatter()));
            // The same null check applies to the audio controller. Fields injected before this
            // point stay set if it throws.
            BaseTrainingFragment_MembersInjector.injectAudioController(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideAudioController()));
            // A fresh TrainingAnswerProviderImpl is built on each injection, so fragments never
            // share answer state through it. Injecting the same fragment twice replaces its answer
            // provider.
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(fragment, new TrainingAnswerProviderImpl());
            // Only the mechanics that show a picture or typed card receive an image loader. A null
            // loader from the dependencies fails the injection here.
            TypeAFastTrainingFragment_MembersInjector.injectImageLoader(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideTrainingImageResourceLoader()));
            return fragment;
        }
    }

    /**
     * Creates one subcomponent per fragment. It is not reused across fragments.
     */
    private final class TypeAFastTrainingFragmentSubcomponentFactory
            implements BaseTrainingModule2_TypeAFastFragment.TypeAFastTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_TypeAFastFragment.TypeAFastTrainingFragmentSubcomponent create(TypeAFastTrainingFragment fragment) {
            // A null fragment is rejected here, before any module or provider is built.
            Preconditions.checkNotNull(fragment);
            // A new MechanicsModule is made for every fragment, so no module state carries over
            // from one fragment to the next.
            return new TypeAFastTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Same wiring as the fast variant. Meaning id, use case and presenter are all per fragment.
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

        /**
         * The meaning id is built from this fragment before the presenter and use case that
         * consume it.
         */
        private void initialize(MechanicsModule module, TypeATrainingFragment fragment) {
            meaningIdProvider = MechanicsModule_MeaningIdFactory.create(module,
                    fragmentProvider = InstanceFactory.create(fragment));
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

        private TypeATrainingFragment injectTypeATrainingFragment(TypeATrainingFragment fragment) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(fragment, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(fragment,
                    TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(DaggerTrainingActivityComponent.this.trainingActivityModule));
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideAudioController()));
            // A new answer provider is built per injection here as well.
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(fragment, new TrainingAnswerProviderImpl());
            TypeATrainingFragment_MembersInjector.injectImageLoader(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideTrainingImageResourceLoader()));
            return fragment;
        }
    }

    private final class TypeATrainingFragmentSubcomponentFactory
            implements BaseTrainingModule2_TypeAFragment.TypeATrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_TypeAFragment.TypeATrainingFragmentSubcomponent create(TypeATrainingFragment fragment) {
            // A null fragment fails here before a subcomponent exists.
            Preconditions.checkNotNull(fragment);
            return new TypeATrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Per-fragment graph for the picture-and-listen quiz, wired like the type mechanics.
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
            // The meaning id comes from this fragment and must precede the presenter wiring.
            meaningIdProvider = MechanicsModule_MeaningIdFactory.create(module,
                    fragmentProvider = InstanceFactory.create(fragment));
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

        private QuizPPicListenTrainingFragment injectQuizPPicListenTrainingFragment(QuizPPicListenTrainingFragment fragment) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(fragment, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(fragment,
                    TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(DaggerTrainingActivityComponent.this.trainingActivityModule));
            // The formatter, audio controller and image loader below each throw if the
            // dependencies return null.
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

    private final class QuizPPicListenTrainingFragmentSubcomponentFactory
            implements BaseTrainingModule2_QuizPPicListenFragment.QuizPPicListenTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_QuizPPicListenFragment.QuizPPicListenTrainingFragmentSubcomponent create(QuizPPicListenTrainingFragment fragment) {
            // A null fragment is rejected before the module is created.
            Preconditions.checkNotNull(fragment);
            return new QuizPPicListenTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Per-fragment graph for the picture quiz. Its providers are built once in initialize.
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
            // The fragment-bound meaning id is shared by the use case and the presenter.
            meaningIdProvider = MechanicsModule_MeaningIdFactory.create(module,
                    fragmentProvider = InstanceFactory.create(fragment));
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

        private QuizPPicTrainingFragment injectQuizPPicTrainingFragment(QuizPPicTrainingFragment fragment) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(fragment, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(fragment,
                    TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(DaggerTrainingActivityComponent.this.trainingActivityModule));
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideAudioController()));
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(fragment, new TrainingAnswerProviderImpl());
            // The image loader is set last, after the base-fragment members.
            QuizPPicTrainingFragment_MembersInjector.injectImageLoader(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideTrainingImageResourceLoader()));
            return fragment;
        }
    }

    private final class QuizPPicTrainingFragmentSubcomponentFactory
            implements BaseTrainingModule2_QuizPPicFragment.QuizPPicTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_QuizPPicFragment.QuizPPicTrainingFragmentSubcomponent create(QuizPPicTrainingFragment fragment) {
            // A null fragment fails fast here.
            Preconditions.checkNotNull(fragment);
            return new QuizPPicTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Per-fragment graph for the listen-phrase quiz. It is the one mechanic here that takes no
     * image loader.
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
            // The meaning id is bound to this fragment and must exist before the presenter and use
            // case are wired.
            meaningIdProvider = MechanicsModule_MeaningIdFactory.create(module,
                    fragmentProvider = InstanceFactory.create(fragment));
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
         * Only base-fragment members and the presenter provider are injected. No image loader
         * field is set for this mechanic.
         */
        private QuizPListenPhraseTrainingFragment injectQuizPListenPhraseTrainingFragment(QuizPListenPhraseTrainingFragment fragment) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(fragment, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(fragment,
                    TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(DaggerTrainingActivityComponent.this.trainingActivityModule));
            // The formatter and audio controller throw on null, the same as in the other
            // mechanics.
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(fragment,
                    Preconditions.checkNotNullFromComponent(DaggerTrainingActivityComponent.this.dependencies.provideAudioController()));
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(fragment, new TrainingAnswerProviderImpl());
            return fragment;
        }
    }

    /**
     * Makes a new subcomponent and MechanicsModule for each fragment.
     */
    private final class QuizPListenPhraseTrainingFragmentSubcomponentFactory
            implements BaseTrainingModule2_QuizPListenPhraseFragment.QuizPListenPhraseTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_QuizPListenPhraseFragment.QuizPListenPhraseTrainingFragmentSubcomponent create(QuizPListenPhraseTrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QuizPListenPhraseTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }
}
