/*
 * Horizontal RecyclerView that snaps to items, can advance itself on a timer, and reports which
 * item it settles on. Setting a non-null adapter creates the inner OnScrollListener, which records
 * currentPos and notifies the OnSnapListener. startAutoScroll reads currentPos to pick each
 * target, and a user drag stops the timer through the stateChanged callback.
 */
package velbeno.words.core.ui.recycler.cardrecycler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import velbeno.uikit.ext.isTablet
import velbeno.words.core.R

open class LoopRecyclerView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0)
    : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_SLIDE_PERIOD = 5000L
    }

    private var onScrollListener: OnScrollListener? = null
    private var needSnapInCenter = false
    private var autoScrollDispose: Disposable? = null

    init {
        val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.LoopRecyclerView,
                defStyleAttr,
                0)

        try {
            needSnapInCenter = a.getBoolean(R.styleable.LoopRecyclerView_snapInCenter, false)
        } finally {
            a.recycle()
        }

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // LinearSnapHelper lets a fling pass several items before snapping to the nearest centre;
        // PagerSnapHelper moves one item per fling.
        if (context.isTablet && needSnapInCenter) {
            LinearSnapHelper().attachToRecyclerView(this)
        } else {
            PagerSnapHelper().attachToRecyclerView(this)
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (adapter == null) {
            clearOnScrollListeners()
        } else {
            // A drag pauses auto-scroll with manual = true; it resumes only when startAutoScroll
            // is called again.
            OnScrollListener(adapter, layoutManager as LinearLayoutManager, { newState ->
                if (newState == SCROLL_STATE_DRAGGING) {
                    stopAutoScroll(manual = true)
                }
            }).run {
                onScrollListener = this
                addOnScrollListener(this)
            }
        }
    }

    fun resetInitPosition() {
        val adapter = adapter
        if (adapter is CanLoop) {
            // Begins at the middle of itemCount, e.g. 1000 gives 500, and subtracts
            // toReadPosition(500) from it; adapters that are not CanLoop are left where they are.
            val currentPosition = adapter.itemCount / 2
            val initPosition = currentPosition - adapter.toReadPosition(currentPosition)
            this.scrollToPosition(initPosition)
        }
    }

    fun startAutoScroll(intervalInMillis: Long = DEFAULT_SLIDE_PERIOD) {
        // Starts only when no interval exists or the previous one is disposed, so repeated calls
        // never stack timers.
        if (autoScrollDispose?.isDisposed ?: true) {
            autoScrollDispose = Flowable
                    .interval(intervalInMillis, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The first tick comes after one full interval; each tick smooth-scrolls
                        // one item past currentPos, or to position 1 when no scroll listener
                        // exists.
                        smoothScrollToPosition((onScrollListener?.currentPos ?: 0) + 1)
                    })
        }
    }

    fun stopAutoScroll(manual: Boolean) {
        autoScrollDispose?.let {
            it.dispose()
            // With manual = true the disposed reference is kept; a disposed or null value both let
            // startAutoScroll begin a fresh interval.
            if (!manual) {
                autoScrollDispose = null
            }
        }
    }

    fun setOnSnapListener(onSnapListener: OnSnapListener?) {
        // Has no effect before a non-null adapter is set, since the scroll listener is created in
        // setAdapter.
        onScrollListener?.listener = onSnapListener
    }

    fun currentPosition() = onScrollListener?.currentPos

    var onInterceptTouchListener: (MotionEvent) -> Unit = { }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The listener sees every non-null event first, and interception itself is left unchanged.
        ev?.let { onInterceptTouchListener(ev) }
        return super.onInterceptTouchEvent(ev)
    }

    class OnScrollListener(private val adapter: Adapter<*>,
                           private val layoutManager: LinearLayoutManager,
                           val stateChanged: (Int) -> Unit)
        : RecyclerView.OnScrollListener() {

        /**
         * Set when a drag starts so the next snapped callback reports manual = true.
         */
        private var isManual = false
        var currentPos = 0

        var listener: OnSnapListener? = null

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            val lastPosition = layoutManager.findLastVisibleItemPosition()

            val realLength = if (adapter is CanLoop) adapter.realItemCount
            else adapter.itemCount

            // For a CanLoop adapter the middle visible item counts, e.g. first 10 and last 12 give
            // 11, which with realItemCount 5 is reported as 1; other adapters use the last visible
            // item.
            val effectivePosition = if (adapter is CanLoop) {
                firstPosition + (lastPosition - firstPosition) / 2
            } else {
                lastPosition
            }

            currentPos = effectivePosition

            // With no real items nothing is reported, which also avoids a modulo by zero.
            if (realLength != 0) {
                listener?.snapped(effectivePosition % realLength, isManual)
                //we need reset flag for every snap event
                isManual = false
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == SCROLL_STATE_DRAGGING) {
                isManual = true
            }
            // Every state is forwarded so the owning view can stop auto-scroll on drags.
            stateChanged(newState)
        }
    }

    interface OnSnapListener {
        fun snapped(position: Int, manual: Boolean)
    }
}
