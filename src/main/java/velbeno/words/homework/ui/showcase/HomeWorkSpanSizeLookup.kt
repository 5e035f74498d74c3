package velbeno.words.homework.ui.showcase

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeWorkSpanSizeLookup(
        private val adapter: RecyclerView.Adapter<*>,
        private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Homework cards (2) and their shimmer placeholders (21) take one column. Every other type
     * fills the whole row.
     */
    override fun getSpanSize(position: Int): Int {
        return when (adapter.getItemViewType(position)) {
            2,
            21 -> 1
            else -> spanCount
        }
    }
}
