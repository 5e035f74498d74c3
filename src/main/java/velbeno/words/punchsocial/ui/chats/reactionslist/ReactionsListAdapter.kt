/*
 * Builds ReactionListVH rows for the reactions list, all from one layout. Every value maps to view
 * type 0, so rows never differ by type. Each new holder gets a click listener that asks the
 * presenter to open the profile of the tapped reaction's user.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist

import android.view.View
import javax.inject.Inject
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.recycler.adapters.RxAdapter
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.messenger.data.models.ChatMemberActivityData
import velbeno.words.messenger.domain.chat.channels.ReactionWrapper
import velbeno.words.messenger.util.ui.MsgTextFormatter
import velbeno.words.punchsocial.R

@FragmentScope
class ReactionsListAdapter @Inject constructor(
    private val formatter: MsgTextFormatter,
    private val imageLoader: ImageLoader,
    private val presenter: ReactionsListPresenter
) : RxAdapter<Any, ChatMemberActivityData>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_members_list_layout

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        return ReactionListVH(view,  formatter, imageLoader, presenter).apply {
            setListeners(view, object : ItemListener<ReactionWrapper> {
                override fun click(it: ReactionWrapper) = presenter.openProfile(it.user.id)
            }, null)
        }
    }

    /**
     * Returns 0 for any value, which is why getLayoutId and getHolder ignore viewType.
     */
    override fun convertItemType(value: Any): Int = 0
}
