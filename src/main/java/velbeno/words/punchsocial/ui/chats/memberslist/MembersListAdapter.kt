/*
 * Recycler adapter for the members screen, which shows two kinds of rows: TextDivider headings and
 * member rows. convertItemType picks a row's type, and that type then selects the layout and the
 * view holder. Member holders are given the formatter, image loader and presenter. A click on a
 * member row is passed to the presenter so it can open that member's profile.
 */
package velbeno.words.punchsocial.ui.chats.memberslist

import android.view.View

import javax.inject.Inject

import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.recycler.adapters.RxAdapter
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.messenger.data.models.ChatMemberActivityData
import velbeno.words.messenger.data.models.StreamRoomItem
import velbeno.words.messenger.ui.unwidget.TextDivider
import velbeno.words.messenger.ui.unwidget.TextDividerVH
import velbeno.words.messenger.util.ui.MsgTextFormatter
import velbeno.words.punchsocial.R

@FragmentScope
class MembersListAdapter @Inject constructor(
    private val formatter: MsgTextFormatter,
    private val imageLoader: ImageLoader,
    private val presenter: MembersListPresenter
) : RxAdapter<Any, ChatMemberActivityData>() {

    override fun getLayoutId(viewType: Int) = when (viewType) {
        TYPE_DIVIDER -> R.layout.item_punch_text_divider
        else -> R.layout.item_members_list_layout
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*> = when (viewType) {
        TYPE_MEMBER -> MembersListVH(view, formatter, imageLoader, presenter).apply {
            setListeners(view, object : ItemListener<StreamRoomItem> {
                override fun click(it: StreamRoomItem) {
                    // The qualified this is needed here because, inside the anonymous listener, a
                    // plain this would refer to the listener object.
                    this@MembersListAdapter.presenter.openProfile(it)
                }
            }, null)
        }
        TYPE_DIVIDER -> TextDividerVH(view)
        else -> throw IllegalArgumentException("viewType $viewType")
    }

    /**
     * Every item that is not a TextDivider counts as a member row. So an unexpected item type
     * reaches MembersListVH, never the exception in getHolder.
     */
    override fun convertItemType(value: Any) = when (value) {
        is TextDivider -> TYPE_DIVIDER
        else -> TYPE_MEMBER
    }

    companion object {
        const val TYPE_MEMBER = 5819
        const val TYPE_DIVIDER = 58191
    }
}
