/*
 * Sets horizontal spacing for carousel items: the first item gets a caller-given left inset, the
 * last item a caller-given right inset, and each gap between items is split evenly between its two
 * neighbours; top and bottom are always zero.
 */
package velbeno.words.leadgeneration.ui.platformonboarding.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import velbeno.uikit.ext.getDpToPx

/**
 * Класс, делающий отступы для карусели онбординга
 */
internal class OnboardingItemDecoration(private val firstSpaceLeft: Int,
                               private val lastSpaceRight: Int): RecyclerView.ItemDecoration() {

    /**
     * Each side of a gap gets half of this value, so two adjacent items add up to the full
     * spacing; integer division drops an odd pixel, e.g. 13 gives 6 + 6.
     */
    private val spaceBetween = 6.getDpToPx()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val count = parent.adapter?.itemCount ?: 0
        val itemPosition = parent.getChildAdapterPosition(view)
        // With a single item, position 0 matches the first branch, so lastSpaceRight is not
        // applied.
        when (itemPosition) {
            0 -> {
                // первый лев
                outRect.left = firstSpaceLeft
                outRect.right = spaceBetween / 2
            }
            count - 1 -> {
                // последний право
                outRect.left = spaceBetween / 2
                outRect.right = lastSpaceRight
            }
            else -> {
                // центр
                outRect.left = spaceBetween / 2
                outRect.right = spaceBetween / 2
            }
        }
        outRect.top = 0
        outRect.bottom = 0
    }
}
