/*
 * Builds and holds one Dagger component for the self-study exercise activity and its fragments,
 * wired from six dependency interfaces that the application's component has to provide. init
 * creates it at most once, getInstance hands it out, and reset drops it so that the next init
 * builds a new one; getInstance before init throws. Besides member injection, it exposes a few
 * bindings directly, and because it extends ImageLoaderDependencies it can itself be passed where
 * that interface is expected.
 */
package velbeno.words.selfstudy.di

import android.content.Context
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import velbeno.words.core.di.ActivityScope
import velbeno.words.core.di.AnalyticsDependencies
import velbeno.words.core.di.ComponentProviderFactory
import velbeno.words.core.di.CoreUtilsDependencies
import velbeno.words.core.di.ImageLoaderDependencies
import velbeno.words.core.di.NavigationDependencies
import velbeno.words.core.di.RestDependencies
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.SelfStudyModuleApi
import velbeno.words.selfstudy.coordinators.knowledgeTest.KnowledgeLevelTestOutHolderModule
import velbeno.words.selfstudy.data.network.SelfStudyApi
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences
import velbeno.words.selfstudy.di.module.SelfStudyExerciseModule
import velbeno.words.selfstudy.di.module.SelfStudyExerciseNavigationModule
import velbeno.words.selfstudy.domain.localpush.LocalPushInteractor
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.ui.SelfStudyExercisesActivity
import velbeno.words.selfstudy.ui.course.listen.speak.ListenSpeakTranslateFragment
import velbeno.words.selfstudy.ui.course.sentence.speak.SentenceSpeakTranslateFragment
import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestFragment
import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestModule
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics

/**
 * With ActivityScope, scoped bindings from the listed modules live as long as this component
 * object, which the companion keeps until reset.
 */
@ActivityScope
@Component(dependencies = [
    CoreUtilsDependencies::class,
    ImageLoaderDependencies::class,
    RestDependencies::class,
    AnalyticsDependencies::class,
    NavigationDependencies::class,
    SelfStudyModuleApi.Dependencies::class
],
        modules = [
            SelfStudyExerciseNavigationModule::class,
            SelfStudyExerciseModule::class,
            KnowledgeLevelTestModule::class,
            KnowledgeLevelTestOutHolderModule::class,
            AndroidSupportInjectionModule::class])
abstract class SelfStudyExercisesComponent : ImageLoaderDependencies {
    abstract fun inject(activity: SelfStudyExercisesActivity)
    abstract fun inject(fragment: ListenSpeakTranslateFragment)
    abstract fun inject(fragment: SentenceSpeakTranslateFragment)
    abstract fun inject(fragment: KnowledgeLevelTestFragment)

    /**
     * These provision methods let code holding the component, for example from getInstance, fetch
     * bindings directly without member injection.
     */
    abstract fun provideFeatureRequest(): SelfStudyFeatureRequest

    abstract fun provideSyncInteractor(): SyncInteractor

    abstract fun provideSelfStudyPreferences(): SelfStudyPreferences

    abstract fun provideLocalPushInteractor(): LocalPushInteractor

    abstract fun provideSelfStudyApi(): SelfStudyApi

    abstract fun provideAnalytics(): SelfStudyAnalytics

    companion object {
        private var instance: SelfStudyExercisesComponent? = null
        private val lock = Any()

        fun init(context: Context) {
            // The lock makes concurrent first calls build only one component; later calls find
            // instance set and do nothing, even when they pass another context.
            synchronized(lock) {
                if (instance == null) {
                    instance = DaggerSelfStudyExercisesComponent
                            .builder()
                            .dependencies((context.applicationContext as ComponentProviderFactory).getComponent() as SelfStudyModuleApi.Dependencies)
                            .coreUtilsDependencies((context.applicationContext as ComponentProviderFactory).getComponent() as CoreUtilsDependencies)
                            .imageLoaderDependencies((context.applicationContext as ComponentProviderFactory).getComponent() as ImageLoaderDependencies)
                            .restDependencies((context.applicationContext as ComponentProviderFactory).getComponent() as RestDependencies)
                            .analyticsDependencies((context.applicationContext as ComponentProviderFactory).getComponent() as AnalyticsDependencies)
                            .navigationDependencies((context.applicationContext as ComponentProviderFactory).getComponent() as NavigationDependencies)
                            .build()
                }
            }
        }

        fun getInstance(): SelfStudyExercisesComponent {
            return instance ?: throw IllegalArgumentException("нужно вызвать init")
        }

        /**
         * After reset, getInstance throws until init runs again, and the next init builds a new
         * component with new ActivityScope instances.
         */
        fun reset() {
            instance = null
        }
    }


}
