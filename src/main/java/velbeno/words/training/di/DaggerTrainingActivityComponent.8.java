package velbeno.words.training.di;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.training.TrainingFeatureRequest;
import velbeno.words.training.TrainingModuleApi;
import velbeno.words.training.coordinators.TrainingAnswerProviderImpl;
import velbeno.words.training.data.db.WordCardTrainingRepo;
import velbeno.words.training.data.db.WordsTrainingDBRepo;
import velbeno.words.training.di.module.BaseTrainingModule2_AnkiAFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_AnkiPFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_AnkiPListenFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_QuizAFragment;
import velbeno.words.training.di.module.BaseTrainingModule2_ShowTrainingFragment;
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
import velbeno.words.training.ui.mechanics.AnkiATrainingFragment;
import velbeno.words.training.ui.mechanics.AnkiATrainingFragment_MembersInjector;
import velbeno.words.training.ui.mechanics.AnkiPListenTrainingFragment;
import velbeno.words.training.ui.mechanics.AnkiPTrainingFragment;
import velbeno.words.training.ui.mechanics.QuizATrainingFragment;
import velbeno.words.training.ui.mechanics.QuizATrainingFragment_MembersInjector;
import velbeno.words.training.ui.wordcardtraining.ShowTrainingFragment;
import velbeno.words.training.ui.wordcardtraining.WordCardTrainingPresenter;
import velbeno.words.training.ui.wordcardtraining.WordCardTrainingPresenter_Factory;
import velbeno.words.training.util.analytics.TrainingSegmentAnalytics;

/**
 * Builds one subcomponent per training fragment type. Every subcomponent shares this component's
 * provider fields and the external dependencies. Only the meaning id, use case and presenter are
 * wired per fragment.
 */
public final class DaggerTrainingActivityComponent implements TrainingActivityComponent {

    /**
     * External services; every inject call asks it again rather than keeping the result.
     */
    private final TrainingModuleApi.Dependencies dependencies;

    private final TrainingActivityModule trainingActivityModule;

    private Provider<MvpRouter> provideRouterProvider;

    private Provider<TrainingResourceManager> provideTrainingResourceManagerProvider;

    private Provider<WordCardTrainingRepo> provideWordCardTrainingRepoProvider;

    private Provider<TrainingSegmentAnalytics> provideTrainingSegmentAnalyticsProvider;

    private Provider<TrainingFeatureRequest> trainingFeatureRequestProvider;

    private Provider<TrainingInteractorImpl> trainingInteractorImplProvider;

    /**
     * Exposes a single Dependencies method as a Provider. It keeps no result, so each get() calls
     * provideWordsTrainingDBRepo() again.
     */
    private static class velbeno_words_training_TrainingModuleApi_Dependencies_provideWordsTrainingDBRepo implements Provider<WordsTrainingDBRepo> {
        private final TrainingModuleApi.Dependencies dependencies;

        velbeno_words_training_TrainingModuleApi_Dependencies_provideWordsTrainingDBRepo(TrainingModuleApi.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public WordsTrainingDBRepo get() {
            // A null from the dependency method becomes a NullPointerException here rather than a
            // null repo handed onward.
            return Preconditions.checkNotNullFromComponent(dependencies.provideWordsTrainingDBRepo());
        }
    }

    /**
     * Builds the QuizA subcomponent for one fragment.
     */
    private final class QuizATrainingFragmentSubcomponentFactory implements BaseTrainingModule2_QuizAFragment.QuizATrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_QuizAFragment.QuizATrainingFragmentSubcomponent create(QuizATrainingFragment fragment) {
            // A null fragment fails here with a NullPointerException before any provider is wired.
            Preconditions.checkNotNull(fragment);
            // A fresh MechanicsModule per fragment, so the meaning id is worked out from this
            // fragment alone and not shared with other fragments.
            return new QuizATrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Wiring for one QuizA fragment. The meaning id, use case and presenter providers are built
     * for that fragment, and the rest comes from the enclosing component.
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
         * Reads the enclosing component's provider fields when it runs. Those fields must already
         * be assigned before any fragment subcomponent is created, or the factories capture null
         * and fail only when a value is requested.
         */
        private void initialize(MechanicsModule mechanicsModuleParam, QuizATrainingFragment fragment) {
            this.fragmentProvider = InstanceFactory.create(fragment);
            // The meaning id comes from the fragment through the module. This provider has no
            // caching wrapper, so each get() asks the module again.
            this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
            // Arguments go in the factory's constructor parameter order; swapping two providers of
            // the same type would still compile.
            this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(provideTrainingResourceManagerProvider, meaningIdProvider, provideWordCardTrainingRepoProvider, trainingInteractorImplProvider);
            // The same meaningIdProvider feeds both the use case and the presenter, so both read
            // the id from the same fragment. The presenter provider is unscoped, so each get()
            // builds a new presenter with a new use case.
            this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, trainingInteractorImplProvider, provideRouterProvider, provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(QuizATrainingFragment fragment) {
            injectQuizATrainingFragment(fragment);
        }

        /**
         * Returns the same instance it was given, now with all fields set.
         */
        private QuizATrainingFragment injectQuizATrainingFragment(QuizATrainingFragment instance) {
            // The fragment receives a provider, not a presenter; a presenter is built only when
            // the fragment calls get().
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
            // The listener comes from the activity module each time a fragment is injected, not
            // once per component.
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
            // Each dependency is fetched at injection time. A null return throws a
            // NullPointerException and leaves the fragment partly injected.
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
            // Each fragment gets its own answer provider; none is shared between fragments.
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
            // Only QuizA and AnkiA fragments also receive an image loader; the other mechanics get
            // none.
            QuizATrainingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
            return instance;
        }
    }

    /**
     * Builds the AnkiPListen subcomponent; a null fragment is rejected.
     */
    private final class AnkiPListenTrainingFragmentSubcomponentFactory implements BaseTrainingModule2_AnkiPListenFragment.AnkiPListenTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_AnkiPListenFragment.AnkiPListenTrainingFragmentSubcomponent create(AnkiPListenTrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AnkiPListenTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Same wiring as QuizA, without the image loader.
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
         * Needs the enclosing provider fields already assigned, as in the QuizA subcomponent.
         */
        private void initialize(MechanicsModule mechanicsModuleParam, AnkiPListenTrainingFragment fragment) {
            this.fragmentProvider = InstanceFactory.create(fragment);
            this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
            this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(provideTrainingResourceManagerProvider, meaningIdProvider, provideWordCardTrainingRepoProvider, trainingInteractorImplProvider);
            this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, trainingInteractorImplProvider, provideRouterProvider, provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(AnkiPListenTrainingFragment fragment) {
            injectAnkiPListenTrainingFragment(fragment);
        }

        /**
         * No image loader is set for this mechanic.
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
     * Builds the AnkiP subcomponent; a null fragment is rejected.
     */
    private final class AnkiPTrainingFragmentSubcomponentFactory implements BaseTrainingModule2_AnkiPFragment.AnkiPTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_AnkiPFragment.AnkiPTrainingFragmentSubcomponent create(AnkiPTrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AnkiPTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Same wiring as QuizA, without the image loader.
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
         * Needs the enclosing provider fields already assigned, as in the QuizA subcomponent.
         */
        private void initialize(MechanicsModule mechanicsModuleParam, AnkiPTrainingFragment fragment) {
            this.fragmentProvider = InstanceFactory.create(fragment);
            this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
            this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(provideTrainingResourceManagerProvider, meaningIdProvider, provideWordCardTrainingRepoProvider, trainingInteractorImplProvider);
            this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, trainingInteractorImplProvider, provideRouterProvider, provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(AnkiPTrainingFragment fragment) {
            injectAnkiPTrainingFragment(fragment);
        }

        /**
         * No image loader is set for this mechanic.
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
     * Builds the AnkiA subcomponent; a null fragment is rejected.
     */
    private final class AnkiATrainingFragmentSubcomponentFactory implements BaseTrainingModule2_AnkiAFragment.AnkiATrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_AnkiAFragment.AnkiATrainingFragmentSubcomponent create(AnkiATrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AnkiATrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Same wiring as QuizA, including the image loader.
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
         * Needs the enclosing provider fields already assigned, as in the QuizA subcomponent.
         */
        private void initialize(MechanicsModule mechanicsModuleParam, AnkiATrainingFragment fragment) {
            this.fragmentProvider = InstanceFactory.create(fragment);
            this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
            this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(provideTrainingResourceManagerProvider, meaningIdProvider, provideWordCardTrainingRepoProvider, trainingInteractorImplProvider);
            this.simpleTrainingPresenterProvider = SimpleTrainingPresenter_Factory.create(checkWordTrainingUseCaseProvider, meaningIdProvider, trainingInteractorImplProvider, provideRouterProvider, provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(AnkiATrainingFragment fragment) {
            injectAnkiATrainingFragment(fragment);
        }

        private AnkiATrainingFragment injectAnkiATrainingFragment(AnkiATrainingFragment instance) {
            MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, simpleTrainingPresenterProvider);
            BaseTrainingFragment_MembersInjector.injectTrainingInterfaceListener(instance, TrainingActivityModule_TrainingInterfaceListenerFactory.trainingInterfaceListener(trainingActivityModule));
            BaseTrainingFragment_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(dependencies.provideErrorMessageFormatter()));
            BaseTrainingFragment_MembersInjector.injectAudioController(instance, Preconditions.checkNotNullFromComponent(dependencies.provideAudioController()));
            BaseTrainingFragment_MembersInjector.injectAnswerProvider(instance, new TrainingAnswerProviderImpl());
            // A null loader from the dependencies throws here, after the base fragment fields are
            // already set.
            AnkiATrainingFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.provideTrainingImageResourceLoader()));
            return instance;
        }
    }

    /**
     * Builds the ShowTraining subcomponent; a null fragment is rejected.
     */
    private final class ShowTrainingFragmentSubcomponentFactory implements BaseTrainingModule2_ShowTrainingFragment.ShowTrainingFragmentSubcomponent.Factory {
        @Override
        public BaseTrainingModule2_ShowTrainingFragment.ShowTrainingFragmentSubcomponent create(ShowTrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ShowTrainingFragmentSubcomponentImpl(new MechanicsModule(), fragment);
        }
    }

    /**
     * Unlike the other mechanics, this one is driven by WordCardTrainingPresenter instead of
     * SimpleTrainingPresenter.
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
         * Needs the enclosing provider fields already assigned, as in the QuizA subcomponent.
         */
        private void initialize(MechanicsModule mechanicsModuleParam, ShowTrainingFragment fragment) {
            this.fragmentProvider = InstanceFactory.create(fragment);
            this.meaningIdProvider = MechanicsModule_MeaningIdFactory.create(mechanicsModuleParam, fragmentProvider);
            this.checkWordTrainingUseCaseProvider = CheckWordTrainingUseCase_Factory.create(provideTrainingResourceManagerProvider, meaningIdProvider, provideWordCardTrainingRepoProvider, trainingInteractorImplProvider);
            // This presenter also takes the feature request provider, which no other mechanic
            // uses. Its argument order differs from SimpleTrainingPresenter's, with the meaning id
            // first.
            this.wordCardTrainingPresenterProvider = WordCardTrainingPresenter_Factory.create(meaningIdProvider, trainingFeatureRequestProvider, checkWordTrainingUseCaseProvider, trainingInteractorImplProvider, provideRouterProvider, provideTrainingSegmentAnalyticsProvider);
        }

        @Override
        public void inject(ShowTrainingFragment fragment) {
            injectShowTrainingFragment(fragment);
        }

        /**
         * Gets the shared base fragment fields but no image loader.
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
}
