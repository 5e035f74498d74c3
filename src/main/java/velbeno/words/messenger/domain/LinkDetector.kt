package velbeno.words.messenger.domain

import android.net.Uri
import java.util.Locale
import javax.inject.Inject

/** Tells links to pictures from other links in chat messages. */
class LinkDetector @Inject constructor() {

    fun isImage(url: String): Boolean {
        val path = Uri.parse(url).path?.lowercase(Locale.ROOT) ?: return false
        return IMAGE_EXTENSIONS.any { path.endsWith(it) }
    }

    private companion object {
        val IMAGE_EXTENSIONS = listOf(".png", ".jpg", ".jpeg", ".gif", ".webp")
    }
}
