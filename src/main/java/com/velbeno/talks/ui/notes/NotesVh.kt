/*
 * Binds one note into a list row: topic title with a default fallback, date, HTML note text,
 * teacher name and avatar. The text is measured off-screen with a StaticLayout to decide whether
 * to clamp it to four lines and show a "more" control. Clicking that control hands the note and
 * its position back through the constructor callback. When there is no avatar URL, a name-based
 * picture is shown.
 */
package com.velbeno.talks.ui.notes

import android.content.res.Resources
import android.text.Html
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.velbeno.talks.data.model.ui.Note

import java.text.SimpleDateFormat
import java.util.Locale

import velbeno.uikit.ext.applyRoundedOutline
import velbeno.uikit.ext.dpToPx
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NamePicture
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.homework.R

class NotesVh(
    private val imageLoader: ImageLoader,
    view: View,
    private val onMoreClick: (Note, Int) -> Unit
) : BaseVH<Note>(view) {

    init {
        // The rounded outline is applied once when the holder is created, not on every bind.
        itemView.applyRoundedOutline(R.dimen.spacing_small)
    }

    override fun bind(item: Note, position: Int, payloads: MutableSet<String>) {

        itemView.findViewById<TextView>(com.velbeno.talks.R.id.title).text = item.talkTopicTitle
            ?: itemView.context.getString(com.velbeno.talks.R.string.talks_notes_default_theme)

        // Epoch milliseconds are formatted as zero-padded day.month.year, with a new formatter
        // built on each bind.
        itemView.findViewById<TextView>(com.velbeno.talks.R.id.date).text =
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(item.createdAtInMs)

        // HTML becomes styled text, and surrounding whitespace is trimmed, so the measured text
        // matches the displayed text.
        val text = Html.fromHtml(item.noteText).trim()

        itemView.findViewById<TextView>(com.velbeno.talks.R.id.text).text = text

        // The line count is measured at screen width less padding with the text view's font size, to
        // decide whether to collapse.
        val lines = calculateLines(
            text = text,
            textSize = itemView.findViewById<TextView>(com.velbeno.talks.R.id.text).textSize.toInt(),
            deviceWidth = Resources.getSystem().displayMetrics.widthPixels,
            padding = 32.dpToPx
        )

        // Text measured at more than 4 lines is cut to 4 lines with "more" shown, unless the note is
        // already expanded.
        val needExpand = (lines > 4) && !item.isExpanded

        itemView.findViewById<TextView>(com.velbeno.talks.R.id.text).maxLines = if (needExpand) {
            4
        } else {
            // An unlimited line count lets short or already expanded notes show in full.
            Int.MAX_VALUE
        }

        itemView.findViewById<TextView>(com.velbeno.talks.R.id.more).visibility = if (needExpand) {
            View.VISIBLE
        } else {
            // GONE instead of INVISIBLE, so the row reserves no space for a hidden "more".
            View.GONE
        }

        // The listener is replaced on every bind so that it captures the current item and position
        // rather than those of a recycled row.
        itemView.findViewById<View>(com.velbeno.talks.R.id.more).setOnClickListener {
            onMoreClick.invoke(item, position)
        }

        itemView.findViewById<TextView>(com.velbeno.talks.R.id.name).text = item.teacherName
        val teacherAvatarUrl = item.teacherAvatarUrl
        val picture =
            if (teacherAvatarUrl.isNullOrBlank()) {
                // The picture is seeded with the name's hashCode, so equal names always get the
                // same seed.
                NamePicture(item.teacherName, item.teacherName.hashCode())
            } else {
                ImagePicture(teacherAvatarUrl)
            }
        imageLoader.showPicture(
            itemView.findViewById<ImageView>(com.velbeno.talks.R.id.photo),
            picture,
            circleRadius = 20.dpToPx
        )
    }

    /**
     * Builds a fresh paint with only anti-aliasing and the given pixel size, then lays the text
     * out at deviceWidth minus padding. For example, a 1080 px screen with 32 dp at density 3 (96
     * px) gives a width of 984 px.
     */
    private fun calculateLines(text: CharSequence, textSize: Int, deviceWidth: Int, padding: Int): Int {
        val textPaint = TextPaint()
        textPaint.apply {
            isAntiAlias = true
            this.textSize = textSize.toFloat()
        }

        // The spacing and padding arguments change line height, not where lines break, so the
        // count depends only on the text, the paint and the width.
        val staticLayout = StaticLayout(
            text, textPaint, deviceWidth - padding, Layout.Alignment.ALIGN_NORMAL,
            2.0f, 0f, false
        )
        return staticLayout.lineCount
    }
}
