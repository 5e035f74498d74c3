/*
 * On every scroll, reports which carousel positions are at least half visible horizontally. It
 * takes the first and last visible positions from the layout manager and checks each one through
 * RecyclerItemVisibilityHelper, whose recycler bounds are captured once in init.
 */
package velbeno.words.leadgeneration.ui.platformonboarding.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Класс для рассчета просмотренных элементов карусели
 */
internal class OnboardingScrollListener(
    recyclerView: RecyclerView,
    private val onVisiblePositionsChanged: (List<Int>) -> Unit
) : RecyclerView.OnScrollListener() {

    private val viewVisibilityHelper: RecyclerItemVisibilityHelper =
        RecyclerItemVisibilityHelper(recyclerView)

    init {
        // Stores the recycler's on-screen bounds before any scroll happens; later percentages are
        // measured against this stored snapshot rather than re-read on each scroll.
        viewVisibilityHelper.onRecyclerSizeChanged()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // With any other layout manager, no callback is made.
        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager)
        if (layoutManager != null) {
            checkVisibleItems(
                viewVisibilityHelper,
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition()
            )
        }
    }

    private fun checkVisibleItems(
        visibilityHelper: RecyclerItemVisibilityHelper,
        firstVisibleIndex: Int,
        lastVisibleIndex: Int
    ) {
        val visibleItems = mutableListOf<Int>()
        for (position in firstVisibleIndex..lastVisibleIndex) {

            if (visibilityHelper.isItemMatchVisibility(position, 50)) {
                visibleItems.add(position)
            }
        }

        // The full list is sent on every scroll event, even when it is unchanged or empty.
        onVisiblePositionsChanged.invoke(visibleItems)
    }
}
