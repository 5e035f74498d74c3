/*
 * Hosts the app's single-fragment screen and forwards its lifecycle to MainActivityPresenter and
 * to a shared web view delegate. diInject hands the activity to Dagger's AndroidInjection to fill
 * the @Inject fields, and providePresenter builds the presenter from presenterProvider, so
 * injection must happen before Moxy asks for the presenter. onCreate and onNewIntent pass intents
 * to handleDeepLink, with flags that tell a fresh launch from a new intent. onResume and onPause
 * start and stop the fullscreen banner listener. The delegate's web view is kept at zero size in
 * mobile_lib_web_view_holder: it is attached in onCreate, reattached in onStart if the holder is
 * empty, and detached in onDestroy.
 */
package velbeno.words.ui.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import com.github.terrakok.cicerone.Navigator
import com.google.android.material.snackbar.Snackbar
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.HostBaseActivity
import velbeno.words.R
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.settings.SettingsFeatureApi

class MainActivity : HostBaseActivity(), AppActivityView, HasAndroidInjector {

    @InjectPresenter
    lateinit var presenter: MainActivityPresenter

    @ProvidePresenter
    fun providePresenter(): MainActivityPresenter = presenterProvider.get()

    @Inject
    lateinit var presenterProvider: Provider<MainActivityPresenter>

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var navigatorProvider: NavigatorProvider

    @Inject
    lateinit var router: MvpRouter

    @Inject
    lateinit var webAppDelegate: VimboxWebDelegate

    @Inject
    lateinit var settingsFeatureApi: SettingsFeatureApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // savedInstanceState is null only on a fresh creation, so root-screen routing runs once
        // and not again after rotation or restore.
        presenter.handleDeepLink(intent, savedInstanceState == null, false)

        webAppDelegate.attach(::attachWebViewForDelegate)
    }

    override fun onStart() {
        super.onStart()
        val frame = findViewById<FrameLayout>(R.id.mobile_lib_web_view_holder)
        // An empty holder means the web view is not parented here, so it is requested again, this
        // time with an extra false argument that onCreate does not pass.
        if (frame.childCount == 0) {
            webAppDelegate.attach(::attachWebViewForDelegate, false)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent delivered to a running instance is never a first launch; isNewIntent true lets
        // plain links open without replacing the root screen.
        presenter.handleDeepLink(intent, false, true)
    }

    override fun onResume() {
        super.onResume()
        // The banner listener is registered only while the activity is resumed, and onPause
        // removes the same instance.
        presenter.startListenForFullscreenBanner()
    }

    override fun onPause() {
        super.onPause()
        presenter.stopListenForFullscreenBanner()
    }

    override fun onDestroy() {
        webAppDelegate.detach()
        super.onDestroy()
    }

    override fun createNavigator(containerLayoutId: Int): Navigator {
        return navigatorProvider.createNavigator(this, supportFragmentManager, containerLayoutId)
    }

    override fun getContainerLayoutId(): Int = R.id.layout_fragment_container

    override fun getLayoutId(): Int = R.layout.activity_single_fragment

    /**
     * Fragments injected through dagger-android look up this dispatching injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = supportFragmentInjector

    override fun diInject() {
        AndroidInjection.inject(this)
    }

    override fun showToast(text: Int) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun showSnack(text: Int) {
        // Anchors the snackbar on the content root, so it shows whichever fragment is on screen.
        val view = findViewById<View>(android.R.id.content)
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
    }

    override fun showSnackString(text: String) {
        // Calls the String overload of showSnack, not the Int version above.
        showSnack(text)
    }

    // Moves the shared web view into this activity's holder with a zero size
    private fun attachWebViewForDelegate(webView: WebView) {
        // Runs on the UI thread once the decor view's queue gets to it. A view can have only one
        // parent, so it is first removed from any earlier holder; without that, addView would
        // throw IllegalStateException.
        window.decorView.post {
            (webView.parent as? ViewGroup)?.removeView(webView)

            findViewById<FrameLayout>(R.id.mobile_lib_web_view_holder).addView(webView)

            // Layout params are read only after addView, which gives the child the holder's
            // default params; they are then set to 0x0.
            webView.layoutParams = webView.layoutParams.apply {
                height = 0
                width = 0
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The user's theme is applied before recreate, so the rebuilt activity starts with it.
        settingsFeatureApi.applyUserThemeSettings()
        recreate()

        super.onConfigurationChanged(newConfig)
    }
}
