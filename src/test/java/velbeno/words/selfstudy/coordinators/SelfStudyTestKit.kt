package velbeno.words.selfstudy.coordinators

import android.app.Application
import android.content.Context
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import velbeno.words.core.di.AnalyticsDependencies
import velbeno.words.core.di.ComponentProviderFactory
import velbeno.words.core.di.CoreUtilsDependencies
import velbeno.words.core.di.ImageLoaderDependencies
import velbeno.words.core.di.NavigationDependencies
import velbeno.words.core.di.RestDependencies
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.SelfStudyModuleApi
import velbeno.words.selfstudy.data.network.SelfStudyApi
import velbeno.words.selfstudy.data.preferences.ContentStatePersistentStorage
import velbeno.words.selfstudy.data.preferences.EnergyPersistentStorage
import velbeno.words.selfstudy.data.preferences.StreakPersistentStorage
import velbeno.words.selfstudy.data.preferences.TutorialPersistentStorage
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.domain.sync.common.GetContentStateUseCase
import velbeno.words.selfstudy.domain.sync.common.GetEnergyUseCase
import velbeno.words.selfstudy.domain.sync.common.GetStreakUseCase
import velbeno.words.selfstudy.domain.sync.common.PutContentStateUseCase
import velbeno.words.selfstudy.domain.sync.common.PutEnergyUseCase
import velbeno.words.selfstudy.domain.sync.common.PutStreakUseCase
import velbeno.words.selfstudy.domain.sync.common.PutTutorialStateUseCase

/** What the app component hands the self-study part in the tests. */
object SelfStudyTestKit {

    /** The exercises component gets whatever of [provided] a dependency method returns; screens are injected by [inject]. */
    class App : Application(), ComponentProviderFactory, HasAndroidInjector {
        var provided: List<Any> = emptyList()
        var inject: (Any) -> Unit = {}
        override fun androidInjector() = AndroidInjector<Any> { inject(it) }
        override fun getComponent(): Any = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(
            CoreUtilsDependencies::class.java, ImageLoaderDependencies::class.java, RestDependencies::class.java,
            AnalyticsDependencies::class.java, NavigationDependencies::class.java, SelfStudyModuleApi.Dependencies::class.java
        )) { _, method, _ -> provided.firstOrNull { method.returnType.isInstance(it) } }
    }

    /** An interface whose every member does nothing (analytics, image loading). */
    @Suppress("UNCHECKED_CAST")
    fun <T> silent(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as T

    /** The shared sync interactor as the app sets it up, with the user's energy, streak and progress loaded from the school. */
    fun syncedState(context: Context, api: SelfStudyApi, featureRequest: SelfStudyFeatureRequest): SyncInteractor {
        val features = LeadgenTestKit.answering(FeatureControlProvider::class.java, mapOf("isSelfStudyEnabled" to { _ -> true }))
        val sync = SyncInteractor.INSTANCE.apply {
            setDependencies(featureRequest, PutContentStateUseCase(api), PutEnergyUseCase(api), PutStreakUseCase(api),
                PutTutorialStateUseCase(api), EnergyPersistentStorage(context), StreakPersistentStorage(context),
                ContentStatePersistentStorage(context), TutorialPersistentStorage(context))
        }
        GetEnergyUseCase(api, sync, features).getCompletable()
            .andThen(GetStreakUseCase(api, sync, features).getCompletable())
            .andThen(GetContentStateUseCase(api, sync, features).getCompletable())
            .blockingAwait()
        return sync
    }
}
