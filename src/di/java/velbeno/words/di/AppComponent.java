/*
 * Declares the app's single dependency graph: the modules Dagger merges into one component, plus
 * the dependency interfaces the component implements so feature code can pull objects from it. It
 * is built through Factory, which takes the WordsApplication instance. ApplicationModule then
 * exposes that instance as Context, and the base url, tablet flags and sync preferences derive
 * from it. The component carries both @Singleton and @FeatureScope, so bindings with either scope
 * are held once per component. Two listed modules that bind the same type without different
 * qualifiers make Dagger reject the graph at compile time.
 */
package velbeno.words.di;

import android.content.Context;

import com.google.gson.Gson;
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.imageset.StepImageLoader;
import com.velbeno.vimbox_hw.data.model.Emphasis;
import com.velbeno.vimbox_hw.data.model.EmphasisAdapter;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Provider;
import javax.inject.Singleton;

import io.reactivex.Completable;

import kotlin.Unit;

import velbeno.words.BuildConfig;
import velbeno.words.auth.AuthModuleApi;
import velbeno.words.auth.di.module.AuthScreensModule;
import velbeno.words.auto_schedule.AutoScheduleModuleApi;
import velbeno.words.auth.AuthFeatureApi;
import velbeno.words.core.data.debug.CoreDebugSettings;
import velbeno.words.core.data.uuid.UuidHolder;
import velbeno.words.core.data.uuid.UuidHolderDelegate;
import velbeno.words.core.domain.LogoutListener;
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler;
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandlerImpl;
import velbeno.words.schoolpayment.SchoolPaymentFeatureApi;
import velbeno.words.schoolpayment.domain.SchoolPaymentFeatureApiImpl;
import velbeno.words.core.data.debug.CoreDebugSettingsImpl;
import velbeno.words.core.data.debug.DebugSettingsInit;
import velbeno.words.core.di.FeatureScope;
import velbeno.words.core.domain.deeplink.DeepLinkProcessor;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.util.image.ImageLoader;
import velbeno.words.core.util.image.ImageLoaderImpl;
import velbeno.words.core.util.logger.CrashlyticsWrapperImpl;
import velbeno.words.core.util.logging.CrashlyticsWrapper;
import velbeno.words.dbstore.di.module.DbStoreModule;
import velbeno.words.domain.deeplink.DeepLinkProcessorImpl;
import velbeno.words.domain.featurecontrol.FeatureControlImpl;
import velbeno.words.domain.main.MainInteractor;
import velbeno.words.domain.main.MainInteractorImpl;
import velbeno.words.feed.di.FeedModuleProvider;
import velbeno.words.feed.di.FeedScreensModule;
import velbeno.words.lessonlauncher.di.module.FireBaseInstanceModule;
import velbeno.words.lessonlauncher.di.module.LessonFeatureApiProvider;
import velbeno.words.lessonlauncher.di.module.LessonLauncherApiModule;
import velbeno.words.lessonlauncher.di.module.LessonLauncherApiModuleBinder;
import velbeno.words.lessonlauncher.di.module.LessonLauncherScreensModule;
import velbeno.words.profilecore.di.module.ProfileApiModuleProvider;
import velbeno.words.settings.SettingsModuleApi;
import velbeno.words.settings.di.SettingsScreensInjectModule;
import velbeno.words.stories.di.StoriesModule;
import velbeno.words.ui.popupupdate.PopupChecker;
import velbeno.words.ui.popupupdate.PopupManager;
import velbeno.words.userstatistic.di.UserStatisticModule;
import velbeno.words.utils.GsonExtKt;
import velbeno.words.utils.analytics.AnalyticsModule;
import velbeno.words.words_card.di.WordCardScreensModule;
import velbeno.words.words_data.di.WordsDataModule;
import velbeno.words.words_dictionary.di.SearchApiModule;
import velbeno.words.words_dictionary.di.WordsSearchModule;
import velbeno.words.words_domain.di.WordsDomainModule;
import velbeno.words.WordsApplication;
import velbeno.words.appcommon.di.module.CommonAppModuleBinds;
import velbeno.words.core.data.BaseUrlProvider;
import velbeno.words.core.data.BaseUrlProviderImpl;
import velbeno.words.core.data.model.AppMainData;
import velbeno.words.core.di.AnalyticsDependencies;
import velbeno.words.core.di.CoreUtilsDependencies;
import velbeno.words.core.di.ImageLoaderDependencies;
import velbeno.words.core.di.NavigationDependencies;
import velbeno.words.core.di.RestDependencies;
import velbeno.words.core.di.qualifiers.ForSyncMetadata;
import velbeno.words.core.di.qualifiers.ForTablet;
import velbeno.words.core.navigation.NavigatorProvider;
import velbeno.words.data.model.AppMainDataImpl;
import velbeno.words.di.activitymodules.ActivityModuleBuildVariant;
import velbeno.words.di.mediator.AppCommonBindingsModule;
import velbeno.words.di.mediator.AuthBindingsModule;
import velbeno.words.di.mediator.DebugPanelBindingsModule;
import velbeno.words.di.mediator.FeedBindingsModule;
import velbeno.words.di.mediator.HomeworkBindingsModule;
import velbeno.words.di.mediator.LeadGenerationBindingsModule;
import velbeno.words.di.mediator.LessonBaseBindingsModule;
import velbeno.words.di.mediator.LessonLauncherBindingsModule;
import velbeno.words.di.mediator.MessengerBindingsModule;
import velbeno.words.di.mediator.MessengerVelbenoDepsProvider;
import velbeno.words.di.mediator.MyWordsBindingModule;
import velbeno.words.di.mediator.ProfileBindingsModule;
import velbeno.words.di.mediator.PunchSocialRequestModule;
import velbeno.words.di.mediator.ReferralShareRequestModule;
import velbeno.words.di.mediator.SchoolPaymentBindingModule;
import velbeno.words.di.mediator.SelfStudyPracticeBindingModule;
import velbeno.words.di.mediator.SelfstudyBindingsModule;
import velbeno.words.di.mediator.SettingsBindingModule;
import velbeno.words.di.mediator.StoriesBindingsModule;
import velbeno.words.di.mediator.TalksBindingsModule;
import velbeno.words.di.mediator.TrainingBindingModule;
import velbeno.words.di.mediator.UserStatisticBindingModule;
import velbeno.words.di.mediator.VimboxHWRequestModule;
import velbeno.words.di.mediator.VimboxHwBindingsModule;
import velbeno.words.di.mediator.WordCardBindingsModule;
import velbeno.words.di.mediator.WordsDictionaryBindingsModule;
import velbeno.words.di.mediator.WordsDomainBindingsModule;
import velbeno.words.di.module.AccountModuleStatic;
import velbeno.words.di.module.ApiModule;
import velbeno.words.di.module.ChatFlowModule;
import velbeno.words.di.module.FallbackChooserSelectedModule;
import velbeno.words.di.module.SomethingModule;
import velbeno.words.di.module.VelbenoNavigationModule;
import velbeno.words.domain.sync.SyncModule;
import velbeno.words.selfstudy.SelfStudyModuleApi;
import velbeno.words.training.TrainingModuleApi;
import velbeno.words.ui.VelbenoNavigatorProvider;
import velbeno.uikit.ext.TabletExtKtKt;

/**
 * The app's Dagger component; dagger-compiler makes DaggerAppComponent from it in the build's second
 * stage, and ComponentProvider creates it for WordsApplication. It lists the modules of the parts that
 * are built, and it is what the parts get from ComponentProviderFactory.getComponent().
 */
@Singleton
@FeatureScope
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppComponent.ApplicationModule.class,
        ActivityModuleBuildVariant.class,
        AccountModuleStatic.class,
        ApiModule.class,
        FallbackChooserSelectedModule.class,
        SomethingModule.class,
        VelbenoNavigationModule.class,
        ChatFlowModule.class,
        SyncModule.class,
        CommonAppModuleBinds.class,
        AppCommonBindingsModule.class,
        AuthBindingsModule.class,
        DebugPanelBindingsModule.class,
        FeedBindingsModule.class,
        HomeworkBindingsModule.class,
        LeadGenerationBindingsModule.class,
        LessonBaseBindingsModule.class,
        LessonLauncherBindingsModule.class,
        MessengerBindingsModule.class,
        MessengerVelbenoDepsProvider.class,
        MyWordsBindingModule.class,
        ProfileBindingsModule.class,
        PunchSocialRequestModule.class,
        ReferralShareRequestModule.class,
        SchoolPaymentBindingModule.class,
        SelfStudyPracticeBindingModule.class,
        SelfstudyBindingsModule.class,
        SettingsBindingModule.class,
        StoriesBindingsModule.class,
        TalksBindingsModule.class,
        TrainingBindingModule.class,
        UserStatisticBindingModule.class,
        VimboxHWRequestModule.class,
        VimboxHwBindingsModule.class,
        WordCardBindingsModule.class,
        WordsDictionaryBindingsModule.class,
        WordsDomainBindingsModule.class,
        AnalyticsModule.class,
        AuthModuleApi.Module.class,
        AuthScreensModule.class,
        SettingsModuleApi.Module.class,
        SettingsModuleApi.ModuleScreen.class,
        SettingsScreensInjectModule.class,
        ProfileApiModuleProvider.class,
        WordsDataModule.class,
        WordsDomainModule.class,
        WordCardScreensModule.class,
        UserStatisticModule.class,
        DbStoreModule.class,
        SearchApiModule.class,
        WordsSearchModule.class,
        FeedModuleProvider.class,
        FeedScreensModule.class,
        StoriesModule.class,
        LessonFeatureApiProvider.class,
        velbeno.words.lessonlauncher.di.module.AnalyticsModule.class,
        FireBaseInstanceModule.class,
        LessonLauncherApiModule.class,
        LessonLauncherApiModuleBinder.class,
        LessonLauncherScreensModule.class,
        velbeno.words.paywall.di.PaywallModule.class,
        AutoScheduleModuleApi.Module.class,
        velbeno.words.domain.notifications.NotificationsServiceModule.class,
        velbeno.words.domain.deeplink.DeepLinkReceiverModule.class,
        velbeno.words.ui.lockscreen.LockScreenServiceModule.class,
        velbeno.words.profilecore.di.module.CoreProfileModule.class,
        velbeno.words.profilestudent.di.module.SyncModule.class,
        velbeno.words.profilestudent.di.module.ProfileApiModuleBinder.class,
        velbeno.words.profilestudent.di.module.CommonProfileModule.class,
        velbeno.words.profilestudent.di.module.StudentProfileApiModuleProvider.class,
        velbeno.words.profilestudent.di.module.MultiProductWidgetDelegateModule.class,
        velbeno.words.profilestudent.di.module.TrialUnwidgetModule.class,
        velbeno.words.profilestudent.di.module.MultiProductModule.class,
        velbeno.words.profilestudent.di.module.WidgetModule.class,
        velbeno.words.leadgeneration.LeadGenerationModuleApi.Module.class,
        velbeno.words.referral_share.ReferralShareModuleApi.Module.class,
        velbeno.words.messenger.MessengerModuleApi.Module.class,
        velbeno.words.messenger.di.module.MessengerChatDbModule.class,
        com.velbeno.talks.TalksModuleApi.Module.class,
        com.velbeno.selfstudy_video.di.SelfStudyVideoModule.class,
        velbeno.words.selfstudy_practice.di.SelfStudyPracticeModule.class,
        velbeno.words.mywords.di.MyWordsModule.class,
        com.velbeno.vimbox_hw.di.VimboxHwOfflineModule.class,
        com.velbeno.vimbox_hw.di.NetworkModule.class,
        com.velbeno.vimbox_hw.di.VimboxBindModule.class,
        com.velbeno.vimbox_hw.di.VimboxHomeworkScreenModule.class,
        velbeno.words.homework.di.HomeworkModuleBinds.class,
        velbeno.words.homework.di.HomeworkModuleProvide.class,
        velbeno.words.homework.di.HomeworkFeatureApiModule.class,
        velbeno.words.homework.di.OfflineCacheModule.class,
        velbeno.words.homework.di.HomeworkScreensModule.class,
        velbeno.words.homework.di.HomeworkWorkersModule.class,
        com.velbeno.selfstudy_video.SelfStudyVideoProvideModule.class,
        com.velbeno.selfstudy_video.di.SelfStudyVideoModuleProvider.class,
        com.velbeno.selfstudy_video.di.SelfStudyVideoRenderModule.class,
        velbeno.words.selfstudy.SelfStudyModuleApi.Module.class,
        velbeno.words.messenger.di.module.MessengerScreenModule.class,
        velbeno.words.training.domain.TrainingDomainModule.class,
        velbeno.words.mywords.ui.wordsstatistic.WordsStatisticModule.class,
        TrainingModuleApi.Module.class,
        velbeno.words.training.di.TrainingActivitiesModule.class,
        velbeno.words.selfstudy_practice.SelfStudyPracticeProvideModule.class,
        velbeno.words.selfstudy_practice.di.SelfStudyPracticeScreensModuleProvider.class,
        velbeno.words.selfstudy_practice.di.SelfStudyRenderModule.class,
        velbeno.words.punchsocial.PunchSocialModuleApi.PModule.class,
        velbeno.words.mywords.ui.catalog.CatalogScreensModule.class,
        com.velbeno.lesson_2.di.LessonHostScreenModule.class,
        velbeno.words.mywords.di.MyWordsFeatureModule.class,
        velbeno.words.mywords.ui.wordslist.MyWordsListModule.class,
        velbeno.words.mywords.ui.editwordset.WordsetEditModule.class,
        velbeno.words.appcommon.di.module.LocalBrowserModule.class,
        velbeno.words.schoolpayment.SchoolPaymentModuleApi.Module.class,
})
public interface AppComponent extends ApplicationComponent,
        NavigationDependencies, CoreUtilsDependencies, ImageLoaderDependencies, RestDependencies,
        AnalyticsDependencies, SelfStudyModuleApi.Dependencies, TrainingModuleApi.Dependencies, StepImageLoader.Dependencies {

    // AndroidInjector.Factory gives a create(WordsApplication) method that binds the application
    // instance into the graph. That instance is the only runtime input, so every other object must
    // come from the listed modules.
    @Component.Factory
    interface Factory extends AndroidInjector.Factory<WordsApplication> {
    }

    /** What the app itself provides to every part. */
    @Module
    abstract class ApplicationModule {

        /**
         * Every unqualified Context injected from this component is the application object itself,
         * never an activity.
         */
        @Binds
        abstract Context context(WordsApplication application);

        /**
         * Plain interface-to-implementation binds like this add no scope. An implementation is
         * shared only if its own class carries a scope annotation; otherwise each request gets a
         * new object.
         */
        @Binds
        abstract AppMainData appMainData(AppMainDataImpl impl);

        @Binds
        abstract NavigatorProvider navigatorProvider(VelbenoNavigatorProvider impl);

        @Binds
        abstract ImageLoader imageLoader(ImageLoaderImpl impl);

        @Binds
        abstract DeepLinkProcessor deepLinkProcessor(DeepLinkProcessorImpl impl);

        @Binds
        abstract FeatureControlProvider featureControlProvider(FeatureControlImpl impl);

        @Binds
        abstract MainInteractor mainInteractor(MainInteractorImpl impl);

        @Binds
        abstract PopupChecker popupChecker(PopupManager impl);

        @Binds
        abstract CoreDebugSettings coreDebugSettings(CoreDebugSettingsImpl impl);

        @Binds
        abstract UuidHolder uuidHolder(UuidHolderDelegate impl);

        /** The A/B test id is made anew after a logout. */
        @Binds
        @IntoSet
        abstract LogoutListener uuidHolderLogoutListener(UuidHolderDelegate impl);

        /** A 401 from the backend logs the user out (a Provider: the auth API itself goes through Retrofit). */
        @Provides
        @Singleton
        static RetrofitExceptionHandler retrofitExceptionHandler(Provider<AuthFeatureApi> authFeatureApi) {
            // Completable.defer postpones the Provider lookup and the logout call until the
            // returned Completable is subscribed, so building this handler never constructs
            // AuthFeatureApi. Each subscription calls logout afresh.
            return new RetrofitExceptionHandlerImpl(Completable.defer(() -> authFeatureApi.get().logout()));
        }

        /**
         * Adds CoreDebugSettingsImpl to the map of DebugSettingsInit under the key ":core". A
         * second contribution with the same key anywhere in the graph is a compile-time error.
         */
        @Binds
        @IntoMap
        @StringKey(":core")
        abstract DebugSettingsInit coreDebugSettingsInit(CoreDebugSettingsImpl impl);

        @Provides
        static CrashlyticsWrapper crashlyticsWrapper() {
            // Returns the Kotlin object's single INSTANCE, so every request gets the same wrapper
            // even though the binding is unscoped.
            return CrashlyticsWrapperImpl.INSTANCE;
        }

        /** The backend's base url, a setting (see BaseUrlProviderImpl); unset, it is the build's. */
        @Provides
        @Singleton
        static BaseUrlProvider baseUrlProvider(Context context) {
            // Held as a singleton, so every consumer in the component reads the url through one
            // provider. BuildConfig.BASE_URL is handed in as the fallback value.
            return new BaseUrlProviderImpl(context, BuildConfig.BASE_URL);
        }

        /** Whether the app runs on a tablet (two panes, tablet screens); asked for with and without @ForTablet. */
        @Provides
        static boolean isTablet(Context context) {
            // This is the unqualified boolean binding, so any plain boolean injected from this
            // component resolves here, and a second unqualified boolean binding would clash. It is
            // unscoped, so the tablet check runs again on each injection.
            return TabletExtKtKt.isTablet(context);
        }

        @Provides
        @ForTablet
        static boolean forTablet(Context context) {
            // Same check as the unqualified binding, also evaluated per request and never cached.
            return TabletExtKtKt.isTablet(context);
        }

        /** The app's Gson; homework plans name their emphasis as a string. */
        @Provides
        @Singleton
        static Gson gson() {
            // createGsonForApi takes a callback that customises its builder. The lambda returns
            // Unit.INSTANCE because, from Java, it implements a Kotlin function type that returns
            // Unit.
            return GsonExtKt.createGsonForApi(builder -> {
                // With this adapter registered, every Emphasis value parsed or written by this
                // Gson goes through EmphasisAdapter instead of reflection.
                builder.registerTypeAdapter(Emphasis.class, new EmphasisAdapter());
                return Unit.INSTANCE;
            });
        }

        /** Where the sync categories keep their last sync times. */
        @Provides
        @Singleton
        @ForSyncMetadata
        static RxSharedPreferences syncMetadataPreferences(Context context) {
            // A separate, private preferences file named "sync_metadata" keeps these values apart
            // from the app's other preferences. Injection sites must carry @ForSyncMetadata to
            // receive it.
            return RxSharedPreferences.create(context.getSharedPreferences("sync_metadata", Context.MODE_PRIVATE));
        }
    }
}
