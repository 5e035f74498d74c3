/*
 * Turns one raw message map into a Msg with ordered display blocks, a type and reactions. invoke
 * reads the sender, drops messages hidden from their own sender and builds blocks in a fixed
 * order: text, attachments, either fallback content or decoded JSON blocks, then auto-buttons.
 * handleBlocks then flattens composites, drops ignore blocks and inserts image or link-preview
 * blocks right after each text block. Reactions become items sorted by their earliest date, and
 * all dates are shifted by the server time offset.
 */
package velbeno.words.messenger.data.network

import android.net.Uri
import android.os.Build
import android.text.Html
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Reusable
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.util.ext.isHtmlImageUrl
import velbeno.words.firebasecommon.usecase.FirebaseServerTimeOffsetUseCase
import velbeno.words.firebasecommon.utils.rawToDate
import velbeno.words.firebasecommon.utils.rawToLong
import velbeno.words.firebasecommon.utils.rawToNLong
import velbeno.words.messenger.data.firebase.PreviewLinkLoader
import velbeno.words.messenger.data.models.AutoButtonsBlock
import velbeno.words.messenger.data.models.CompositeBlock
import velbeno.words.messenger.data.models.IgnoreBlock
import velbeno.words.messenger.data.models.ImageMsgBlock
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.MsgBlock
import velbeno.words.messenger.data.models.MsgType
import velbeno.words.messenger.data.models.ReactionPunchItem
import velbeno.words.messenger.data.models.ReactionType
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.data.models.TrendingLinkMsgBlock
import velbeno.words.messenger.di.module.ForFirebase
import velbeno.words.messenger.domain.LinkDetector

/**
 * The only mutable state is testEnvironment, which changes how text emptiness is checked.
 */
@Reusable
class MsgParser @Inject constructor(
    @ForFirebase private val gson: Gson,
    private val linkDetector: LinkDetector,
    private val previewLinkLoader: PreviewLinkLoader,
    private val offsetTimeOffset: FirebaseServerTimeOffsetUseCase,
    private val accountManager: UserAccountManager,
    private val autoButtonsParser: AutoButtonsParser,
    private val attachmentsParser: AttachmentsParser
) {

    /**
     * Generic arguments are erased at runtime, so Gson needs this Type to decode a List of
     * MsgBlock. It is built once and reused for every message.
     */
    private val typeTokenBlocks: Type = object : TypeToken<List<MsgBlock>>() {}.type
    /**
     * Both getters read on every access, so each message uses the current offset and account id.
     */
    private val offsetTime: Long
        get() = offsetTimeOffset.getOffset()
    private val myUserId: Long
        get() = accountManager.getUserIdInt().toLong()
    /**
     * When true, isNotEmptyHtmlText keeps any non-null text without calling android.text.Html.
     */
    var testEnvironment: Boolean = false

    operator fun invoke(key: String, mapMessage: HashMap<*, *>, forceHtml: Boolean): Msg? {
        // A null result from rawToNLong becomes 0 and is stored as the message's userId.
        val userId: Long = mapMessage["userId"].rawToNLong() ?: 0L
        val imMessageSender = userId == myUserId
        if (isHiddenFromSender(mapMessage, imMessageSender)) {
            return null
        }
        val blocks: List<MsgBlock> = addBlocks(mapMessage, key, forceHtml)
        if (blocks.isEmpty()) return null

        val msg = Msg(getDate(mapMessage), imMessageSender, blocks)
        msg.key = key
        msg.userId = userId.toInt()
        addReactions(mapMessage, msg)

        // A missing type reaches findOrDefault as the string "null", because Any?.toString()
        // returns that for null.
        val msgType: MsgType = MsgType.findOrDefault(mapMessage["type"].toString())
        msg.type = msgType
        // A USER message without a positive user id is shown as SYSTEM, for example when userId
        // was missing and defaulted to 0.
        if (msg.userId <= 0 && msg.type === MsgType.USER) {
            msg.type = MsgType.SYSTEM
        }

        return msg
    }

    private fun addBlocks(mapMessage: HashMap<*, *>, key: String, forceHtml: Boolean): List<MsgBlock> {
        // Content is used only when text, attachments and blocks are all absent. A missing value
        // becomes an empty string.
        val content = (mapMessage["content"] as String?) ?: ""

        val blocksRaw: Any? = mapMessage["blocks"]
        val text: String? = mapMessage["text"] as String?
        val attachmentsRaw: List<Map<String, Any?>>? = mapMessage["attachments"] as List<Map<String, Any?>>?
        val autoButtonsRaw: Any? = mapMessage["buttons"] ?: emptyList<Any>()
        val list: MutableList<MsgBlock> = ArrayList()

        if (text != null) {
            val allowHtml = getAllowHtml(mapMessage, forceHtml)
            // Text whose HTML renders to whitespace only, such as a lone line break tag, adds no
            // block.
            if (isNotEmptyHtmlText(text)) {
                list.add(TextMsgBlock(text, allowHtml))
            }
        }

        if (attachmentsRaw != null) {
            list.addAll(attachmentsParser.parse(attachmentsRaw))
        }

        // The fallback always adds a text block, even with empty content, so a message with none
        // of these keys still yields one block.
        if (blocksRaw == null && text == null && attachmentsRaw == null) {
            val allowHtml = getAllowHtml(mapMessage, forceHtml)
            list.add(TextMsgBlock(content, allowHtml))
        } else if (blocksRaw != null && text == null) {
            val blocks: List<MsgBlock> = try {
                gson.fromJson(if (blocksRaw is String) blocksRaw else gson.toJson(blocksRaw), typeTokenBlocks)
            } catch (e: Exception) {
                emptyList()
            }
            list.addAll(blocks)
        }

        val autoButtons = autoButtonsParser.parse(autoButtonsRaw as List<Any>, key)
        // Buttons are shown only if at least one was parsed and every one has a type.
        if (autoButtons.isNotEmpty() && autoButtons.all { it.type != null }) {
            list.add(AutoButtonsBlock(autoButtons))
        }

        return handleBlocks(list, key)
    }

    private fun isNotEmptyHtmlText(text: String): Boolean {
        // API 24 and later need the overload with a mode flag. Older versions use the deprecated
        // one-argument form.
        return testEnvironment || if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }.trim().isNotEmpty()
    }

    private fun hasAutoButtons(buttonsRaw: Any?): Boolean {
        return buttonsRaw is List<*> && buttonsRaw.isNotEmpty()
    }

    /**
     * CompositeBlock contents are appended at the end of the output, IgnoreBlock is dropped, and text
     * blocks may pull in preview blocks after themselves.
     */
    fun handleBlocks(blocks: List<MsgBlock>, key: String): List<MsgBlock> {
        // A LinkedList is used because preview blocks are inserted at positions inside the output,
        // not only appended.
        val list = LinkedList<MsgBlock>()
        for ((i, block) in blocks.withIndex()) {
            when (block) {
                is TextMsgBlock -> {
                    list.add(block)
                    // The index of the block just added is passed, so its previews land directly
                    // after it. Later blocks are appended only after that, so they follow the
                    // previews.
                    parseLinksOnTextMsg(block, list, list.size - 1, key)
                }
                is CompositeBlock -> {
                    // Composite children are added as they are and do not go through link parsing,
                    // so their text gets no previews.
                    list.addAll(block.list)
                }
                is IgnoreBlock -> {
                    Unit // ignore
                }
                else -> {
                    list.add(block)
                }
            }
        }
        return list
    }

    private fun parseLinksOnTextMsg(block: TextMsgBlock, blocks: MutableList<MsgBlock>, prefixIndex: Int, key: String) {
        // The counter i moves each insert one step further. With prefixIndex 2, the inserts land
        // at 3, 4 and 5, in the order they were found.
        var i = 0
        for (s in block.links) {
            val htmlImageUrl = isHtmlImageUrl(block.textMsg, s)

            if (block.allowHtml && htmlImageUrl) {
                continue
            }

            // если это ссылка на фото, то конвертируем в ImageMsgBlock
            if (linkDetector.isImage(s)) {
                // Duplicates are checked against the whole output so far, so an image URL that
                // appears in two text blocks yields one image block. The link is skipped either
                // way.
                val alreadyExist = blocks.filterIsInstance<ImageMsgBlock>().any { it.imageUrl == s }
                if (!alreadyExist) {
                    blocks.add(prefixIndex + ++i, ImageMsgBlock(s, isLocalImage = true))
                }
                continue
            }

            // A cached preview inserts its image, its description and, only for HTML text, a
            // host-labelled link block. Without a cached preview, a load is requested under the
            // message key and nothing is inserted now.
            val links = previewLinkLoader.findForUrl(s)
            if (links != null) {
                // The duplicate check looks only at TrendingLinkMsgBlock entries.
                val alreadyExist = blocks.filterIsInstance<TrendingLinkMsgBlock>().any { it.url == s }
                if (alreadyExist) {
                    continue
                }

                if (links.imageLink != null) {
                    blocks.add(prefixIndex + ++i, ImageMsgBlock(links.imageLink!!, isLocalImage = true))
                }

                if (links.description != null) {
                    blocks.add(prefixIndex + ++i, TextMsgBlock(links.description!!, isPreviewOfLink = true))
                }

                if (block.allowHtml) {
                    // The host comes from the preview's own url rather than from s. It becomes an
                    // empty string when the URL has no host.
                    val host = Uri.parse(links.url).host ?: ""
                    blocks.add(prefixIndex + ++i, TrendingLinkMsgBlock(host, s, isPreviewOfLink = true))
                }
            } else {
                previewLinkLoader.loadAsync(key, s)
            }
        }
    }

    private fun addReactions(mapMessage: HashMap<*, *>, value: Msg) {
        if (mapMessage.containsKey("reactions")) {
            // A reactions value that is not a map becomes null through as?, which gives an empty
            // list.
            value.reactions = parseReactionsList(mapMessage["reactions"] as? HashMap<String, Any?>)
        }
    }

    fun parseReactionsList(reactions: HashMap<String, Any?>?): MutableList<ReactionPunchItem> {
        val list = ArrayList<ReactionPunchItem>()
        if (reactions == null) {
            return list
        }

        // Keys that ReactionType.find does not recognize are skipped. The value is looked up by
        // the type's source key.
        val entries = reactions.keys
                .mapNotNull { ReactionType.find(it) }
                .map { Pair(it, reactions[it.source]) }

        for ((type, value) in entries) {
            // Each recognized reaction value must be a map, or the cast throws.
            val reactionItem = parseReactionPunchItem(value as HashMap<*, *>, type)
            list.add(reactionItem)
        }

        // reactions are ordered by the earliest date they were added
        if (list.size > 1) list.sortBy { item -> item.userIdToAddedAt.values.minBy { it?.time ?: 0L } }

        return list
    }

    private fun parseReactionPunchItem(hashMap: HashMap<*, *>, type: ReactionType): ReactionPunchItem {
        val map = LinkedHashMap<Long, Date?>()
        for ((key, value) in hashMap.entries) {
            val userId = key.rawToLong()
            val date = getReactionDate(value as? HashMap<*, *>)

            map[userId] = date
        }
        // The count is the size of the raw map, so it exceeds the map's size if two raw keys
        // convert to the same Long. The flag is true when the current user's id is among the keys.
        return ReactionPunchItem(map, type, map.containsKey(myUserId), hashMap.size)
    }

    private fun getReactionDate(map: HashMap<*, *>?): Date? {
        if (map == null) {
            return null
        }
        // The result is null when the entry is not a map or has no addedAt.
        return map["addedAt"].rawToDate()
    }

    private fun isHiddenFromSender(mapMessage: HashMap<*, *>, imMessageSender: Boolean): Boolean {
        return if (mapMessage.containsKey("hiddenFromSender")) {
            // The value must be a Boolean, or the cast throws. The message is hidden only from the
            // user who sent it.
            val o = mapMessage["hiddenFromSender"] as Boolean
            o && imMessageSender
        } else {
            false
        }
    }

    private fun getAllowHtml(mapMessage: HashMap<*, *>, forceHtml: Boolean): Boolean {
        // forceHtml set to true always wins. Otherwise the message's own allowHtml applies, and
        // the default is false.
        var allowHtml = forceHtml
        if (mapMessage.containsKey("allowHtml") && !forceHtml) {
            allowHtml = mapMessage["allowHtml"] as Boolean
        }
        return allowHtml
    }

    private fun getDate(mapMessage: HashMap<*, *>): Date {
        // addedAt must be a Long, and a missing one uses the local clock. The offset is subtracted
        // in both cases: addedAt 1000 with offset 200 gives Date(800).
        val date = (if (mapMessage.containsKey("addedAt"))
            mapMessage["addedAt"] as Long
        else
            System.currentTimeMillis()) - offsetTime
        return Date(date)
    }

}
