/*
 * Builds a fixed list of five showcase slides once, at construction, from string, color, raw video
 * and drawable resources, then serves it through getSlides, size and the index operator. Video
 * slides pair a raw video with a preview drawable, and list slides pair a title with an image. The
 * class is injected with the Context and scoped per fragment by the DI annotation, so the titles
 * resolve their strings and color when it is created.
 */
package com.velbeno.talks.ui.showcase.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.velbeno.talks.R
import com.velbeno.talks.ui.showcase.adapter.ShowcaseItem
import javax.inject.Inject
import velbeno.uikit.color.resColor
import velbeno.words.core.di.FragmentScope

@FragmentScope
class ShowcaseSlidesProvider @Inject constructor(context: Context) {

    private val completeSlides: List<ShowcaseItem>

    private var slides: List<ShowcaseItem>

    init {

        val firstPage = ShowcaseItem.VideoItem(
                title = SpannedString(SpannableStringBuilder().apply {
                    // The builder is still empty here, so spanStart is 0. The span then runs from
                    // 0 to the length after the highlighted phrase is appended, which colors only
                    // that phrase with the highlight color resource. Because the span is
                    // INCLUSIVE_EXCLUSIVE, text appended at its end, such as the space and the
                    // rest of the title, stays uncolored.
                    val spanStart = length
                    append(context.getString(R.string.talks_page_0_title_highlighted))
                    setSpan(ForegroundColorSpan(
                            R.color.uikit__school_bus_yellow.resColor().fetchColor(context)),
                            spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(" ")
                    append(context.getString(R.string.talks_page_0_title))
                }),
                videoId = R.raw.talks_showcase_video_1,
                preview = R.drawable.img_talks_video_preview_1_new
        )


        // The order of this list is the page order that getSlides and get(position) return.
        completeSlides = listOf(
                firstPage,
                ShowcaseItem.ListItem(
                        title = SpannableStringBuilder(context.getString(R.string.talks_page_1_title)),
                        imageRes = R.drawable.img_talks_showcase_slide_1
                ),
                ShowcaseItem.VideoItem(
                        title = SpannableStringBuilder(context.getString(R.string.talks_page_2_title)),
                        videoId = R.raw.talks_showcase_video_2,
                        preview = R.drawable.img_talks_video_preview_2
                ),
                ShowcaseItem.VideoItem(
                        title = SpannableStringBuilder(context.getString(R.string.talks_page_3_title)),
                        videoId = R.raw.talks_showcase_video_3,
                        preview = R.drawable.img_talks_video_preview_3
                ),
                ShowcaseItem.ListItem(
                        title = SpannableStringBuilder(context.getString(R.string.talks_page_4_title)),
                        imageRes = R.drawable.img_talks_showcase_slide_2)
        )
        slides = completeSlides
    }


    fun getSlides() = slides

    val size: Int get() = slides.size

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until size.
     */
    operator fun get(position: Int): ShowcaseItem = slides[position]
}
