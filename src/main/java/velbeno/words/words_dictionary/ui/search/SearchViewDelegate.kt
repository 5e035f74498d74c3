/*
 * Drives the search screen's views from a SearchView.State. Each render sets every view's
 * visibility from the state and pushes the state's items, or an empty list, to the list updater.
 */
package velbeno.words.words_dictionary.ui.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.words_dictionary.R

/**
 * The views of a search screen (fragment_search_dictionary): the field, the back button, the
 * result list, the progress and the placeholder, shown as the state says.
 */
class SearchViewDelegate<T>(
    view: View,
    private val updateList: (List<T>) -> Unit,
    onBackRequested: () -> Unit
) {
    val searchInput: EditText = view.findViewById(R.id.search_input)
    val searchList: RecyclerView = view.findViewById(R.id.list_search_result)
    private val progress: View = view.findViewById(R.id.search_progress)
    private val placeholder: TextView = view.findViewById(R.id.search_placeholder)
    private val emptyText: TextView = view.findViewById(R.id.search_empty)

    init {
        searchList.layoutManager = LinearLayoutManager(view.context)
        view.findViewById<View>(R.id.search_back).setOnClickListener { onBackRequested() }
    }

    fun render(state: SearchView.State) {
        progress.isVisible = state == SearchView.State.Loading
        placeholder.isVisible = state == SearchView.State.Start
        // Empty and Error share one text view, whose text is set on every render, even while it is
        // hidden.
        emptyText.isVisible = state == SearchView.State.Empty || state == SearchView.State.Error
        emptyText.setText(if (state == SearchView.State.Error) R.string.search_error else R.string.search_empty)
        searchList.isVisible = state is SearchView.State.Data
        // Every state but Data sends an empty list, which clears old results; the cast to List<T>
        // is unchecked because of erasure.
        @Suppress("UNCHECKED_CAST")
        updateList(if (state is SearchView.State.Data) state.items as List<T> else emptyList())
    }
}
