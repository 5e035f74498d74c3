/*
 * Hosts a live lesson for one room, started from an intent built by createIntentForWeb. onCreate
 * first injects the activity, then lets Moxy create the presenter. On a first start only, it asks
 * the presenter to open the lesson screen built from the intent's room hash, URL and platform. The
 * Cicerone navigator is attached only from onResumeFragments to onPause. The web delegate is
 * attached in every onCreate and detached in onDestroy. Back presses go to the fragment in the
 * container first, and the activity also serves as its fragments' injector and as the holder of
 * the room hash.
 */
package com.velbeno.lesson_2.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.velbeno.lesson_2.R
import com.velbeno.lesson_2.ui.phone.LessonScreen
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import com.velbeno.vimbox_hw.ui.renderer.blocks.price_board.IRoomHashHolder
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.words.core.data.model.VimboxPlatform
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.core.navigation.NestedNavigation

/**
 * The activity of a live lesson: it holds the lesson screen (phone or tablet) for one room and
 * gives the lesson's fragments their injectors.
 */
class LessonsHostActivity : MvpAppCompatActivity(), LessonsHostView, HasAndroidInjector, IRoomHashHolder {

    companion object {
        private const val EXTRA_ROOM_HASH = "extra room hash"
        private const val EXTRA_URL = "extra url"
        private const val EXTRA_PLATFORM = "extra platform"

        /**
         * The platform is put in as a Serializable extra and onCreate casts it back without a null
         * check, so an intent without it makes onCreate throw.
         */
        fun createIntentForWeb(
            context: Context,
            vimboxHash: String,
            url: String,
            platform: VimboxPlatform
        ): Intent = Intent(context, LessonsHostActivity::class.java)
            .putExtra(EXTRA_ROOM_HASH, vimboxHash)
            .putExtra(EXTRA_URL, url)
            .putExtra(EXTRA_PLATFORM, platform)
    }

    /**
     * Resolved on each androidInjector call rather than at injection time.
     */
    @Inject
    lateinit var injectorProvider: Provider<DispatchingAndroidInjector<Any>>

    @Inject
    lateinit var navigatorProvider: NavigatorProvider

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Read only by providePresenter, which Moxy calls to build the presenter it then binds into
     * presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<LessonsHostPresenter>

    @Inject
    lateinit var webAppDelegate: VimboxWebDelegate

    @InjectPresenter
    lateinit var presenter: LessonsHostPresenter

    @ProvidePresenter
    fun providePresenter(): LessonsHostPresenter = presenterProvider.get()

    /**
     * Built on first use, which comes after onCreate has injected navigatorProvider and set the
     * layout holding the fragment container.
     */
    private val navigator: Navigator by lazy {
        navigatorProvider.createNavigator(this, supportFragmentManager, R.id.layout_fragment_container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected first: the presenter is created in super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)

        // A recreated activity keeps the lesson fragment the system restored.
        if (savedInstanceState == null) {
            // A missing URL extra becomes an empty string. The room hash comes through
            // extractRoomHash, so it follows the same rule.
            presenter.openLesson(
                LessonScreen(
                    this,
                    extractRoomHash(),
                    intent.getStringExtra(EXTRA_URL).orEmpty(),
                    intent.getSerializableExtra(EXTRA_PLATFORM) as VimboxPlatform
                )
            )
        }
        // Runs on recreation too, unlike openLesson, so every new instance of the activity
        // registers itself with the delegate.
        webAppDelegate.attach(::attachWebViewForDelegate)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // From here until onPause, router commands go to this activity's navigator. While it is
        // removed, they are not applied here.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause so that no navigation runs through a pausing activity.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroy() {
        webAppDelegate.detach()
        super.onDestroy()
    }

    /**
     * The lesson screen handles back first (its exit confirmation).
     */
    override fun onBackPressed() {
        // A NestedNavigation or MvpBaseFragment reports whether it consumed the press. Any other
        // fragment, or an empty container, counts as not handled.
        val handled = when (val current = supportFragmentManager.findFragmentById(R.id.layout_fragment_container)) {
            is NestedNavigation -> current.onBackPressed()
            is MvpBaseFragment<*> -> current.onBackPressed()
            else -> false
        }
        // Only an unhandled press reaches the default behaviour, which may finish the activity.
        if (!handled) super.onBackPressed()
    }

    override fun androidInjector(): AndroidInjector<Any> = injectorProvider.get()

    /**
     * Returns an empty string when the intent carries no room hash.
     */
    override fun extractRoomHash(): String = intent.getStringExtra(EXTRA_ROOM_HASH).orEmpty()

    // Moves the shared web view into this activity's holder with a zero size
    private fun attachWebViewForDelegate(webView: WebView) {
        // Posted to the main thread's queue, so the move runs after the delegate's call returns
        // rather than inside it.
        window.decorView.post {
            (webView.parent as? ViewGroup)?.removeView(webView)
            // The holder belongs to activity_single_fragment, which onCreate sets before it calls
            // attach.
            findViewById<FrameLayout>(R.id.mobile_lib_web_view_holder).addView(webView)
            // Reassigning the changed params makes the view lay itself out again with the new
            // size.
            webView.layoutParams = webView.layoutParams.apply {
                height = 0
                width = 0
            }
        }
    }
}
