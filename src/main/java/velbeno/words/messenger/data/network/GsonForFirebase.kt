/*
 * Builds the Gson used for message blocks stored in Firebase. Serializers write text, image and
 * reply blocks as JSON objects tagged with a type field. A single MsgBlock deserializer reads that
 * type field to rebuild the matching block and falls back to IgnoreBlock. Reply blocks nest: on
 * write their children go back through the serialization context, and on read they go through the
 * context with msgBlocksType, so every child reaches these same adapters. parseTextBlock is shared
 * by the section, text, chat and link branches.
 */
package velbeno.words.messenger.data.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NonPicture
import velbeno.words.core.util.ext.EmojiExt
import velbeno.words.messenger.data.models.ChatBlock
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.CompositeBlock
import velbeno.words.messenger.data.models.GroupChatType
import velbeno.words.messenger.data.models.IgnoreBlock
import velbeno.words.messenger.data.models.ImageMsgBlock
import velbeno.words.messenger.data.models.MsgBlock
import velbeno.words.messenger.data.models.ReplyMsgBlock
import velbeno.words.messenger.data.models.RiddleAnswerBlock
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.data.models.TrendingLinkMsgBlock

object GsonForFirebase {

    /**
     * A TypeToken carries the generic List<MsgBlock> element type, which a plain class literal
     * cannot express. The lazy delegate builds it once, on first use.
     */
    internal val msgBlocksType: Type by lazy { object : TypeToken<List<MsgBlock>>() {}.type }

    fun create(): Gson {
        val gson = GsonBuilder()
                .registerTypeAdapter(TextMsgBlock::class.java, object : JsonSerializer<TextMsgBlock> {
                    override fun serialize(block: TextMsgBlock, type: Type, context: JsonSerializationContext): JsonElement {
                        val root = JsonObject()
                        // The block is always written in the section/plain_text shape. The section
                        // branch of the deserializer reads it back through parseTextBlock with
                        // isHtml false.
                        root.addProperty("type", "section")

                        val text = JsonObject()
                        text.addProperty("type", "plain_text")
                        text.addProperty("text", block.textMsg)
                        root.add("text", text)

                        return root
                    }
                })
                .registerTypeAdapter(ImageMsgBlock::class.java, object : JsonSerializer<ImageMsgBlock> {
                    override fun serialize(block: ImageMsgBlock, type: Type, context: JsonSerializationContext): JsonElement {
                        val root = JsonObject()
                        root.addProperty("type", "image")
                        root.addProperty("image_url", block.imageUrl)

                        // Width and height are written only when hasRatio is set. When reading,
                        // absent dimensions default to 0.
                        if (block.hasRatio) {
                            root.addProperty("width", block.width)
                            root.addProperty("height", block.height)
                        }

                        return root
                    }
                })
                .registerTypeAdapter(ReplyMsgBlock::class.java, object : JsonSerializer<ReplyMsgBlock> {
                    override fun serialize(block: ReplyMsgBlock, type: Type, context: JsonSerializationContext): JsonElement {
                        val root = JsonObject()
                        root.addProperty("type", "reply")
                        root.addProperty("userId", block.userId)
                        root.addProperty("msgId", block.msgId)
                        // addedAt is stored as epoch milliseconds and left out when null. The
                        // reply branch turns it back into a Date.
                        block.addedAt?.let { root.addProperty("addedAt", it.time) }

                        val blocks = block.blocks
                                .filter { it !is ReplyMsgBlock && !it.local }
                        // The filtered list goes through the context, so each element can use the
                        // adapter registered for its class.
                        val blocksJson = context.serialize(blocks)
                        root.add("blocks", blocksJson)

                        return root
                    }
                })
                .registerTypeAdapter(MsgBlock::class.java, object : JsonDeserializer<MsgBlock> {
                    override fun deserialize(element: JsonElement, type: Type, context: JsonDeserializationContext): MsgBlock {
                        // Non-object elements and objects without a type primitive become
                        // IgnoreBlock instead of throwing.
                        if (!element.isJsonObject) return IgnoreBlock

                        val root = element.asJsonObject
                        val blockType = root.getAsJsonPrimitive("type")?.asString ?: return IgnoreBlock

                        return when (blockType) {
                            "reply" -> {
                                // userId and msgId must be present here. addedAt is optional.
                                val userId = root.getAsJsonPrimitive("userId").asInt
                                val msgId = root.getAsJsonPrimitive("msgId").asString
                                val addedAt = root.getAsJsonPrimitive("addedAt")?.asLong?.let { Date(it) }
                                val blocksJson = root.getAsJsonArray("blocks")
                                // The children are deserialized with the list type, so each child
                                // passes back through this same deserializer, including unknown
                                // types that become IgnoreBlock.
                                val blocks = context.deserialize<List<MsgBlock>>(blocksJson, msgBlocksType)

                                ReplyMsgBlock(userId, msgId, addedAt, blocks)
                            }
                            "chat" -> {
                                val emoji = root.getAsJsonPrimitive("emoji")?.asString
                                // The picture is chosen in this order: an emoji, then image_url,
                                // then NonPicture. An object with both emoji and image_url
                                // therefore gets the emoji picture.
                                val picture = emoji?.let { EmojiExt.createEmojiPicture(it) }
                                        ?: root.getAsJsonPrimitive("image_url")?.asString?.let { ImagePicture(it) }
                                        ?: NonPicture
                                // A numeric id selects the single-argument room constructor. Any
                                // other id is read as a string and paired with
                                // GroupChatType.findOrNull applied to channel_type, which must
                                // then be present.
                                val roomArg = if (root.getAsJsonPrimitive("id").isNumber)
                                    ChatRoomArg(root.getAsJsonPrimitive("id").asInt)
                                else
                                    ChatRoomArg(root.getAsJsonPrimitive("id").asString,
                                            GroupChatType.findOrNull(root.getAsJsonPrimitive("channel_type").asString)
                                    )
                                ChatBlock(
                                        root.getAsJsonPrimitive("title").asString,
                                        roomArg,
                                        parseTextBlock(root.getAsJsonObject("text")),
                                        picture)
                            }
                            "section" -> { // this is internal (sent) message
                                parseTextBlock(root.getAsJsonObject("text"))
                            }
                            "image" -> {
                                val url = root.getAsJsonPrimitive("image_url").asString
                                // Missing width or height becomes 0, matching what the image
                                // serializer omits when hasRatio is false.
                                val width = root.getAsJsonPrimitive("width")?.asInt ?: 0
                                val height = root.getAsJsonPrimitive("height")?.asInt ?: 0
                                ImageMsgBlock(url, width, height)
                            }
                            "text" -> parseTextBlock(root.getAsJsonObject("text"))
                            "link" -> {
                                val children = ArrayList<MsgBlock>()
                                // A link builds up to three children in this order: image, text,
                                // link.
                                if (root.has("image_url")) {
                                    val url = root.getAsJsonPrimitive("image_url").asString
                                    children.add(ImageMsgBlock(url))
                                }
                                if (root.has("text")) {
                                    val textBlock = parseTextBlock(root.getAsJsonObject("text"))
                                    children.add(textBlock)
                                }

                                val url = root.getAsJsonPrimitive("url").asString
                                // When text is present, a title field is required. Without text,
                                // the url doubles as the title.
                                val title = if (root.has("text")) root.getAsJsonPrimitive("title").asString else url
                                children.add(TrendingLinkMsgBlock(title, url))

                                // A bare link with neither image_url nor text returns its
                                // TrendingLinkMsgBlock alone. For example, url plus text gives a
                                // two-child CompositeBlock, and url plus image_url plus text gives
                                // three children.
                                return if (children.size == 1) {
                                    children.first()
                                } else {
                                    CompositeBlock(children)
                                }
                            }
                            "game_answer" -> {
                                // Both answer and userId must be present for a game answer.
                                val answer = root.getAsJsonPrimitive("answer").asString
                                val userId = root.getAsJsonPrimitive("userId").asInt
                                RiddleAnswerBlock(answer, userId)
                            }
                            else -> IgnoreBlock
                        }
                    }
                })
                .create()

        return gson
    }

    /**
     * Both text and type must be present. isHtml is true only when type is the string html, so the
     * plain_text written by the text serializer reads back as non-html.
     */
    internal fun parseTextBlock(jsonObject: JsonObject): TextMsgBlock {
        val text = jsonObject.getAsJsonPrimitive("text").asString
        val typeEl = jsonObject.getAsJsonPrimitive("type")
        val isHtml = typeEl.isString && typeEl.asString == "html"
        return TextMsgBlock(text, isHtml)
    }
}
