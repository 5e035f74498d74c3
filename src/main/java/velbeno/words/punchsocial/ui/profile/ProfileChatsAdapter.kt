/*
 * Supplies a mixed list of recommended chats and text dividers to the shared multi-view adapter.
 * convertItemType maps each item to a view type, and getLayoutId and getHolder use that same type
 * to pick the layout and the holder. The three when blocks must therefore list the same constants.
 * Any other item class or view type throws IllegalArgumentException.
 */
package velbeno.words.punchsocial.ui.profile

import android.view.View

import javax.inject.Inject

import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.messenger.data.model.firebase.RecommendChatItem
import velbeno.words.messenger.ui.unwidget.TextDivider
import velbeno.words.messenger.ui.unwidget.TextDividerVH
import velbeno.words.punchsocial.R

@FragmentScope
class ProfileChatsAdapter  @Inject constructor(private val imageLoader: ImageLoader,
                                               private val presenter: PunchProfilePresenter) : MultiViewBaseAdapter() {

    /**
     * These are view type ids used only inside this adapter.
     */
    companion object {
        private const val CHAT = 0
        private const val DIVIDER = 1
    }
    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        return when(viewType) {
            // The presenter is passed on so that a tap on a chat row can open that chat.
            CHAT -> ProfileChatVH(view,imageLoader, presenter)
            DIVIDER -> TextDividerVH(view)
            else -> throw IllegalArgumentException()
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when(viewType) {
            CHAT -> R.layout.item_members_list_layout
            DIVIDER -> R.layout.item_punch_text_divider
            else -> throw IllegalArgumentException()
        }
    }

    override fun convertItemType(value: Any): Int {
        return when(value) {
            is RecommendChatItem -> CHAT
            is TextDivider -> DIVIDER
            else -> throw IllegalArgumentException(value.toString())
        }
    }
}
