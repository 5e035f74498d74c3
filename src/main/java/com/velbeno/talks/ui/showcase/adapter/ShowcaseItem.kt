/*
 * Items shown in the showcase; the adapter picks the video or list layout from the subclass.
 */
package com.velbeno.talks.ui.showcase.adapter

import android.text.Spanned

sealed class ShowcaseItem(open val title: Spanned) {
    data class VideoItem(
        override val title: Spanned,
        val videoId: Int,
        val preview: Int,
    ) : ShowcaseItem(title)

    data class ListItem(
        override val title: Spanned,
        val imageRes: Int
    ) : ShowcaseItem(title)
}
