/*
 * Keeps a toolbar's title hidden above its resting place until the app bar scrolls past a
 * threshold, then slides the title in and raises the toolbar's elevation, reversing both when
 * scrolled back. attach pushes the app bar down by the toolbar's height and registers an offset
 * listener. It does this right away if the toolbar is already laid out, or otherwise on the
 * toolbar's first layout change. Offset callbacks drive slideToolbar, which replaces any running
 * animator, and the animator's end callback updates isTitleVisible. detach cancels the animator,
 * removes whichever listeners were registered and drops the view references.
 */
package velbeno.uikit.widget.coordinator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.min
import velbeno.uikit.ext.dpToPx

class AppBarScrollHelper {

    /**
     * Negative offset that keeps the title above its resting position while hidden; it is also the
     * slide-out target.
     */
    private val MAX_TOOLBAR_TRANSLATION_Y = -56.dpToPx.toFloat()
    private val TOOLBAR_MAX_ELEVATION = 6.dpToPx.toFloat()

    /**
     * Slide-in target: the title's untranslated position.
     */
    private var MIN_TOOLBAR_TRANSLATION_Y = 0F
    /**
     * Set only when a slide animation ends. While one runs, the listener still sees the old state
     * and restarts the slide on each further offset past the line.
     */
    internal var isTitleVisible = false

    private var animator: ObjectAnimator? = null
    private var appbarRef: AppBarLayout? = null
    private var toolbarRef: Toolbar? = null
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null
    private var layoutListener: View.OnLayoutChangeListener? = null

    fun attach(appbar: AppBarLayout, toolbar: Toolbar) {
        appbarRef = appbar
        toolbarRef = toolbar

        // Height is only meaningful after layout, so setup runs now only if the toolbar is laid
        // out with no pending layout request. Otherwise it waits for the layout listener below.
        if (ViewCompat.isLaidOut(toolbar) && !toolbar.isLayoutRequested) {
            // Appbar top margin equals the toolbar height
            val toolbarHeight = toolbar.height
            val params = appbar.layoutParams as CoordinatorLayout.LayoutParams
            params.setMargins(0, toolbarHeight, 0, 0)
            appbar.layoutParams = params

            // Offset to start scroll animation
            val startScrollLine = min(appbar.height, toolbarHeight) * 0.2F

            // If the toolbar's first child is not a TextView, no offset listener is registered and
            // the title effect is skipped.
            toolbar.titleTextViewRef?.apply {
                translationY = MAX_TOOLBAR_TRANSLATION_Y
                val listener = object : AppBarLayout.OnOffsetChangedListener {
                    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {

                        var currentOffset = abs(offset).toFloat()
                        // Crossing above the line slides the title in only when it is hidden, and
                        // dropping back slides it out only when it is visible. Once the previous
                        // slide has finished, steady scrolling on one side starts no new
                        // animation.
                        if (startScrollLine < currentOffset) {
                            if (!isTitleVisible) {
                                ViewCompat.setElevation(toolbar, TOOLBAR_MAX_ELEVATION)
                                slideToolbar(toolbar, true)
                            }
                        } else if (isTitleVisible) {
                            ViewCompat.setElevation(toolbar, 0F)
                            slideToolbar(toolbar, false)
                        }
                    }
                }
                offsetListener = listener
                appbar.addOnOffsetChangedListener(listener)
            }
        } else {
            val layoutChangeListener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first, so the setup runs on a single layout pass.
                    toolbar.removeOnLayoutChangeListener(this)

                    // Appbar top margin equals the toolbar height
                    val toolbarHeight = toolbar.height
                    val params = appbar.layoutParams as CoordinatorLayout.LayoutParams
                    params.setMargins(0, toolbarHeight, 0, 0)
                    appbar.layoutParams = params

                    // Offset to start scroll animation
                    val startScrollLine = min(appbar.height, toolbarHeight) * 0.2F

                    // Same setup as the laid-out branch, now that the toolbar has a measured
                    // height.
                    toolbar.titleTextViewRef?.apply {
                        translationY = MAX_TOOLBAR_TRANSLATION_Y
                        val listener = object :
                            AppBarLayout.OnOffsetChangedListener {
                            override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {

                                var currentOffset = abs(offset).toFloat()
                                if (startScrollLine < currentOffset) {
                                    if (!isTitleVisible) {
                                        ViewCompat.setElevation(toolbar, TOOLBAR_MAX_ELEVATION)
                                        slideToolbar(toolbar, true)
                                    }
                                } else if (isTitleVisible) {
                                    ViewCompat.setElevation(toolbar, 0F)
                                    slideToolbar(toolbar, false)
                                }
                            }
                        }
                        offsetListener = listener
                        appbar.addOnOffsetChangedListener(listener)
                    }


                }
            }
            // Kept so detach can remove it if the toolbar never lays out.
            layoutListener = layoutChangeListener
            toolbar.addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    fun detach() {
        animator?.cancel()
        animator = null
        // Removal goes through the stored references, so a detach before setup completes removes
        // only what was registered.
        offsetListener?.let { appbarRef?.removeOnOffsetChangedListener(it) }
        layoutListener?.let { toolbarRef?.removeOnLayoutChangeListener(it) }
        offsetListener = null
        layoutListener = null
        appbarRef = null
        toolbarRef = null
    }

    internal fun slideToolbar(
        toolbar: Toolbar,
        slideIn: Boolean
    ) {
        // Cancelling first keeps a single animator driving translationY. The new one starts from
        // the title's current translationY, so an interrupted slide continues from where it
        // stopped.
        animator?.cancel()
        animator = null
        animator = createSlideAnimator(toolbar, slideIn)
        animator?.start()
    }

    private fun createSlideAnimator(
        toolbar: Toolbar,
        slideIn: Boolean
    ): ObjectAnimator? {
        // Returns null when the toolbar has no title TextView, so the start call in slideToolbar
        // does nothing.
        val titleTextView = toolbar.titleTextViewRef ?: return null
        val slideTo = if (slideIn) MIN_TOOLBAR_TRANSLATION_Y else MAX_TOOLBAR_TRANSLATION_Y
        val slideAnimator = ObjectAnimator.ofFloat(
            titleTextView,
            View.TRANSLATION_Y,
            titleTextView.translationY,
            slideTo
        ).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    isTitleVisible = slideIn
                }
            })
            interpolator = AccelerateDecelerateInterpolator()
            duration = FADE_DURATION
        }
        return slideAnimator
    }
}

/**
 * Length of each title slide in milliseconds.
 */
private const val FADE_DURATION = 250L
/**
 * The toolbar's first child when it is a TextView; null for an empty toolbar or any other kind of
 * first child.
 */
val Toolbar.titleTextViewRef: TextView? get() = getChildAt(0) as? TextView
