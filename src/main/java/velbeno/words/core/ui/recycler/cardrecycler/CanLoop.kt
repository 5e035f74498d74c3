package velbeno.words.core.ui.recycler.cardrecycler

/**
 * An adapter that repeats its items without end; [realItemCount] is the number of distinct ones.
 */
interface CanLoop {
    val realItemCount: Int

    /**
     * The distinct item shown at an adapter position.
     */
    fun toReadPosition(position: Int): Int = if (realItemCount == 0) 0 else position % realItemCount
}
