/*
 * A CoordinatorLayout that inflates a header layout into itself and links its app bar, toolbar and
 * an optional scrolling view named by an attribute. A posted step gives the scrolling view a touch
 * listener, extra bottom padding the height of the toolbar, and an app bar behavior chosen by its
 * type. Each behavior reports through isAppBarScrollEnabled, and while that is false the app bar
 * consumes its own touches. On finger release the app bar snaps open or closed, and the helper is
 * attached and detached with the window. The header must hold an AppBarLayout as a direct child
 * and a Toolbar with id toolbar.
 */
package velbeno.uikit.widget.coordinator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout

import velbeno.uikit.R
import velbeno.uikit.ext.getCurrentScrollPercent

class ScrollTitleCoordinator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CoordinatorLayout(context, attrs, defStyle) {

    companion object {
        @Deprecated("")
        private const val WRONG_ID = -1
    }

    /**
     * Attached to the app bar and toolbar in onAttachedToWindow and detached in
     * onDetachedFromWindow.
     */
    private val helper = AppBarScrollHelper()

    var isAutoScrollEnabled = true
    var useToolbarTitle = true
    /**
     * These property defaults are overwritten by processAttrs, where isScrollOnSmallEnabled and
     * ignoreTabOneColumn default to false when the attribute is absent.
     */
    var isScrollOnSmallEnabled = true
    var ignoreTabOneColumn = true

    /**
     * Holds WRONG_ID when no scrollableView attribute was given, in which case no scrolling view
     * is wired up.
     */
    private var scrollingViewId = WRONG_ID
    /**
     * Set by the behavior's onEnabledChanged callback and read by the app bar's touch listener.
     */
    private var isAppBarScrollEnabled = true

    init {
        processAttrs(context, attrs)
    }

    private fun processAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ScrollTitleCoordinator,
            0,
            0
        )

        val viewlayout: Int



        try {
            // Falls back to the library's own header layout when customHeader is not set.
            viewlayout =
                typedArray.getResourceId(R.styleable.ScrollTitleCoordinator_customHeader, R.layout.view_scrolling_title_coordinator)
            scrollingViewId = typedArray.getResourceId(R.styleable.ScrollTitleCoordinator_scrollableView, WRONG_ID)
            isAutoScrollEnabled = typedArray.getBoolean(R.styleable.ScrollTitleCoordinator_isAutoScrollEnabled, true)
            useToolbarTitle = typedArray.getBoolean(R.styleable.ScrollTitleCoordinator_useToolbarTitle, true)
            isScrollOnSmallEnabled = typedArray.getBoolean(R.styleable.ScrollTitleCoordinator_isScrollOnSmallEnabled, false)
            ignoreTabOneColumn = typedArray.getBoolean(R.styleable.ScrollTitleCoordinator_ignoreTabOneColumn, false)
        } finally {
            // Recycled in finally so it is released even if a read throws.
            typedArray.recycle()
        }


        //inflate the user view
        LayoutInflater.from(context).inflate(viewlayout, this)

        // Deferred with post, so flags changed in code after construction, such as
        // isScrollOnSmallEnabled, are the ones the behaviors pick up.
        post {
            if (scrollingViewId != WRONG_ID) {
                val scrollingView = findViewById<View>(scrollingViewId)
                attachScrollingView(scrollingView)
            }
        }

        // Runs during construction, so a header without a direct AppBarLayout child makes
        // getAppBar throw here.
        if (ignoreTabOneColumn) {
            getAppBar().also {
                val layoutParams = it.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
            }
        }
    }


    private fun getAppBar(): AppBarLayout {
        // Only direct children are searched; throws IllegalArgumentException when none is an
        // AppBarLayout.
        return requireNotNull(children.filterIsInstance<AppBarLayout>().firstOrNull())
    }

    private fun getToolbar(): Toolbar {
        return requireNotNull(findViewById<Toolbar>(R.id.toolbar))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Seen here before dispatch, so a release anywhere over the layout triggers the snap.
        if (ev?.action == MotionEvent.ACTION_UP) {
            onTouchUp()
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val toolbar = getToolbar()

        toolbar.let {
            // Skipped in edit mode, so the helper is not attached in the layout editor preview.
            if (!isInEditMode) helper.attach(getAppBar(), it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        helper.detach()
    }

    fun setTitle(@StringRes text: Int) {
        findViewById<TextView>(R.id.scrolling_title)?.setText(text)
    }

    fun setTitle(text: String) {
        findViewById<TextView>(R.id.scrolling_title)?.text = text
    }

    private fun attachScrollingView(scrollingView: View) {

        // Observe touches without consuming them
        scrollingView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onTouchUp()
            }
            // Returning false leaves the event to the scrolling view's own handling.
            false
        }

        updateBottomPadding(scrollingView)

        getAppBar().setOnTouchListener { _, _ ->
            // consume touches on the app bar while its scrolling is disabled
            !isAppBarScrollEnabled
        }

        // Views of other types get only the touch listener and padding, with no custom behavior.
        when (scrollingView) {
            is RecyclerView -> {
                handleScrollRecyclerView(scrollingView)
            }
            is NestedScrollView -> {
                handleNestedScrollView(scrollingView)
            }
        }
    }

    private fun updateBottomPadding(scrollingView: View) {
        val toolbar = getToolbar()

        // Only a laid-out toolbar with no pending layout has a height that can be trusted.
        if (ViewCompat.isLaidOut(toolbar) && !toolbar.isLayoutRequested) {
            // Adds to the existing padding, e.g. a bottom of 16 with a toolbar of 56 becomes 72.
            scrollingView.setPadding(
                scrollingView.paddingLeft,
                scrollingView.paddingTop,
                scrollingView.paddingRight,
                scrollingView.paddingBottom + toolbar.height
            )

            if (scrollingView is ViewGroup) {
                // Lets content scroll into the added padding instead of being clipped at it.
                scrollingView.clipToPadding = false
            }


        } else {
            // the toolbar has no height yet, so apply the padding after its next layout
            toolbar.addOnLayoutChangeListener(WaitForLayoutListener(scrollingView, toolbar))
        }
    }

    private fun handleNestedScrollView(scrollView: NestedScrollView) {
        val appBar = getAppBar()

        // With scrolling on small content off, the NestedScrollView wraps its content height
        // instead of keeping its layout height; this behavior is not given the flag.
        if (!isScrollOnSmallEnabled) {
            (scrollView.layoutParams as CoordinatorLayout.LayoutParams).also {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                scrollView.layoutParams = it
            }
        }

        (appBar.layoutParams as LayoutParams).also {
            val behavior = CustomAppBarNestedScrollViewBehavior()
            behavior.setScrollView(scrollView)
            behavior.onEnabledChanged = { isAppBarScrollEnabled = it }
            it.behavior = behavior
            appBar.layoutParams = it
        }
    }

    private fun handleScrollRecyclerView(recyclerView: RecyclerView) {
        val appBar = getAppBar()

        (appBar.layoutParams as LayoutParams).also {
            val behavior = CustomAppBarRecyclerBehavior()
            behavior.recyclerView = recyclerView
            // Copied once, so later changes to the coordinator's flag do not reach this behavior.
            behavior.isScrollOnSmallEnabled = isScrollOnSmallEnabled
            behavior.onEnabledChanged = { isAppBarScrollEnabled = it }
            it.behavior = behavior
            appBar.layoutParams = it
        }
    }

    private fun onTouchUp() {
        if (!isAutoScrollEnabled) {
            return
        }
        getAppBar().also {
            // A value of 0.5 or more collapses the app bar and anything lower expands it, both
            // animated; for example, 0.7 collapses and 0.3 expands.
            if (0.5f <= it.getCurrentScrollPercent()) {
                it.setExpanded(false, true)
            } else {
                it.setExpanded(true, true)
            }
        }
    }

}
