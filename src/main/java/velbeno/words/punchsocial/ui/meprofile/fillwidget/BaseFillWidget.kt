/*
 * Android widget that shows a user's interests as centered flexbox chips ending in an extra button
 * item. When the presenter finds no interests, it shows an empty card above a slowly scrolling
 * horizontal showcase instead. Subclasses supply the header, button and showcase resources. The
 * widget wires its views in onViewCreated and attaches the injected chip adapter in onReady,
 * handing it the presenter. It then switches between the two states as the presenter calls
 * bindInterests or showPreview.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.uikit.widget.UIButton
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.ViewProgressIndicator
import velbeno.words.core.ui.recycler.decorations.SpaceOnlyBetweenItemDecoration
import velbeno.words.core.ui.sharedview.InterestChipAdapter
import velbeno.words.core.ui.unwidget.ButtonPart
import velbeno.words.core.util.ui.viewShow
import velbeno.words.punchsocial.R
import velbeno.words.punchsocial.ui.meprofile.ShowCaseRecyclerView

abstract class BaseFillWidget <V : BaseFillView, P : BaseFillPresenter<V>> constructor(
        context: Context,
        attributeSet: AttributeSet?
) : MoxyCoreWidget<P>(context, attributeSet, 0), BaseFillView {

    /**
     * Read in onReady and in both view methods; as a lateinit property it throws if any of them
     * runs before injection assigns it.
     */
    @Inject
    lateinit var adapter: InterestChipAdapter

    /**
     * Built through LazyMutable from a factory that looks up the progress bar and the chip list by
     * id, so those views must be in the inflated layout when the indicator is first requested
     * under INTEREST_PROGRESS.
     */
    private var interestProgress: ViewProgressIndicator by LazyMutable { ViewProgressIndicator(
            findViewById<ProgressBar>(R.id.interest_progress),
            findViewById<RecyclerView>(R.id.user_interests)
    ) }

    override fun getLayoutId(): Int = R.layout.layout_fill_interest_widget

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        super.onViewCreated(view, attrs, defStyleAttr)

        // Chips wrap onto centered rows instead of one scrolling line.
        findViewById<RecyclerView>(R.id.user_interests).apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                justifyContent = JustifyContent.CENTER
                alignItems = AlignItems.CENTER
            }
        }

        // Button text and background come from the subclass; a tap asks the presenter to open its
        // add screen.
        findViewById<UIButton>(R.id.button).apply {
            setOnClickListener { moxyPresenter.openAddScreen() }
            setText(textButton)
            setBackgroundResource(buttonBackground)
        }

        // The gaps header starts hidden and is shown only once bindInterests delivers a list.
        findViewById<TextView>(R.id.header_gaps).apply {
            viewShow(this, false)
            setText(headerGapsText)
        }

        findViewById<TextView>(R.id.header).apply {
            setText(headerText)
        }

        // The showcase list is filled here, before the presenter has chosen between chips and
        // preview.
        launchAutoScroll(previewList)
    }

    /**
     * These abstract values are resource ids set on views in onViewCreated; previewList is handed
     * as is to the showcase adapter.
     */
    abstract val headerText: Int

    abstract val textButton: Int

    abstract val buttonBackground: Int

    abstract val previewList: List<Int>

    abstract val headerGapsText: Int

    override fun onReady() {
        findViewById<RecyclerView>(R.id.user_interests).apply {
            // The qualified name is needed because inside apply a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@BaseFillWidget.adapter
        }
        // Gives the chip adapter the presenter as its InterestChipPresenter, so its items can call
        // back into the presenter.
        this.adapter.presenter = moxyPresenter
    }

    /**
     * Keys other than INTEREST_PROGRESS fall through to the base widget's lookup.
     */
    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? = when(key) {
        BaseFillView.INTEREST_PROGRESS -> interestProgress
        else -> super.getProgressIndicatorByKey(key)
    }

    /**
     * Hides the progress bar and empty card and shows the gaps header, the reverse of showPreview.
     */
    override fun bindInterests(interests: List<RequirementModel>) {
        viewShow(findViewById<ProgressBar>(R.id.interest_progress), false)
        viewShow(findViewById<CardView>(R.id.layout_empty), false)
        viewShow(findViewById<TextView>(R.id.header_gaps), true)
        // The interests are copied into a new list of Any with a ButtonPart appended, so three
        // interests give four adapter items and the caller's list stays unchanged.
        adapter.setItems(
                interests.toMutableList<Any>().apply {
                    add(ButtonPart(""))
                }
        )
    }

    /**
     * Clears the chips and shows the empty card, then starts the showcase scroll.
     */
    override fun showPreview() {
        viewShow(findViewById<TextView>(R.id.header_gaps), false)
        viewShow(findViewById<ProgressBar>(R.id.interest_progress), false)
        adapter.setItems(emptyList())
        viewShow(findViewById<CardView>(R.id.layout_empty), true)

        val recyclerView = findViewById<ShowCaseRecyclerView>(R.id.recycler)
        // Posted, so the scroll starts after this call returns on the UI thread rather than while
        // the views are being toggled.
        recyclerView.post {
            val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(
                    recyclerView.context
            ) {
                // This returns the milliseconds it takes to
                // scroll one pixel.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // 2048 ms per inch: at 480 dpi this is about 4.27 ms per pixel, so a 1080 px
                    // screen width takes roughly 4.6 seconds.
                    return 2048f / displayMetrics.densityDpi
                }

                override fun getVerticalSnapPreference(): Int {
                    // SNAP_TO_ANY stops wherever the target becomes visible, without aligning it
                    // to the start or end.
                    return SNAP_TO_ANY
                }
            }
            // With the largest int as target, the scroller keeps moving forward through the
            // showcase rather than stopping at a nearby item.
            smoothScroller.targetPosition = Integer.MAX_VALUE
            // If the list has no layout manager yet, no scroll starts.
            recyclerView.layoutManager?.apply { startSmoothScroll(smoothScroller) }
        }

    }

    /**
     * Called once from onViewCreated; sets up the horizontal showcase with spacing only between
     * items.
     */
    private fun launchAutoScroll(list: List<Int>) {
        findViewById<ShowCaseRecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@BaseFillWidget.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                    SpaceOnlyBetweenItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_normal), LinearLayoutManager.HORIZONTAL)
            )
            adapter = InterestShowCaseAdapter(list)
        }
    }

}
