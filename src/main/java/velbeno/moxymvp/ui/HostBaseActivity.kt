package velbeno.moxymvp.ui

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.progress.ErrorCatcher
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.ProgressIndicatorHolder
import velbeno.words.core.ui.subscribers.ViewSubscriber

/**
 * An activity that hosts screens in one container: it injects itself, shows [getLayoutId], and
 * while it is resumed its navigator carries out the router's commands. Errors that no screen
 * handles are shown here, and so is the modal wait indicator.
 */
abstract class HostBaseActivity : MvpAppCompatActivity(), DiInjectable, ProgressIndicatorHolder, ErrorCatcher {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var errorMessageFormatter: ErrorMessageFormatter

    @LayoutRes
    abstract fun getLayoutId(): Int

    @IdRes
    abstract fun getContainerLayoutId(): Int

    abstract fun createNavigator(@IdRes containerLayoutId: Int): Navigator

    private val navigator: Navigator by lazy { createNavigator(getContainerLayoutId()) }

    private val modalProgress by lazy { ModalProgressIndicator(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected first: the presenters are created in super.onCreate.
        diInject()
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * The screen in the container handles back first.
     */
    override fun onBackPressed() {
        val handled = when (val current = supportFragmentManager.findFragmentById(getContainerLayoutId())) {
            is NestedNavigation -> current.onBackPressed()
            is MvpBaseFragment<*> -> current.onBackPressed()
            else -> false
        }
        if (!handled) super.onBackPressed()
    }

    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? =
        if (key == ViewSubscriber.DEFAULT_PROGRESS_KEY) modalProgress else null

    /** A short message at the bottom of the content. */
    open fun showSnack(text: String) {
        Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show()
    }

    override fun showError(exception: Exception): Boolean {
        Toast.makeText(this, errorMessageFormatter.errorToText(exception), Toast.LENGTH_LONG).show()
        return true
    }
}

/**
 * A wait indicator over the whole content that takes the touches while it is shown.
 */
private class ModalProgressIndicator(private val activity: Activity) : ProgressIndicator {
    private var overlay: View? = null

    override fun showProgress() {
        if (overlay != null) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        overlay = FrameLayout(activity).apply {
            isClickable = true
            setBackgroundColor(DIM_COLOR)
            addView(
                ProgressBar(activity),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }.also {
            content.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun hideProgress() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }

    private companion object {
        const val DIM_COLOR = 0x66000000
    }
}
