/*
 * Turns attachment maps into message blocks, in input order: each attachment may add an image
 * block, and then a link block whenever it has a url.
 */
package velbeno.words.messenger.data.network

import javax.inject.Inject
import velbeno.words.messenger.data.models.ImageMsgBlock
import velbeno.words.messenger.data.models.MsgBlock
import velbeno.words.messenger.data.models.TrendingLinkMsgBlock

class AttachmentsParser @Inject constructor() {

    fun parse(input: List<Map<String, Any?>>): List<MsgBlock> {
        val result = ArrayList<MsgBlock>()
        input.forEach {
            val url = it["url"] as String?
            var title = it["name"] as String?
            val type = it["type"] as String?
            val thumb = it["thumbnail"] as? Map<*, *>
            val thumbUrl = thumb?.get("url") as? String

            // A thumbnail url takes priority over the attachment url. An attachment with no
            // thumbnail and a non-image type adds no image.
            if (thumbUrl != null) {
                val block = ImageMsgBlock(thumbUrl, hasRatio = true)
                result.add(block)
            } else if (type != null && type.startsWith("image") && url != null) {
                val block = ImageMsgBlock(url, hasRatio = true)
                result.add(block)
            }
            if (url != null) {
                // A missing name falls back to the url. For example, type image/png with url a.png
                // and no name gives an image block and then a link block titled a.png.
                if (title == null) {
                    title = url
                }
                val block = TrendingLinkMsgBlock(title, url, true)
                result.add(block)
            }
        }

        return result
    }
}
