/*
 * A wrapping layout of VimView items keyed by item id. The state lives in two sets, picked and
 * correct, and show() maps an id to its background: correct wins over picked, otherwise the
 * default is used. A tap toggles picked and reports the id; the caller then judges the pair and
 * calls setCorrect or setIncorrect, both of which clear the pick. The other methods act only on
 * ids that inflate has added.
 */
package com.velbeno.vimbox_hw.ui.widget.groups

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.vm.VGroups
import com.velbeno.vimbox_hw.ui.renderer.vm.VText
import com.velbeno.vimbox_hw.ui.widget.VimView

/**
 * The items of a sort-into-groups exercise, mixed, each drawn by [contentRenderer]: a tap picks an
 * item (tells [setSelectListener]'s listener; a second tap drops it); items put into their group
 * turn green and stay, a wrong pair flashes red.
 */
@SuppressLint("ViewConstructor")
class VimGroupsView2(
    context: Context,
    private val contentRenderer: (VimView, VText) -> Unit
) : FlexboxLayout(context) {

    /**
     * Maps each id to its view in the order added. A repeated id adds a second view, but only the
     * last one stays in the map and gets styled.
     */
    private val items = LinkedHashMap<String, VimView>()
    private val picked = mutableSetOf<String>()
    private val correct = mutableSetOf<String>()
    private var onPick: (String) -> Unit = {}

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun inflate(groupItems: List<VGroups.Item>) {
        removeAllViews()
        // Only the views are cleared here; picked and correct are kept, so an id marked before
        // shows its mark again after re-inflating.
        items.clear()
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_small)
        groupItems.forEach { item ->
            val view = VimView(context)
            contentRenderer(view, item.text)
            view.setPadding(margin, margin, margin, margin)
            view.setOnClickListener { onItemClicked(item.id) }
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(margin, margin, margin, margin)
            })
            items[item.id] = view
            // Styling each item as it is added gives it the background for its current state.
            show(item.id)
        }
    }

    fun setSelectListener(onPick: (String) -> Unit) {
        this.onPick = onPick
    }

    fun setCorrect(firstItemId: String, secondItemId: String) {
        listOf(firstItemId, secondItemId).forEach {
            picked -= it
            correct += it
            show(it)
        }
    }

    fun setIncorrect(itemId: String) {
        picked -= itemId
        items[itemId]?.setBackgroundResource(R.drawable.vb__bg_groups_item_wrong_left)
        // After the platform's medium animation time, show() restores the item's background:
        // picked if it was tapped again in the meantime, otherwise the default.
        items[itemId]?.postDelayed({ show(itemId) }, resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
    }

    private fun onItemClicked(id: String) {
        // Items already in their group ignore taps and stay fixed.
        if (id in correct) return
        // remove returns false when the id was not picked, so the first tap adds it and a second
        // tap drops it.
        if (!picked.remove(id)) picked += id
        show(id)
        // The listener gets only the id, for a pick and a drop alike.
        onPick(id)
    }

    private fun show(id: String) {
        items[id]?.setBackgroundResource(
            when (id) {
                in correct -> R.drawable.vb__bg_groups_item_correct
                in picked -> R.drawable.vb__bg_groups_item_picked_left
                else -> R.drawable.vb__bg_groups_item_default_left
            }
        )
    }
}
