package com.velbeno.talks.ui.showcase.utils

import android.view.View
import androidx.core.math.MathUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * дополняет методы [LinearLayoutManager], добавляя такие методы как
 *  [onPageScrollOffset] - вызываетсяе когда еще идет скролинг между 2-мя окнами.
 *  прдоставляет параметр offset, который показывает, насколько проскролено.
 *  [onPageSelected] - когда основная вьюха отображается целиком (находится в центре)
 *
 * [pageWidth] - определяет, ширину основной страницы (где гарантировать, что основная страница
 * находится -по центру), можно упростить через [findFirstCompletelyVisibleItemPosition], если
 * страницы всегда большими
 */
internal class ShowcaseScrollListener constructor(
        recycler: RecyclerView,
        private val sideMargin: Int,
        private val pageWidth: Int,
        private val onPageScrollOffset: (offset: Float, forward: Boolean, idx: Int) -> Unit,
        private val onPageSelected: (idx: Int) -> Unit = {}
) : RecyclerView.OnScrollListener() {

    private val lm = recycler.layoutManager as LinearLayoutManager

    // -1 means no page is chosen yet, so the first onScrolled call takes the first completely
    // visible item as the current page.
    private var currentViewPosition = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // init of the first page
        if (currentViewPosition == -1) {
            currentViewPosition = lm.findFirstCompletelyVisibleItemPosition()
            onPageSelected.invoke(currentViewPosition)
        }

        lm
                .findViewByPosition(currentViewPosition)
                ?.run {
                    // A dx of 0 counts as backward, so the leading edge is measured.
                    val forward = dx > 0

                    val pageX = if (forward) this.right else this.left
                    // Gap that centres a page of pageWidth between both side margins; e.g. screen
                    // 1080, pageWidth 700, sideMargin 40 gives (1080-700-80)/2 = 150, so
                    // startPageX is 190.
                    val centerOffset = (recyclerView.context.resources.displayMetrics.widthPixels -
                            pageWidth - sideMargin * 2) / 2

                    val startPageX = sideMargin + centerOffset
                    val endPageX = sideMargin + this.width + centerOffset
                    val offset =
                            if (forward) endPageX - pageX else pageX - startPageX
                    // endPageX - startPageX equals the page width, so this is the scrolled share
                    // of one page, clamped to 0..1.
                    val relOffset = MathUtils.clamp(offset / (endPageX - startPageX).toFloat(), 0f, 1f)

                    onPageScrollOffset.invoke(relOffset, forward, currentViewPosition)

                    // The page has fully left its slot; if no item is completely visible, take the
                    // one entering in the scroll direction.
                    if (relOffset >= 1f) {
                        currentViewPosition = lm.findFirstCompletelyVisibleItemPosition()
                        if (currentViewPosition == -1)
                            currentViewPosition =
                                    if (forward) lm.findLastVisibleItemPosition() else lm.findFirstVisibleItemPosition()
                        onPageSelected.invoke(currentViewPosition)
                    }
                }
    }
}
