package velbeno.words.messenger.data.models

import android.util.Patterns

/** A message's text; [links] are the web addresses written in it. */
data class TextMsgBlock(
    val textMsg: String,
    val allowHtml: Boolean = false,
    val isPreviewOfLink: Boolean = false
) : MsgBlock() {

    val links: List<String> by lazy {
        val matcher = Patterns.WEB_URL.matcher(textMsg)
        generateSequence { if (matcher.find()) matcher.group() else null }.toList()
    }
}
