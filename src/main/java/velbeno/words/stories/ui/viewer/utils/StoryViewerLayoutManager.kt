package velbeno.words.stories.ui.viewer.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the stories (or a story's pages) out side by side and keeps the neighbouring ones laid out
 * too, so a swipe shows them at once.
 */
class StoryViewerLayoutManager(
    context: Context,
    orientation: Int = RecyclerView.HORIZONTAL,
    reverseLayout: Boolean = false,
    private val offscreenPages: Int = 1
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val space = width * offscreenPages
        extraLayoutSpace[0] = space
        extraLayoutSpace[1] = space
    }
}
