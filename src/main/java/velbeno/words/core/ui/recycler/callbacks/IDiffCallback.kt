package velbeno.words.core.ui.recycler.callbacks

import androidx.recyclerview.widget.DiffUtil

/**
 * A diff callback that is handed the old and the new list before each diff.
 */
abstract class IDiffCallback<in T> : DiffUtil.Callback() {
    abstract fun update(oldItems: List<T>, newItems: List<T>)
}
