package velbeno.words.homework.ui.showcase

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.homework.data.model.HomeWorkShowcaseConst

class HomeWorkSpanSizeLookup(
        private val adapter: RecyclerView.Adapter<*>,
        private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Homework cards and their shimmer placeholders take one column. Every other type
     * fills the whole row.
     */
    override fun getSpanSize(position: Int): Int {
        return when (adapter.getItemViewType(position)) {
            HomeWorkShowcaseConst.ITEM_HOME_WORK,
            HomeWorkShowcaseConst.ITEM_HOME_WORK_STAB -> 1
            else -> spanCount
        }
    }
}
