package velbeno.words.words_domain.data.model.ui

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem
import com.google.gson.annotations.SerializedName

/**
 * A word found by the dictionary search, opening to its meanings.
 */
data class SearchResultItem(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("meanings")
    val meanings: List<SearchMeaning>?
) : ParentListItem {
    override fun getChildItemList(): List<*>? = meanings

    override fun isInitiallyExpanded(): Boolean = false
}
