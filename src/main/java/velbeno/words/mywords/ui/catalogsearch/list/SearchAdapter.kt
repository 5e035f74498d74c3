/*
 * Shows catalog search results as an expandable two-level list, with each SearchResultItem as a
 * parent row and its SearchMeaning entries as child rows. A parent with exactly one meaning acts
 * like a meaning row itself, with a status button and a direct tap, while a parent with several
 * meanings shows a count and expands on tap. Both holder types read the adapter's shared
 * knownMeaningIds and addedMeaningIds sets, and update replaces these sets before redrawing every
 * row, so the status icons stay in step. Add taps go to the OnAddMeaningListener and meaning taps
 * go to meaningClickListener.
 */
package velbeno.words.mywords.ui.catalogsearch.list

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder

import velbeno.words.core.ui.views.AutofitTextView
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.mywords.R
import velbeno.words.words_domain.data.model.ui.SearchMeaning
import velbeno.words.words_domain.data.model.ui.SearchResultItem

open class SearchAdapter(
        items: List<SearchResultItem>,
        private val searchText: String,
        private val listener: OnAddMeaningListener,
        private val imageLoader: ImageLoader
) : ExpandableRecyclerAdapter<SearchAdapter.SearchResultViewHolder,
        SearchAdapter.SearchMeaningViewHolder>(items) {

    /**
     * Stays null until update is first called; while null, every meaning shows the add icon
     * because the `== true` checks fail.
     */
    private var knownMeaningIds: Set<Long>? = null
    private var addedMeaningIds: Set<Long>? = null

    private val knownImageId: Int
        get() = R.drawable.learned_list
    /**
     * This one is open so a subclass can show its own icon for already-added meanings; the other
     * two icons are fixed.
     */
    protected open val addedImageId: Int
        get() = R.drawable.added_list
    private val addImageId: Int
        get() = R.drawable.ic_add_word

    /**
     * Rows decide whether tapping is enabled when they are bound, so setting this later only
     * affects rows bound afterwards.
     */
    var meaningClickListener: OnMeaningClickListener? = null

    /**
     * Replaces both status sets and rebinds every row; a meaning found in both sets shows as
     * known, because that check runs first.
     */
    fun update(knownMeaningIds: Set<Long>, addedMeaningIds: Set<Long>) {
        this.knownMeaningIds = knownMeaningIds
        this.addedMeaningIds = addedMeaningIds
        notifyDataSetChanged()
    }

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup): SearchResultViewHolder {
        val view = LayoutInflater
                .from(parentViewGroup.context)
                .inflate(R.layout.item_search_group, parentViewGroup, false)
        return SearchResultViewHolder(view)
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup): SearchMeaningViewHolder {
        val view = LayoutInflater
                .from(childViewGroup.context)
                .inflate(R.layout.item_search_meaning, childViewGroup, false)
        return SearchMeaningViewHolder(view)
    }

    override fun onBindParentViewHolder(
            parentViewHolder: SearchResultViewHolder, position: Int, parentListItem: ParentListItem) {
        // Items of any other type are skipped, so the holder keeps whatever it showed before.
        if (parentListItem is SearchResultItem) {
            parentViewHolder.bind(parentListItem, position)
        }
    }

    override fun onBindChildViewHolder(childViewHolder: SearchMeaningViewHolder, position: Int, childListItem: Any) {
        if (childListItem is SearchMeaning) {
            childViewHolder.bind(childListItem)
        }
    }

    inner class SearchResultViewHolder(itemView: View) : ParentViewHolder(itemView) {

        private val headerText: TextView
        private val nameText: TextView
        private val translationText: TextView
        private val artImage: ImageView
        val actionButton: ImageButton
        val itemsCountText: AutofitTextView
        private val searchItemView: LinearLayout
        val backgroundView: FrameLayout

        /**
         * Returning false stops the library from toggling on any tap of the row; expansion runs
         * only through expandClickListener, which is attached only to multi-meaning items.
         */
        override fun shouldItemViewClickToggleExpansion(): Boolean {
            return false
        }

        init {
            headerText = itemView.findViewById(R.id.text_header)
            nameText = itemView.findViewById(R.id.text_name)
            artImage = itemView.findViewById(R.id.image_art)
            translationText = itemView.findViewById(R.id.text_translation)
            actionButton = itemView.findViewById(R.id.button_action)
            itemsCountText = itemView.findViewById(R.id.text_items_count)
            searchItemView = itemView.findViewById(R.id.layout_search_item)
            backgroundView = itemView.findViewById(R.id.layout_background)
        }

        fun bind(item: SearchResultItem, position: Int) {
            // Items with null meanings return early, leaving the recycled views showing whatever
            // was last bound to them.
            val meanings = item.meanings ?: return

            // Position 0 is the suggested result. It gets a light gray background and the
            // "suggested" header, position 1 gets white and the "other results" header, and
            // position 2 onward gets no header.
            itemView.setBackgroundColor(ContextCompat.getColor(
                    itemView.context,
                    if (position == 0)
                        R.color.velbeno_background_gray_light
                    else R.color.velbeno_background_white))

            // The state is set directly here rather than animated. The values match the end values
            // of expandClickListener's animations, so a recycled row looks right for its current
            // expansion state.
            backgroundView.alpha = if (position == 0 || isExpanded) 1f else 0f
            actionButton.rotation = if (isExpanded) 90f else 0f
            itemsCountText.setTextColor(ContextCompat.getColor(
                    itemsCountText.context,
                    if (isExpanded)
                        R.color.velbeno_text_gray_medium
                    else R.color.velbeno_text_black))

            headerText.visibility = if (position < 2) View.VISIBLE else View.GONE
            if (position == 0) {
                headerText.setText(R.string.search_header_title_suggested_result)
            }
            if (position == 1) {
                headerText.setText(R.string.search_header_title_other_results)
            }

            // A single meaning is shown inline with its image, translation and status icon, and no
            // count.
            if (meanings.size == 1) {
                val meaning = meanings[0]

                imageLoader.setupRoundedImageForAdapter(artImage, meaning.previewImageUrl ?: "", 0)

                itemsCountText.text = null

                // Order matters: known beats added, and added beats add. Only the add icon gets a
                // click handler; the other cases clear the listener so a recycled row doesn't keep
                // an old one.
                when {
                    knownMeaningIds?.contains(meaning.meaningId) == true -> {
                        actionButton.setImageResource(knownImageId)
                        actionButton.setOnClickListener(null)
                    }
                    addedMeaningIds?.contains(meaning.meaningId) == true -> {
                        actionButton.setImageResource(addedImageId)
                        actionButton.setOnClickListener(null)
                    }
                    else -> {
                        actionButton.setImageResource(addImageId)
                        actionButton.setOnClickListener { listener.onAddClick(meaning) }
                    }
                }

                translationText.text = meaning.translation

                // Without a meaningClickListener the row is disabled, so it ignores taps.
                if (meaningClickListener != null) {
                    searchItemView.isEnabled = true
                    searchItemView.setOnClickListener {
                        meaningClickListener?.onMeaningClick(meaning.meaningId) }
                } else {
                    searchItemView.isEnabled = false
                    searchItemView.setOnClickListener(null)
                }

            } else {
                // With several meanings the row shows a folder icon, a count and the joined
                // translations. For example, "cat" and "kitty" become "cat, kitty" with count "2".
                // Both the row and the button toggle expansion.
                artImage.setImageResource(R.drawable.ic_folder_open)
                itemsCountText.text = meanings.size.toString()
                searchItemView.isEnabled = true
                actionButton.setImageResource(R.drawable.ic_expand)
                searchItemView.setOnClickListener(expandClickListener)
                actionButton.setOnClickListener(expandClickListener)
                translationText.text = TextUtils.join(", "
                        , meanings.map { it.translation } )
            }

            // Highlight the first occurrence of the search text in bold
            val text = item.text
            // Matching is case-sensitive and marks only the first hit. For example, searchText
            // "an" in "banana" starts at index 1, so characters 1 to 3 are bolded. The text is
            // asserted non-null, so a null text throws.
            val startIndex = text!!.indexOf(searchText)
            if (startIndex != -1) {
                val spannable = SpannableString(text)
                spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex, startIndex + searchText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                nameText.text = spannable
            } else {
                nameText.text = item.text
            }

        }

        /**
         * Toggles expansion and animates for 200 ms toward the same values bind sets directly. On
         * collapse the background stays visible only for the top row; adapterPosition is read at
         * tap time.
         */
        private val expandClickListener = View.OnClickListener {
            if (isExpanded) {
                collapseView()
                actionButton.animate().rotation(0f).setDuration(200).start()
                backgroundView.animate().alpha(if (adapterPosition == 0) 1f else 0f).setDuration(200).start()
                itemsCountText.setTextColor(ContextCompat.getColor(
                        itemsCountText.context,
                        R.color.velbeno_text_black))
            } else {
                expandView()
                actionButton.animate().rotation(90f).setDuration(200).start()
                backgroundView.animate().alpha(1f).setDuration(200).start()
                itemsCountText.setTextColor(ContextCompat.getColor(
                        itemsCountText.context,
                        R.color.velbeno_text_gray_medium))
            }
        }
    }

    /**
     * Child row for one meaning of an expanded group. The click listeners are set once in init and
     * read the meaning field at tap time, so bind only has to swap the meaning.
     */
    inner class SearchMeaningViewHolder(itemView: View) : ChildViewHolder(itemView) {
        private val mTranslationText: TextView
        private val mActionButton: ImageButton
        private val mArtImage: ImageView

        /**
         * Stays null until bind is called, so a tap before binding does nothing.
         */
        var meaning: SearchMeaning? = null

        init {
            mTranslationText = itemView.findViewById(R.id.text_translation)
            mActionButton = itemView.findViewById(R.id.button_action)
            mArtImage = itemView.findViewById(R.id.image_art)

            itemView.setOnClickListener {
                meaning?.let { meaningClickListener?.onMeaningClick(it.meaningId) }
            }

            mActionButton.setOnClickListener {
                meaning?.let { listener.onAddClick(it) } }
        }

        fun bind(meaning: SearchMeaning) {
            this.meaning = meaning
            // Tapping is disabled when no meaningClickListener is set; the tap handler also checks
            // it for null.
            itemView.isEnabled = meaningClickListener != null
            mTranslationText.text = meaning.translation

            imageLoader.setupRoundedImageForAdapter(mArtImage, meaning.previewImageUrl ?: "", 0)

            // Same precedence as the parent row, but here the button is disabled instead of losing
            // its listener.
            when {
                knownMeaningIds?.contains(meaning.meaningId) == true -> {
                    mActionButton.setImageResource(knownImageId)
                    mActionButton.isEnabled = false
                }
                addedMeaningIds?.contains(meaning.meaningId) == true -> {
                    mActionButton.setImageResource(addedImageId)
                    mActionButton.isEnabled = false
                }
                else -> {
                    mActionButton.setImageResource(addImageId)
                    mActionButton.isEnabled = true
                }
            }
        }

    }

    /**
     * Receives the meaning whose add button was tapped, from either a single-meaning parent row or
     * a child row.
     */
    interface OnAddMeaningListener {
        fun onAddClick(meaning: SearchMeaning)
    }

    /**
     * Receives the meaningId of a tapped meaning row, from either a single-meaning parent or a
     * child.
     */
    interface OnMeaningClickListener {
        fun onMeaningClick(meaningId: Long)
    }
}
