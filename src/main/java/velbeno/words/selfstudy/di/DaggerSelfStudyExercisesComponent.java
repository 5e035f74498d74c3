/*
 * Wires the self-study exercise activity and its fragments to their collaborators with Dagger. A
 * Builder collects two optional modules and six required dependency interfaces, then builds the
 * component, whose initialize step assembles a graph of Provider objects once. The activity
 * receives a DispatchingAndroidInjector whose map routes five fragment classes to per-fragment
 * subcomponents, and each subcomponent builds its presenter providers from the parent's shared
 * providers. Router, Cicerone and NavigatorHolder from the navigation module are memoized per
 * component with DoubleCheck. Most other values are fetched from the dependency interfaces on
 * every get, and a null from any of them fails with NullPointerException via
 * checkNotNullFromComponent.
 */
package velbeno.words.selfstudy.di;

import android.content.Context;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import velbeno.moxymvp.ui.HostBaseActivity_MembersInjector;
import velbeno.moxymvp.ui.MoxyBaseFragment_MembersInjector;
import velbeno.words.core.di.AnalyticsDependencies;
import velbeno.words.core.di.CoreUtilsDependencies;
import velbeno.words.core.di.ImageLoaderDependencies;
import velbeno.words.core.di.NavigationDependencies;
import velbeno.words.core.di.RestDependencies;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.SelfStudyModuleApi;
import velbeno.words.selfstudy.coordinators.LessonCoordinator;
import velbeno.words.selfstudy.coordinators.LessonCoordinator_Factory;
import velbeno.words.selfstudy.coordinators.SelfStudyCoordinator;
import velbeno.words.selfstudy.coordinators.SelfStudyCoordinator_Factory;
import velbeno.words.selfstudy.coordinators.knowledgeTest.KnowledgeLevelTestCoordinator;
import velbeno.words.selfstudy.coordinators.knowledgeTest.KnowledgeLevelTestCoordinator_Factory;
import velbeno.words.selfstudy.coordinators.knowledgeTest.KnowledgeLevelTestOutHolder;
import velbeno.words.selfstudy.coordinators.knowledgeTest.KnowledgeLevelTestOutHolder_Factory;
import velbeno.words.selfstudy.data.model.knowledgeTest.KnowledgeTest;
import velbeno.words.selfstudy.data.network.SelfStudyApi;
import velbeno.words.selfstudy.data.preferences.CourseContentStore;
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences;
import velbeno.words.selfstudy.di.module.SelfStudyExerciseModule_ProvideDailyStreakFragment;
import velbeno.words.selfstudy.di.module.SelfStudyExerciseModule_ProvideDailyStreakFullFragment;
import velbeno.words.selfstudy.di.module.SelfStudyExerciseModule_ProvideFinalRepetitionScreenFragment;
import velbeno.words.selfstudy.di.module.SelfStudyExerciseModule_ProvideFinalScreenFragment;
import velbeno.words.selfstudy.di.module.SelfStudyExerciseModule_ProvideSelfStudyFragment;
import velbeno.words.selfstudy.di.module.SelfStudyExerciseNavigationModule;
import velbeno.words.selfstudy.di.module.SelfStudyExerciseNavigationModule_CiceroneFactory;
import velbeno.words.selfstudy.di.module.SelfStudyExerciseNavigationModule_NavigatorHolderFactory;
import velbeno.words.selfstudy.di.module.SelfStudyExerciseNavigationModule_RouterFactory;
import velbeno.words.selfstudy.domain.localpush.LocalPushInteractor;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;
import velbeno.words.selfstudy.ui.SelfStudyExercisesActivity;
import velbeno.words.selfstudy.ui.SelfStudyExercisesActivity_MembersInjector;
import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo;
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenFragment;
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenFragment_MembersInjector;
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenModule;
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenModule_ProvideOutFactory;
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenOutCmd;
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenPresenter;
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenPresenter_Factory;
import velbeno.words.selfstudy.ui.course.finalscreen.repetition.FinalRepetitionScreenFragment;
import velbeno.words.selfstudy.ui.course.finalscreen.repetition.FinalRepetitionScreenFragment_MembersInjector;
import velbeno.words.selfstudy.ui.course.finalscreen.repetition.FinalRepetitionScreenPresenter;
import velbeno.words.selfstudy.ui.course.finalscreen.repetition.FinalRepetitionScreenPresenter_Factory;
import velbeno.words.selfstudy.ui.course.listen.speak.ListenSpeakTranslateFragment;
import velbeno.words.selfstudy.ui.course.sentence.speak.SentenceSpeakTranslateFragment;
import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestFragment;
import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestFragment_MembersInjector;
import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestModule;
import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestModule_ProvideKnowledgeTestFactory;
import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestPresenter;
import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestPresenter_Factory;
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyFragment;
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyFragment_MembersInjector;
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyLaunchModule;
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyLaunchModule_ProvideInfoFactory;
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyLaunchModule_ProvideIsRepeatFactory;
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyPresenter;
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyPresenter_Factory;
import velbeno.words.selfstudy.ui.streak.DailyStreakFinalOutHolder;
import velbeno.words.selfstudy.ui.streak.DailyStreakFinalOutHolder_Factory;
import velbeno.words.selfstudy.ui.streak.DailyStreakFragment;
import velbeno.words.selfstudy.ui.streak.DailyStreakFragment_MembersInjector;
import velbeno.words.selfstudy.ui.streak.DailyStreakPresenter;
import velbeno.words.selfstudy.ui.streak.DailyStreakPresenter_Factory;
import velbeno.words.selfstudy.ui.streak.full.DailyStreakFullFragment;
import velbeno.words.selfstudy.ui.streak.full.DailyStreakFullFragment_MembersInjector;
import velbeno.words.selfstudy.ui.streak.full.DailyStreakFullPresenter;
import velbeno.words.selfstudy.ui.streak.full.DailyStreakFullPresenter_Factory;
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class DaggerSelfStudyExercisesComponent extends SelfStudyExercisesComponent {
    // Built from the memoized routerProvider and itself memoized, so each component holds at most
    // one Cicerone, created on the first get.
    private Provider<Cicerone<Router>> ciceroneProvider;
    // Memoized and derived from ciceroneProvider, so the holder given to fragments belongs to the
    // same Cicerone as the component-local router.
    private Provider<NavigatorHolder> navigatorHolderProvider;
    // This and the next four fields yield a brand-new subcomponent factory on every get; they are
    // the values of the fragment injector map, keyed by fragment class.
    private Provider<SelfStudyExerciseModule_ProvideSelfStudyFragment.SelfStudyFragmentSubcomponent.Factory> selfStudyFragmentSubcomponentFactoryProvider;
    private Provider<SelfStudyExerciseModule_ProvideDailyStreakFragment.DailyStreakFragmentSubcomponent.Factory> dailyStreakFragmentSubcomponentFactoryProvider;
    private Provider<SelfStudyExerciseModule_ProvideDailyStreakFullFragment.DailyStreakFullFragmentSubcomponent.Factory> dailyStreakFullFragmentSubcomponentFactoryProvider;
    private Provider<SelfStudyExerciseModule_ProvideFinalRepetitionScreenFragment.FinalRepetitionScreenFragmentSubcomponent.Factory> finalRepetitionScreenFragmentSubcomponentFactoryProvider;
    private Provider<SelfStudyExerciseModule_ProvideFinalScreenFragment.FinalScreenFragmentSubcomponent.Factory> finalScreenFragmentSubcomponentFactoryProvider;
    // Reads the Context from CoreUtilsDependencies lazily, at each get, not at construction.
    private Provider<Context> contextProvider;
    private Provider<SyncInteractor> provideSyncInteractorProvider;
    private Provider<SelfStudyFeatureRequest> provideSelfStudyFeatureRequestProvider;
    // Component-local router from SelfStudyExerciseNavigationModule, memoized; used by the
    // knowledge-test and self-study coordinators and as the seed of the local Cicerone.
    private Provider<MvpRouter> routerProvider;
    // Not memoized: each get asks KnowledgeLevelTestModule to build a knowledge test with the
    // current Context.
    private Provider<KnowledgeTest> provideKnowledgeTestProvider;
    private Provider<KnowledgeLevelTestCoordinator> knowledgeLevelTestCoordinatorProvider;
    // External router from NavigationDependencies, looked up on every get; distinct from
    // routerProvider, which belongs to this component's own Cicerone.
    private Provider<MvpRouter> provideRouterProvider;
    private Provider<KnowledgeLevelTestOutHolder> knowledgeLevelTestOutHolderProvider;
    // Unscoped; KnowledgeLevelTestFragment receives this Provider itself rather than a presenter
    // instance.
    private Provider<KnowledgeLevelTestPresenter> knowledgeLevelTestPresenterProvider;
    private Provider<SelfStudyAnalytics> provideSelfStudyAnalyticsProvider;
    private Provider<CourseContentStore> provideCourseContentStoreProvider;
    private Provider<SelfStudyPreferences> provideSelfStudyPreferencesProvider;

    // Keeps the four dependency objects that are read outside initialize (by provision methods and
    // member injection), then builds the provider graph; only the Builder calls it.
    private DaggerSelfStudyExercisesComponent(
            velbeno.words.selfstudy.di.module.SelfStudyExerciseNavigationModule selfStudyExerciseNavigationModuleParam,
            KnowledgeLevelTestModule knowledgeLevelTestModuleParam,
            CoreUtilsDependencies coreUtilsDependenciesParam,
            ImageLoaderDependencies imageLoaderDependenciesParam,
            RestDependencies restDependenciesParam,
            AnalyticsDependencies analyticsDependenciesParam,
            NavigationDependencies navigationDependenciesParam,
            SelfStudyModuleApi.Dependencies dependenciesParam) {
        this.imageLoaderDependencies = imageLoaderDependenciesParam;
        this.navigationDependencies = navigationDependenciesParam;
        this.coreUtilsDependencies = coreUtilsDependenciesParam;
        this.dependencies = dependenciesParam;
        initialize(selfStudyExerciseNavigationModuleParam, knowledgeLevelTestModuleParam,
                coreUtilsDependenciesParam, imageLoaderDependenciesParam, restDependenciesParam,
                analyticsDependenciesParam, navigationDependenciesParam, dependenciesParam);
    }

    // Entry point; a component can only be obtained through the Builder, whose build step
    // validates required dependencies.
    public static Builder builder() {
        return new Builder();
    }

    // Builds a fresh five-entry map on each call; the raw casts are needed because each field is a
    // Provider of a specific subcomponent Factory type, while the map's value type is Provider of
    // AndroidInjector.Factory. For example, when a SelfStudyFragment is injected, the dispatching
    // injector finds SelfStudyFragment.class here, calls get to obtain a new
    // SelfStudyFragmentSubcomponentFactory, creates a subcomponent for that fragment and injects
    // it. KnowledgeLevelTestFragment is absent from this map and is injected through the
    // component's own inject method instead.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
                .put(FinalScreenFragment.class, (Provider) finalScreenFragmentSubcomponentFactoryProvider)
                .put(FinalRepetitionScreenFragment.class, (Provider) finalRepetitionScreenFragmentSubcomponentFactoryProvider)
                .put(DailyStreakFullFragment.class, (Provider) dailyStreakFullFragmentSubcomponentFactoryProvider)
                .put(DailyStreakFragment.class, (Provider) dailyStreakFragmentSubcomponentFactoryProvider)
                .put(SelfStudyFragment.class, (Provider) selfStudyFragmentSubcomponentFactoryProvider)
                .build();
    }

    // Creates a new injector per call from the class-keyed map; the second, string-keyed map is
    // empty, so lookups rely only on fragment classes.
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
                mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    // Order matters for the provider fields: each factory's create captures the current field
    // value, so a provider must be assigned before it is passed on. For example, routerProvider is
    // set before knowledgeLevelTestCoordinatorProvider and ciceroneProvider, and ciceroneProvider
    // before navigatorHolderProvider; swapping them would hand a null provider to the later
    // factory. The anonymous subcomponent factory providers depend on nothing, so their position
    // is free.
    private void initialize(
            final SelfStudyExerciseNavigationModule selfStudyExerciseNavigationModuleParam,
            final KnowledgeLevelTestModule knowledgeLevelTestModuleParam,
            final CoreUtilsDependencies coreUtilsDependenciesParam,
            final ImageLoaderDependencies imageLoaderDependenciesParam,
            final RestDependencies restDependenciesParam,
            final AnalyticsDependencies analyticsDependenciesParam,
            final NavigationDependencies navigationDependenciesParam,
            final SelfStudyModuleApi.Dependencies dependenciesParam) {
        // Anonymous inner provider: each get returns a new factory, which as an inner class can
        // reach this component's providers and dependencies.
        this.finalScreenFragmentSubcomponentFactoryProvider = new Provider<SelfStudyExerciseModule_ProvideFinalScreenFragment.FinalScreenFragmentSubcomponent.Factory>() {
            @Override
            public SelfStudyExerciseModule_ProvideFinalScreenFragment.FinalScreenFragmentSubcomponent.Factory get() {
                return new FinalScreenFragmentSubcomponentFactory();
            }
        };
        this.finalRepetitionScreenFragmentSubcomponentFactoryProvider = new Provider<SelfStudyExerciseModule_ProvideFinalRepetitionScreenFragment.FinalRepetitionScreenFragmentSubcomponent.Factory>() {
            @Override
            public SelfStudyExerciseModule_ProvideFinalRepetitionScreenFragment.FinalRepetitionScreenFragmentSubcomponent.Factory get() {
                return new FinalRepetitionScreenFragmentSubcomponentFactory();
            }
        };
        this.dailyStreakFullFragmentSubcomponentFactoryProvider = new Provider<SelfStudyExerciseModule_ProvideDailyStreakFullFragment.DailyStreakFullFragmentSubcomponent.Factory>() {
            @Override
            public SelfStudyExerciseModule_ProvideDailyStreakFullFragment.DailyStreakFullFragmentSubcomponent.Factory get() {
                return new DailyStreakFullFragmentSubcomponentFactory();
            }
        };
        this.dailyStreakFragmentSubcomponentFactoryProvider = new Provider<SelfStudyExerciseModule_ProvideDailyStreakFragment.DailyStreakFragmentSubcomponent.Factory>() {
            @Override
            public SelfStudyExerciseModule_ProvideDailyStreakFragment.DailyStreakFragmentSubcomponent.Factory get() {
                return new DailyStreakFragmentSubcomponentFactory();
            }
        };
        this.selfStudyFragmentSubcomponentFactoryProvider = new Provider<SelfStudyExerciseModule_ProvideSelfStudyFragment.SelfStudyFragmentSubcomponent.Factory>() {
            @Override
            public SelfStudyExerciseModule_ProvideSelfStudyFragment.SelfStudyFragmentSubcomponent.Factory get() {
                return new SelfStudyFragmentSubcomponentFactory();
            }
        };
        // DoubleCheck makes the router a lazy single instance for this component, created under
        // double-checked locking on the first get.
        this.routerProvider = DoubleCheck.provider(SelfStudyExerciseNavigationModule_RouterFactory.create(selfStudyExerciseNavigationModuleParam));
        this.contextProvider = new ContextProvider(coreUtilsDependenciesParam);
        // Knowledge test construction depends on the Context, so it is built from contextProvider
        // rather than from a stored value.
        this.provideKnowledgeTestProvider = KnowledgeLevelTestModule_ProvideKnowledgeTestFactory.create(knowledgeLevelTestModuleParam, contextProvider);
        // The coordinator uses the component-local router, not the external one from
        // NavigationDependencies.
        this.knowledgeLevelTestCoordinatorProvider = KnowledgeLevelTestCoordinator_Factory.create(routerProvider, provideKnowledgeTestProvider);
        this.provideRouterProvider = new MvpRouterProvider(navigationDependenciesParam);
        this.provideSelfStudyFeatureRequestProvider = new SelfStudyFeatureRequestProvider(dependenciesParam);
        // The out holder, by contrast, gets the external router together with the feature request.
        this.knowledgeLevelTestOutHolderProvider = KnowledgeLevelTestOutHolder_Factory.create(provideRouterProvider, provideSelfStudyFeatureRequestProvider);
        // Raw cast because generic Providers are invariant and the presenter factory declares a
        // different provider type than Provider of KnowledgeLevelTestOutHolder.
        this.knowledgeLevelTestPresenterProvider = KnowledgeLevelTestPresenter_Factory.create(knowledgeLevelTestCoordinatorProvider, (Provider) knowledgeLevelTestOutHolderProvider);
        // Cicerone is created from the memoized router, and the holder on the next line from the
        // memoized Cicerone, so all three are shared per component.
        this.ciceroneProvider = DoubleCheck.provider(SelfStudyExerciseNavigationModule_CiceroneFactory.create(selfStudyExerciseNavigationModuleParam, routerProvider));
        this.navigatorHolderProvider = DoubleCheck.provider(SelfStudyExerciseNavigationModule_NavigatorHolderFactory.create(selfStudyExerciseNavigationModuleParam, ciceroneProvider));
        // These four delegate to SelfStudyModuleApi.Dependencies on each get; they are used by the
        // fragment subcomponents below.
        this.provideSyncInteractorProvider = new SyncInteractorProvider(dependenciesParam);
        this.provideSelfStudyAnalyticsProvider = new SelfStudyAnalyticsProvider(dependenciesParam);
        this.provideCourseContentStoreProvider = new CourseContentStoreProvider(dependenciesParam);
        this.provideSelfStudyPreferencesProvider = new SelfStudyPreferencesProvider(dependenciesParam);
    }

    // Read only by provideImageLoader; the other dependency fields follow below.
    private final ImageLoaderDependencies imageLoaderDependencies;

    // Exposes the image loader to whatever consumes this component, asking ImageLoaderDependencies
    // again on each call with no caching.
    @Override
    public ImageLoader provideImageLoader() {
        return Preconditions.checkNotNullFromComponent(imageLoaderDependencies.provideImageLoader());
    }

    @Override
    public void inject(SelfStudyExercisesActivity activity) {
        // Delegates to the member injector routine below, which sets every field on the activity.
        injectSelfStudyExercisesActivity(activity);
    }

    @Override
    public void inject(ListenSpeakTranslateFragment fragment) {
        // Nothing to inject.
    }

    @Override
    public void inject(SentenceSpeakTranslateFragment fragment) {
        // Nothing to inject.
    }

    @Override
    public void inject(KnowledgeLevelTestFragment fragment) {
        // Injected directly by the component, since this fragment has no entry in the dispatching
        // injector map.
        injectKnowledgeLevelTestFragment(fragment);
    }

    private final NavigationDependencies navigationDependencies;

    private final CoreUtilsDependencies coreUtilsDependencies;

    private final SelfStudyModuleApi.Dependencies dependencies;

    // This and the following provision methods pass values straight through from
    // SelfStudyModuleApi.Dependencies, failing with NullPointerException if the dependency returns
    // null.
    @Override
    public SelfStudyApi provideSelfStudyApi() {
        return Preconditions.checkNotNullFromComponent(dependencies.provideSelfStudyApi());
    }

    @Override
    public SyncInteractor provideSyncInteractor() {
        return Preconditions.checkNotNullFromComponent(dependencies.provideSyncInteractor());
    }

    @Override
    public LocalPushInteractor provideLocalPushInteractor() {
        return Preconditions.checkNotNullFromComponent(dependencies.provideLocalPushInteractor());
    }

    @Override
    public SelfStudyFeatureRequest provideFeatureRequest() {
        return Preconditions.checkNotNullFromComponent(dependencies.provideSelfStudyFeatureRequest());
    }

    @Override
    public SelfStudyPreferences provideSelfStudyPreferences() {
        return Preconditions.checkNotNullFromComponent(dependencies.provideSelfStudyPreferences());
    }

    @Override
    public SelfStudyAnalytics provideAnalytics() {
        return Preconditions.checkNotNullFromComponent(dependencies.provideSelfStudyAnalytics());
    }

    // The activity receives the external NavigatorHolder and router from NavigationDependencies,
    // unlike KnowledgeLevelTestFragment and SelfStudyFragment, which get the component-local
    // holder. A new dispatching injector is created on each call and stored on the activity, so
    // its fragments are routed through the map above.
    private SelfStudyExercisesActivity injectSelfStudyExercisesActivity(
            SelfStudyExercisesActivity instance) {
        HostBaseActivity_MembersInjector.injectNavigatorHolder(instance, Preconditions.checkNotNullFromComponent(navigationDependencies.provideNavigatorHolder()));
        HostBaseActivity_MembersInjector.injectErrorMessageFormatter(instance, Preconditions.checkNotNullFromComponent(coreUtilsDependencies.provideErrorMessageFormatter()));
        SelfStudyExercisesActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(navigationDependencies.provideRouter()));
        SelfStudyExercisesActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
        SelfStudyExercisesActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.provideNavigatorProvider()));
        return instance;
    }

    // The presenter arrives as a Provider; navigatorHolderProvider.get() runs now and, on first
    // use, creates the local router, Cicerone and holder in turn.
    private KnowledgeLevelTestFragment injectKnowledgeLevelTestFragment(
            KnowledgeLevelTestFragment instance) {
        MoxyBaseFragment_MembersInjector.injectPresenterProvider(instance, knowledgeLevelTestPresenterProvider);
        KnowledgeLevelTestFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
        return instance;
    }

    // Module setters are optional; dependency setters are required by build. Every setter rejects
    // null at once with NullPointerException rather than at build time, and returns the builder
    // for chaining.
    public static final class Builder {
        private SelfStudyExerciseNavigationModule selfStudyExerciseNavigationModule;

        private KnowledgeLevelTestModule knowledgeLevelTestModule;

        private CoreUtilsDependencies coreUtilsDependencies;

        private ImageLoaderDependencies imageLoaderDependencies;

        private RestDependencies restDependencies;

        private AnalyticsDependencies analyticsDependencies;

        private NavigationDependencies navigationDependencies;

        private SelfStudyModuleApi.Dependencies dependencies;

        private Builder() {
        }

        public Builder selfStudyExerciseNavigationModule(
                SelfStudyExerciseNavigationModule selfStudyExerciseNavigationModule) {
            this.selfStudyExerciseNavigationModule = Preconditions.checkNotNull(selfStudyExerciseNavigationModule);
            return this;
        }

        public Builder knowledgeLevelTestModule(KnowledgeLevelTestModule knowledgeLevelTestModule) {
            this.knowledgeLevelTestModule = Preconditions.checkNotNull(knowledgeLevelTestModule);
            return this;
        }

        public Builder coreUtilsDependencies(CoreUtilsDependencies coreUtilsDependencies) {
            this.coreUtilsDependencies = Preconditions.checkNotNull(coreUtilsDependencies);
            return this;
        }

        public Builder imageLoaderDependencies(ImageLoaderDependencies imageLoaderDependencies) {
            this.imageLoaderDependencies = Preconditions.checkNotNull(imageLoaderDependencies);
            return this;
        }

        public Builder restDependencies(RestDependencies restDependencies) {
            this.restDependencies = Preconditions.checkNotNull(restDependencies);
            return this;
        }

        public Builder analyticsDependencies(AnalyticsDependencies analyticsDependencies) {
            this.analyticsDependencies = Preconditions.checkNotNull(analyticsDependencies);
            return this;
        }

        public Builder navigationDependencies(NavigationDependencies navigationDependencies) {
            this.navigationDependencies = Preconditions.checkNotNull(navigationDependencies);
            return this;
        }

        public Builder dependencies(SelfStudyModuleApi.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Missing modules are replaced by instances built with their no-argument constructors,
         * while each of the six dependency interfaces must have been set: otherwise
         * checkBuilderRequirement throws IllegalStateException naming the missing class. For
         * example, a builder given everything except restDependencies fails here before any
         * component is constructed.
         */
        public SelfStudyExercisesComponent build() {
            if (selfStudyExerciseNavigationModule == null) {
                this.selfStudyExerciseNavigationModule = new SelfStudyExerciseNavigationModule();
            }
            if (knowledgeLevelTestModule == null) {
                this.knowledgeLevelTestModule = new KnowledgeLevelTestModule();
            }
            Preconditions.checkBuilderRequirement(coreUtilsDependencies, CoreUtilsDependencies.class);
            Preconditions.checkBuilderRequirement(imageLoaderDependencies, ImageLoaderDependencies.class);
            Preconditions.checkBuilderRequirement(restDependencies, RestDependencies.class);
            Preconditions.checkBuilderRequirement(analyticsDependencies, AnalyticsDependencies.class);
            Preconditions.checkBuilderRequirement(navigationDependencies, NavigationDependencies.class);
            Preconditions.checkBuilderRequirement(dependencies, SelfStudyModuleApi.Dependencies.class);
            return new DaggerSelfStudyExercisesComponent(selfStudyExerciseNavigationModule,
                    knowledgeLevelTestModule,
                    coreUtilsDependencies,
                    imageLoaderDependencies,
                    restDependencies,
                    analyticsDependencies,
                    navigationDependencies,
                    dependencies);
        }
    }

    // Each create call builds a fresh FinalScreenModule and subcomponent, so no state is shared
    // between two final-screen fragments beyond the parent's providers; a null fragment throws
    // NullPointerException.
    private final class FinalScreenFragmentSubcomponentFactory implements SelfStudyExerciseModule_ProvideFinalScreenFragment.FinalScreenFragmentSubcomponent.Factory {
        @Override
        public SelfStudyExerciseModule_ProvideFinalScreenFragment.FinalScreenFragmentSubcomponent create(
                FinalScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FinalScreenFragmentSubcomponentImpl(new FinalScreenModule(), fragment);
        }
    }

    // Per-fragment graph for the final screen, built from the parent's shared providers, which it
    // reaches as an inner class.
    private final class FinalScreenFragmentSubcomponentImpl implements SelfStudyExerciseModule_ProvideFinalScreenFragment.FinalScreenFragmentSubcomponent {
        private FinalScreenFragmentSubcomponentImpl(FinalScreenModule finalScreenModuleParam,
                                                    FinalScreenFragment fragment) {
            initialize(finalScreenModuleParam, fragment);
        }

        private Provider<Function1<FinalScreenOutCmd, Unit>> provideOutProvider;
        private Provider<FinalScreenPresenter> finalScreenPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final FinalScreenModule finalScreenModuleParam,
                                final FinalScreenFragment fragment) {
            // Memoized within this subcomponent, so all presenters it builds share one out
            // callback, composed from the external router, the feature request and analytics.
            this.provideOutProvider = DoubleCheck.provider(FinalScreenModule_ProvideOutFactory.create(finalScreenModuleParam, DaggerSelfStudyExercisesComponent.this.provideRouterProvider, DaggerSelfStudyExercisesComponent.this.provideSelfStudyFeatureRequestProvider, DaggerSelfStudyExercisesComponent.this.provideSelfStudyAnalyticsProvider));
            // Unscoped: each get creates a new presenter using the sync interactor, analytics and
            // the shared out callback.
            this.finalScreenPresenterProvider = FinalScreenPresenter_Factory.create(DaggerSelfStudyExercisesComponent.this.provideSyncInteractorProvider, DaggerSelfStudyExercisesComponent.this.provideSelfStudyAnalyticsProvider, provideOutProvider);
        }

        @Override
        public void inject(FinalScreenFragment fragment) {
            injectFinalScreenFragment(fragment);
        }

        /**
         * Besides the presenter Provider, the fragment gets a SyncInteractor fetched directly from
         * the dependencies at injection time.
         */
        private FinalScreenFragment injectFinalScreenFragment(FinalScreenFragment instance) {
            FinalScreenFragment_MembersInjector.injectPresenterProvider(instance, finalScreenPresenterProvider);
            FinalScreenFragment_MembersInjector.injectSyncInteractor(instance, Preconditions.checkNotNullFromComponent(DaggerSelfStudyExercisesComponent.this.dependencies.provideSyncInteractor()));
            return instance;
        }
    }

    // Like the final-screen factory, but the repetition screen reuses FinalScreenModule, so its
    // out callback is built the same way from the same inputs.
    private final class FinalRepetitionScreenFragmentSubcomponentFactory implements SelfStudyExerciseModule_ProvideFinalRepetitionScreenFragment.FinalRepetitionScreenFragmentSubcomponent.Factory {
        @Override
        public SelfStudyExerciseModule_ProvideFinalRepetitionScreenFragment.FinalRepetitionScreenFragmentSubcomponent create(
                FinalRepetitionScreenFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FinalRepetitionScreenFragmentSubcomponentImpl(new FinalScreenModule(), fragment);
        }
    }

    private final class FinalRepetitionScreenFragmentSubcomponentImpl implements SelfStudyExerciseModule_ProvideFinalRepetitionScreenFragment.FinalRepetitionScreenFragmentSubcomponent {
        private FinalRepetitionScreenFragmentSubcomponentImpl(FinalScreenModule finalScreenModuleParam,
                                                              FinalRepetitionScreenFragment fragment) {
            initialize(finalScreenModuleParam, fragment);
        }

        private Provider<Function1<FinalScreenOutCmd, Unit>> provideOutProvider;
        private Provider<FinalRepetitionScreenPresenter> finalRepetitionScreenPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final FinalScreenModule finalScreenModuleParam,
                                final FinalRepetitionScreenFragment fragment) {
            // Memoized per repetition subcomponent instance; a new subcomponent means a new
            // callback.
            this.provideOutProvider = DoubleCheck.provider(FinalScreenModule_ProvideOutFactory.create(finalScreenModuleParam, DaggerSelfStudyExercisesComponent.this.provideRouterProvider, DaggerSelfStudyExercisesComponent.this.provideSelfStudyFeatureRequestProvider, DaggerSelfStudyExercisesComponent.this.provideSelfStudyAnalyticsProvider));
            // The repetition presenter takes the feature request and sync interactor instead of
            // analytics, plus the shared out callback.
            this.finalRepetitionScreenPresenterProvider = FinalRepetitionScreenPresenter_Factory.create(DaggerSelfStudyExercisesComponent.this.provideSelfStudyFeatureRequestProvider, DaggerSelfStudyExercisesComponent.this.provideSyncInteractorProvider, provideOutProvider);
        }

        @Override
        public void inject(FinalRepetitionScreenFragment fragment) {
            injectFinalRepetitionScreenFragment(fragment);
        }

        private FinalRepetitionScreenFragment injectFinalRepetitionScreenFragment(
                FinalRepetitionScreenFragment instance) {
            // Only the presenter Provider is injected; this fragment receives no other fields
            // here.
            FinalRepetitionScreenFragment_MembersInjector.injectPresenterProvider(instance, finalRepetitionScreenPresenterProvider);
            return instance;
        }
    }

    // No module is needed for this screen, so create only null-checks the fragment and wraps it.
    private final class DailyStreakFullFragmentSubcomponentFactory implements SelfStudyExerciseModule_ProvideDailyStreakFullFragment.DailyStreakFullFragmentSubcomponent.Factory {
        @Override
        public SelfStudyExerciseModule_ProvideDailyStreakFullFragment.DailyStreakFullFragmentSubcomponent create(
                DailyStreakFullFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DailyStreakFullFragmentSubcomponentImpl(fragment);
        }
    }

    // Per-fragment graph for the full daily-streak screen; its presenter needs only the sync
    // interactor.
    private final class DailyStreakFullFragmentSubcomponentImpl implements SelfStudyExerciseModule_ProvideDailyStreakFullFragment.DailyStreakFullFragmentSubcomponent {
        private DailyStreakFullFragmentSubcomponentImpl(DailyStreakFullFragment fragment) {

            initialize(fragment);
        }

        private Provider<DailyStreakFullPresenter> dailyStreakFullPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final DailyStreakFullFragment fragment) {
            // Unscoped presenter provider built from the parent's sync interactor provider.
            this.dailyStreakFullPresenterProvider = DailyStreakFullPresenter_Factory.create(DaggerSelfStudyExercisesComponent.this.provideSyncInteractorProvider);
        }

        @Override
        public void inject(DailyStreakFullFragment fragment) {
            injectDailyStreakFullFragment(fragment);
        }

        /**
         * Router, feature request, analytics and sync interactor are looked up from the
         * dependencies at the moment of injection, so each is whatever those interfaces return
         * then; the router is the external one.
         */
        private DailyStreakFullFragment injectDailyStreakFullFragment(
                DailyStreakFullFragment instance) {
            DailyStreakFullFragment_MembersInjector.injectPresenterProvider(instance, dailyStreakFullPresenterProvider);
            DailyStreakFullFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(DaggerSelfStudyExercisesComponent.this.navigationDependencies.provideRouter()));
            DailyStreakFullFragment_MembersInjector.injectFeatureRequest(instance, Preconditions.checkNotNullFromComponent(DaggerSelfStudyExercisesComponent.this.dependencies.provideSelfStudyFeatureRequest()));
            DailyStreakFullFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(DaggerSelfStudyExercisesComponent.this.dependencies.provideSelfStudyAnalytics()));
            DailyStreakFullFragment_MembersInjector.injectSyncInteractor(instance, Preconditions.checkNotNullFromComponent(DaggerSelfStudyExercisesComponent.this.dependencies.provideSyncInteractor()));
            return instance;
        }
    }

    // Creates a new daily-streak subcomponent per fragment after rejecting a null fragment.
    private final class DailyStreakFragmentSubcomponentFactory implements SelfStudyExerciseModule_ProvideDailyStreakFragment.DailyStreakFragmentSubcomponent.Factory {
        @Override
        public SelfStudyExerciseModule_ProvideDailyStreakFragment.DailyStreakFragmentSubcomponent create(
                DailyStreakFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DailyStreakFragmentSubcomponentImpl(fragment);
        }
    }

    // Per-fragment graph for the daily-streak screen, pairing the presenter with an out holder
    // built from the feature request.
    private final class DailyStreakFragmentSubcomponentImpl implements SelfStudyExerciseModule_ProvideDailyStreakFragment.DailyStreakFragmentSubcomponent {
        private DailyStreakFragmentSubcomponentImpl(DailyStreakFragment fragment) {
            initialize(fragment);
        }

        private Provider<DailyStreakFinalOutHolder> dailyStreakFinalOutHolderProvider;
        private Provider<DailyStreakPresenter> dailyStreakPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final DailyStreakFragment fragment) {
            // Not memoized: each get on this provider builds a new out holder.
            this.dailyStreakFinalOutHolderProvider = DailyStreakFinalOutHolder_Factory.create(DaggerSelfStudyExercisesComponent.this.provideSelfStudyFeatureRequestProvider);
            // Raw cast for the same reason as in the parent: the presenter factory declares a
            // different provider type than Provider of DailyStreakFinalOutHolder.
            this.dailyStreakPresenterProvider = DailyStreakPresenter_Factory.create(DaggerSelfStudyExercisesComponent.this.provideSyncInteractorProvider, (Provider) dailyStreakFinalOutHolderProvider);
        }

        @Override
        public void inject(DailyStreakFragment fragment) {
            injectDailyStreakFragment(fragment);
        }

        /**
         * The router here is the external one from NavigationDependencies; the feature request and
         * sync interactor are fetched at injection time.
         */
        private DailyStreakFragment injectDailyStreakFragment(DailyStreakFragment instance) {
            DailyStreakFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(DaggerSelfStudyExercisesComponent.this.navigationDependencies.provideRouter()));
            DailyStreakFragment_MembersInjector.injectFeatureRequest(instance, Preconditions.checkNotNullFromComponent(DaggerSelfStudyExercisesComponent.this.dependencies.provideSelfStudyFeatureRequest()));
            DailyStreakFragment_MembersInjector.injectPresenterProvider(instance, dailyStreakPresenterProvider);
            DailyStreakFragment_MembersInjector.injectSyncInteractor(instance, Preconditions.checkNotNullFromComponent(DaggerSelfStudyExercisesComponent.this.dependencies.provideSyncInteractor()));
            return instance;
        }
    }

    // Each fragment gets its own SelfStudyLaunchModule, which reads launch values from that
    // fragment.
    private final class SelfStudyFragmentSubcomponentFactory implements SelfStudyExerciseModule_ProvideSelfStudyFragment.SelfStudyFragmentSubcomponent.Factory {
        @Override
        public SelfStudyExerciseModule_ProvideSelfStudyFragment.SelfStudyFragmentSubcomponent create(
                SelfStudyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelfStudyFragmentSubcomponentImpl(new SelfStudyLaunchModule(), fragment);
        }
    }

    // Per-fragment graph for the main exercise screen; it is the only subcomponent that binds the
    // fragment instance itself.
    private final class SelfStudyFragmentSubcomponentImpl implements SelfStudyExerciseModule_ProvideSelfStudyFragment.SelfStudyFragmentSubcomponent {
        private SelfStudyFragmentSubcomponentImpl(SelfStudyLaunchModule selfStudyLaunchModuleParam,
                                                  SelfStudyFragment fragment) {
            initialize(selfStudyLaunchModuleParam, fragment);
        }

        /**
         * Launch info and the repeat flag are derived from the bound fragment; the coordinators
         * and presenter depend on them.
         */
        private Provider<SelfStudyFragment> fragmentProvider;
        private Provider<LessonSessionInfo> provideInfoProvider;
        private Provider<Boolean> provideIsRepeatProvider;
        private Provider<LessonCoordinator> lessonCoordinatorProvider;
        private Provider<SelfStudyCoordinator> selfStudyCoordinatorProvider;
        private Provider<SelfStudyPresenter> selfStudyPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final SelfStudyLaunchModule selfStudyLaunchModuleParam,
                                final SelfStudyFragment fragment) {
            // InstanceFactory returns this same fragment on every get, letting the launch module
            // read its values.
            this.fragmentProvider = InstanceFactory.create(fragment);
            // Both launch values are unscoped, so each get asks the module again against the
            // fragment.
            this.provideInfoProvider = SelfStudyLaunchModule_ProvideInfoFactory.create(selfStudyLaunchModuleParam, fragmentProvider);
            this.provideIsRepeatProvider = SelfStudyLaunchModule_ProvideIsRepeatFactory.create(selfStudyLaunchModuleParam, fragmentProvider);
            // The lesson coordinator uses the external router from NavigationDependencies; it must
            // be assigned before the self-study coordinator, which captures it.
            this.lessonCoordinatorProvider = LessonCoordinator_Factory.create(DaggerSelfStudyExercisesComponent.this.provideRouterProvider, DaggerSelfStudyExercisesComponent.this.provideSelfStudyFeatureRequestProvider, DaggerSelfStudyExercisesComponent.this.provideSelfStudyAnalyticsProvider, DaggerSelfStudyExercisesComponent.this.provideSyncInteractorProvider);
            // Mixes router sources: the self-study coordinator receives the parent's
            // component-local routerProvider, while its nested lesson coordinator uses the
            // external router.
            this.selfStudyCoordinatorProvider = SelfStudyCoordinator_Factory.create(provideIsRepeatProvider, provideInfoProvider, DaggerSelfStudyExercisesComponent.this.routerProvider, DaggerSelfStudyExercisesComponent.this.provideSyncInteractorProvider, DaggerSelfStudyExercisesComponent.this.provideSelfStudyPreferencesProvider, DaggerSelfStudyExercisesComponent.this.provideSelfStudyFeatureRequestProvider, DaggerSelfStudyExercisesComponent.this.provideSelfStudyAnalyticsProvider, lessonCoordinatorProvider);
            // The presenter shares the same launch-info provider as the coordinator and reads
            // course content from the parent's store provider.
            this.selfStudyPresenterProvider = SelfStudyPresenter_Factory.create(provideInfoProvider, DaggerSelfStudyExercisesComponent.this.provideCourseContentStoreProvider, selfStudyCoordinatorProvider);
        }

        @Override
        public void inject(SelfStudyFragment fragment) {
            injectSelfStudyFragment(fragment);
        }

        /**
         * The navigator holder is the component-local one, the same instance
         * KnowledgeLevelTestFragment receives, so both fragments share one Cicerone.
         */
        private SelfStudyFragment injectSelfStudyFragment(SelfStudyFragment instance) {
            SelfStudyFragment_MembersInjector.injectNavigatorHolder(instance, DaggerSelfStudyExercisesComponent.this.navigatorHolderProvider.get());
            SelfStudyFragment_MembersInjector.injectPresenterProvider(instance, selfStudyPresenterProvider);
            SelfStudyFragment_MembersInjector.injectFeatureRequest(instance, Preconditions.checkNotNullFromComponent(DaggerSelfStudyExercisesComponent.this.dependencies.provideSelfStudyFeatureRequest()));
            return instance;
        }
    }

    // Adapts CoreUtilsDependencies to a Provider; static, so it holds only the dependency, not the
    // component.
    private static class ContextProvider implements Provider<Context> {
        private final CoreUtilsDependencies coreUtilsDependencies;

        ContextProvider(CoreUtilsDependencies coreUtilsDependencies) {
            this.coreUtilsDependencies = coreUtilsDependencies;
        }

        @Override
        public Context get() {
            // Called on every get with no caching; a null Context throws NullPointerException.
            return Preconditions.checkNotNullFromComponent(coreUtilsDependencies.context());
        }
    }

    // Supplies the external router on each get; kept apart from the memoized component-local
    // routerProvider.
    private static class MvpRouterProvider implements Provider<MvpRouter> {
        private final NavigationDependencies navigationDependencies;

        MvpRouterProvider(NavigationDependencies navigationDependencies) {
            this.navigationDependencies = navigationDependencies;
        }

        @Override
        public MvpRouter get() {
            return Preconditions.checkNotNullFromComponent(navigationDependencies.provideRouter());
        }
    }

    // Fetches the feature request anew on each get; shared by every subcomponent that needs it.
    private static class SelfStudyFeatureRequestProvider implements Provider<SelfStudyFeatureRequest> {
        private final SelfStudyModuleApi.Dependencies dependencies;

        SelfStudyFeatureRequestProvider(SelfStudyModuleApi.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public SelfStudyFeatureRequest get() {
            return Preconditions.checkNotNullFromComponent(dependencies.provideSelfStudyFeatureRequest());
        }
    }

    // Fetches the sync interactor anew on each get; most presenters in this component depend on
    // it.
    private static class SyncInteractorProvider implements Provider<SyncInteractor> {
        private final SelfStudyModuleApi.Dependencies dependencies;

        SyncInteractorProvider(SelfStudyModuleApi.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public SyncInteractor get() {
            return Preconditions.checkNotNullFromComponent(dependencies.provideSyncInteractor());
        }
    }

    // Fetches analytics anew on each get; used by the out callbacks, lesson coordinators and
    // presenters.
    private static class SelfStudyAnalyticsProvider implements Provider<SelfStudyAnalytics> {
        private final SelfStudyModuleApi.Dependencies dependencies;

        SelfStudyAnalyticsProvider(SelfStudyModuleApi.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public SelfStudyAnalytics get() {
            return Preconditions.checkNotNullFromComponent(dependencies.provideSelfStudyAnalytics());
        }
    }

    // Fetches course content storage on each get; only the self-study presenter uses it.
    private static class CourseContentStoreProvider implements Provider<CourseContentStore> {
        private final SelfStudyModuleApi.Dependencies dependencies;

        CourseContentStoreProvider(SelfStudyModuleApi.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public CourseContentStore get() {
            return Preconditions.checkNotNullFromComponent(dependencies.provideCourseContentStore());
        }
    }

    // Fetches preferences on each get; only the self-study coordinator uses it.
    private static class SelfStudyPreferencesProvider implements Provider<SelfStudyPreferences> {
        private final SelfStudyModuleApi.Dependencies dependencies;

        SelfStudyPreferencesProvider(SelfStudyModuleApi.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public SelfStudyPreferences get() {
            return Preconditions.checkNotNullFromComponent(dependencies.provideSelfStudyPreferences());
        }
    }
}
