/*
 * Boots the app process: onCreate sets up the ThreeTen time library and two logging trees, builds
 * the Dagger component and injects this object's fields, and only then uses those fields. It then
 * wires Glide image loading, tags crash reports, and starts the debug panel, lifecycle callbacks,
 * the user's theme and auth. The component is kept so other parts can reach it through
 * getComponent. Injection of Android classes goes to the injected DispatchingAndroidInjector.
 */
package velbeno.words

import android.app.Application
import com.bumptech.glide.Glide
import com.jakewharton.threetenabp.AndroidThreeTen
import com.velbeno.vimbox_hw.data.model.ImageData
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.imageset.StepImageLoader
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.InputStream
import javax.inject.Inject
import skeyng.words.debug_panel.domain.DebugPanelInitializer
import timber.log.Timber
import velbeno.words.appcommon.util.activity.ActivityLifecycleCallback
import velbeno.words.appcommon.util.application.AppLifecycleObserver
import velbeno.words.auth.AuthFeatureApi
import velbeno.words.core.data.UserLanguageProvider
import velbeno.words.core.di.ComponentProviderFactory
import velbeno.words.core.util.logger.CrashlyticsTree
import velbeno.words.core.util.logger.FileLoggingTree
import velbeno.words.core.util.logging.CrashlyticsWrapper
import velbeno.words.di.ComponentProvider
import velbeno.words.settings.SettingsFeatureApi

open class WordsApplication : Application(), HasAndroidInjector, ComponentProviderFactory {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var crashlyticsWrapper: CrashlyticsWrapper

    @Inject
    lateinit var activityLifecycleCallback: ActivityLifecycleCallback

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    @Inject
    lateinit var debugPanelInitializer: DebugPanelInitializer

    @Inject
    lateinit var authFeatureApi: AuthFeatureApi

    @Inject
    lateinit var settingsFeatureApi: SettingsFeatureApi

    @Inject
    lateinit var userLanguageProvider: UserLanguageProvider

    /**
     * Set once in onCreate; calling getComponent before that throws, because the lateinit is still
     * unset.
     */
    private lateinit var component: AndroidInjector<WordsApplication>

    override fun onCreate() {
        super.onCreate()
        // Runs first, before any logging tree or injected object can touch the ThreeTen time API.
        AndroidThreeTen.init(this)
        Timber.plant(CrashlyticsTree())
        Timber.plant(FileLoggingTree(this))
        component = ComponentProvider.create(this)
        // Every lateinit field above stays unset until this call, so no step before it may read
        // them.
        component.inject(this)
        // Glide loads a homework step's picture given by its id through this app's media repository
        Glide.get(this).registry.replace(ImageData::class.java, InputStream::class.java,
            StepImageLoader.Factory((component as StepImageLoader.Dependencies).vimboxHwMediaRepository()))
        // Each crash report then carries the device's system locale under the key "locale".
        crashlyticsWrapper.sendKeyValue(KEY_LOCALE, userLanguageProvider.systemLocale)
        debugPanelInitializer.init()
        registerActivityLifecycleCallbacks(activityLifecycleCallback)
        appLifecycleObserver.observe(this)
        settingsFeatureApi.applyUserThemeSettings()
        authFeatureApi.onApplicationInit()
    }

    /**
     * Dagger Android asks here for the injectors of activities, fragments and services.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun getComponent(): Any = component

    companion object {
        private const val KEY_LOCALE = "locale"
    }
}
