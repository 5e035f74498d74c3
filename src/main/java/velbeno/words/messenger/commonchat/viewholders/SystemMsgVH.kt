/*
 * Binds a system message as a nested RecyclerView of its blocks. The item view itself must be a
 * RecyclerView. In init, the holder attaches a shared view pool, rounded-corner and spacing
 * decorations, and a right inset, then plugs in an adapter built by the factory. Binding only
 * hands the message to that adapter, which owns turning it into rows.
 */
package velbeno.words.messenger.commonchat.viewholders

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import velbeno.words.core.ui.recycler.decorations.SpaceOnlyBetweenItemDecoration
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.resources
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.AutoButtonsBlock
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter
import velbeno.words.messenger.ui.commonchat.UiOptions
import velbeno.words.messenger.ui.customviews.RoundRectItemDecorator

class SystemMsgVH(
        view: View,
        presenter: PunchMsgPresenter,
        factory: MsgBlockAdapterFactory,
        uiOptions: UiOptions
): BaseVH<Msg>(view) {

    /**
     * The cast throws if the layout's root view is not a RecyclerView.
     */
    private val recycler = view as RecyclerView
    /**
     * Every block is treated as a middle bubble, so corner shaping does not vary by position in
     * the group.
     */
    private val adapter = factory.create(presenter, uiOptions, { MsgBubblePos.MIDDLE })

    init {
        recycler.run {
            // The pool is shared through uiOptions, so block views can be reused across nested
            // lists.
            setRecycledViewPool(uiOptions.rvPool)
            addItemDecoration(RoundRectItemDecorator(
                    this@SystemMsgVH.resources.getDimension(R.dimen.chat_bubble_corners_radius),
                    this@SystemMsgVH.resources.getDimensionPixelSize(R.dimen.chat_bubble_corners_radius_small),
                    false,
                    false
            ))
            // Adds spacing between consecutive blocks only, not before the first or after the
            // last.
            addItemDecoration(SpaceOnlyBetweenItemDecoration(
                    this@SystemMsgVH.resources.getDimensionPixelSize(R.dimen.spacing_xxxsmall), 1)
            )
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    // Every block except AutoButtonsBlock gets the big side margin on its right,
                    // so button rows alone can reach the full width.
                    if(this@SystemMsgVH.adapter.getItem(position) !is AutoButtonsBlock) {
                        outRect.right = itemView.resources.getDimensionPixelSize(R.dimen.punch_msg_big_side_margin)
                    }
                }

            })
            // The adapter is attached after the decorations, so the first layout already uses
            // them.
            adapter = this@SystemMsgVH.adapter }

    }

    override fun bind(item: Msg, position: Int, payloads: Set<String>) {
        // Position and payloads are ignored; replacing msg on the adapter is the whole bind.
        adapter.msg = item
    }

}
