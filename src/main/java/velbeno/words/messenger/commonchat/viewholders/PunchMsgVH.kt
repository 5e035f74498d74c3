/*
 * Binds one chat message row: it looks up the sender through the presenter, fills the avatar, name
 * and time or send state, and hands the message to a nested block adapter and a horizontal
 * reaction adapter. Clicks on reactions, the add button and the avatar, and long presses, go to
 * the presenter. The listeners set once in init read the message stored by bind, so they act on
 * whichever message the row shows now. The block lists of all rows share one recycled view pool
 * from the UI options.
 */
package velbeno.words.messenger.commonchat.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.statusbar.isLightColor
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.ReactionPunchItem
import velbeno.words.messenger.data.models.ReactionType
import velbeno.words.messenger.data.models.StatusMsg
import velbeno.words.messenger.ui.commonchat.PunchMsgPresenter
import velbeno.words.messenger.ui.commonchat.ReactionPunchVH
import velbeno.words.messenger.ui.commonchat.UiOptions
import velbeno.words.messenger.ui.commonchat.viewholders.IReplyable
import velbeno.words.messenger.util.ui.MsgTextFormatter

/**
 * A user's message: the sender's avatar and name (others' messages), the message's blocks in its
 * bubble, its time and sending state, and its reactions, with the button that offers every reaction
 * under the message ([Msg.promoReaction]). A long press opens the message's actions.
 */
class PunchMsgVH(
    view: View,
    private val presenter: PunchMsgPresenter,
    factory: MsgBlockAdapterFactory,
    uiOptions: UiOptions,
    private val formatter: MsgTextFormatter
) : BaseVH<Msg>(view), IReplyable {

    /**
     * These two are null when the row's layout has no avatar or name view, and bind then skips
     * them.
     */
    private val avatar: ImageView? = itemView.findViewById(R.id.msg_avatar)
    private val name: TextView? = itemView.findViewById(R.id.msg_user_name)
    private val time: TextView = itemView.findViewById(R.id.msg_time)
    private val blocks: RecyclerView = itemView.findViewById(R.id.msg_blocks)
    private val reactions: RecyclerView = itemView.findViewById(R.id.msg_reactions)
    private val addReaction: TextView = itemView.findViewById(R.id.msg_add_reaction)
    private val bubbleColorizer = uiOptions.bubbleColorizer
    private val imageLoader = uiOptions.imageLoader

    /**
     * Each row gets its own block adapter from the factory, and the full-screen listener given
     * here does nothing.
     */
    private val blockAdapter = factory.create(presenter, uiOptions) {}
    /**
     * Reaction chips, one per ReactionPunchItem, each inflated from item_chat_reaction.
     */
    private val reactionAdapter = object : SimpleBaseAdapter<ReactionPunchItem, ReactionPunchVH>() {
        override fun getLayoutId(): Int = R.layout.item_chat_reaction
        override fun getHolder(view: View) = ReactionPunchVH(view)
    }

    init {
        blocks.layoutManager = LinearLayoutManager(itemView.context)
        // Sharing the pool lets block view holders move between the nested lists of different
        // message rows instead of being inflated for each row.
        blocks.setRecycledViewPool(uiOptions.rvPool)
        blocks.adapter = blockAdapter
        reactions.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        reactions.adapter = reactionAdapter
        reactionAdapter.setOnClick(object : ItemListener<ReactionPunchItem> {
            override fun click(value: ReactionPunchItem) {
                // Clicks before the row is bound are ignored. The third argument is the opposite
                // of hasMe, so a reaction the user already gave is passed as false and one they
                // lack as true.
                val key = item?.key ?: return
                presenter.addedReaction(key, value.type, !value.hasMe, item?.promoReaction == true)
            }
        })
        addReaction.setOnClickListener { item?.key?.let(presenter::showReaction) }
    }

    override fun bind(item: Msg, position: Int, payloads: Set<String>) {
        blockAdapter.msg = item
        // Own messages get no user lookup, so they show no picture and no name.
        val user = if (item.isMe) null else presenter.findById(item.userId)
        avatar?.let { avatar ->
            user?.let { imageLoader.showPicture(avatar, it.picture) }
            avatar.setOnClickListener { presenter.openUserProfile(item.userId) }
        }
        name?.let {
            // The name shows only in group chats, and only for others' messages whose user was
            // found.
            it.viewShow(presenter.isGroupChat() && user != null)
            it.text = user?.fullName
        }
        // When the presenter does not ask for times, the line shows only while the message is not
        // DONE, so sending and error states stay visible. For example, IN_PROGRESS with times off
        // still shows the sending text.
        time.viewShow(presenter.showTimeForMessage || item.statusMsg != StatusMsg.DONE)
        // NONE and DONE both fall through to the formatted date.
        time.text = when (item.statusMsg) {
            StatusMsg.IN_PROGRESS -> itemView.context.getString(R.string.chat_message_sending)
            StatusMsg.ERROR -> itemView.context.getString(R.string.chat_message_not_sent)
            else -> formatter.formatScreamMsgDate(item.addedAt)
        }
        // The row is hidden when the presenter has reactions off, and also when the message has no
        // reactions and is not in promo form.
        reactions.viewShow(presenter.hasReaction && (item.reactions.isNotEmpty() || item.promoReaction))
        // In promo form the row lists every ReactionType in enum order. It reuses the message's
        // own item of that type, or else an empty one with no users and hasMe false. For example,
        // types A, B and C with only B given yield A empty, B as stored and C empty.
        reactionAdapter.setItems(if (!item.promoReaction) item.reactions else ReactionType.values()
            .map { type -> item.reactions.firstOrNull { it.type == type } ?: ReactionPunchItem(emptyMap(), type, false) })
        addReaction.viewShow(presenter.hasReaction)
        val reactionColor = bubbleColorizer.getReactionBtnColor(item)
        addReaction.setBackgroundColor(reactionColor)
        // white or black text, whichever reads better on the (top member's) colour: they tie at luminance 0.18
        addReaction.setTextColor(ContextCompat.getColor(itemView.context,
            if (reactionColor.isLightColor(0.18)) R.color.velbeno_text_really_black else R.color.velbeno_text_white))
    }

    /**
     * Whatever long-click listener the adapter passes is replaced by one that opens the message's
     * actions, while the click listener is kept as given.
     */
    override fun setListeners(view: View, onClick: ItemListener<Msg>?, onLongClick: ItemListener<Msg>?) {
        super.setListeners(view, onClick, object : ItemListener<Msg> {
            override fun click(value: Msg) = presenter.onMsgLongClicked(value)
        })
    }
}
