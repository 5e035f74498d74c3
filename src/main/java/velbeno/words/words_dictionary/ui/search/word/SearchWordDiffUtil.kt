/*
 * Compares the old and new search lists so the adapter can animate inserts, removals, moves and
 * changes. Two rows are the same item when they are the same kind and have equal ids. Their
 * contents match when every displayed field is equal. For rows whose contents differ,
 * getChangePayload describes the one change the adapter can apply without a full rebind, or
 * returns null to ask for one.
 */
package velbeno.words.words_dictionary.ui.search.word

import velbeno.words.core.ui.recycler.callbacks.BaseDiffCallback

class SearchWordDiffUtil(
    private val oldItems: List<SearchWordView.Item>,
    private val newItems: List<SearchWordView.Item>
) : BaseDiffCallback<SearchWordView.Item>(oldItems, newItems) {

    override fun isItemsTheSame(
        oldItem: SearchWordView.Item,
        newItem: SearchWordView.Item
    ): Boolean = when {
        // A Word and a Meaning are never treated as the same item, even when their ids are equal.
        oldItem is SearchWordView.Item.Word && newItem is SearchWordView.Item.Word ->
            oldItem.id == newItem.id
        oldItem is SearchWordView.Item.Meaning && newItem is SearchWordView.Item.Meaning ->
            oldItem.id == newItem.id
        else -> false
    }

    override fun isContentsTheSame(
        oldItem: SearchWordView.Item,
        newItem: SearchWordView.Item
    ): Boolean = when {
        oldItem is SearchWordView.Item.Word && newItem is SearchWordView.Item.Word ->
            oldItem.title == newItem.title
                && oldItem.subtitle == newItem.subtitle
                && oldItem.count == newItem.count
                && oldItem.isExpand == newItem.isExpand
                && oldItem.meanings == newItem.meanings
        oldItem is SearchWordView.Item.Meaning && newItem is SearchWordView.Item.Meaning ->
            oldItem.title == newItem.title
                && oldItem.subtitle == newItem.subtitle
                && oldItem.imageUrl == newItem.imageUrl
                && oldItem.addedState == newItem.addedState
        else -> false
    }

    override fun getChangePayload(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Any? {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return when {
            // The checks run in order and the first match wins. If a Word's expand state and its
            // meanings both change, only Expand is sent: isExpand going from false to true with
            // new meanings yields Expand(true).
            oldItem is SearchWordView.Item.Word && newItem is SearchWordView.Item.Word && oldItem.isExpand != newItem.isExpand ->
                Payloads.Expand(newItem.isExpand)
            oldItem is SearchWordView.Item.Word && newItem is SearchWordView.Item.Word && oldItem.meanings != newItem.meanings ->
                Payloads.UpdateMeanings(newItem.meanings)
            oldItem is SearchWordView.Item.Meaning && newItem is SearchWordView.Item.Meaning && oldItem.addedState != newItem.addedState ->
                Payloads.AddedState(newItem.addedState)
            else -> null
        }
    }

    /**
     * These are the partial updates consumed by SearchWordAdapter.onBindViewHolder, and each
     * carries the changed value taken from newItem.
     */
    sealed class Payloads {
        data class Expand(val isExpand: Boolean) : Payloads()
        data class UpdateMeanings(val meanings: List<SearchWordView.Item.Meaning>)
        data class AddedState(val newState: SearchWordView.Item.Meaning.State) : Payloads()
    }
}
