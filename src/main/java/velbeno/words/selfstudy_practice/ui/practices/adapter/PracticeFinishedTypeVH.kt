/*
 * Shows a Practice.Finished item as a card with a story count, a title, a sign shown only when the
 * item has new stories, and a circular bordered image loaded through Glide. Taps on the card go to
 * practiceClickListener with the holder's current item, at most one per 500 ms. Outlines are set
 * once in init, while bind refreshes the content for each item.
 */
package velbeno.words.selfstudy_practice.ui.practices.adapter

import android.os.SystemClock
import android.view.View

import androidx.core.view.isGone

import velbeno.uikit.ext.applyRoundedOutline
import velbeno.uikit.ext.applyWidthOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ext.getDrawableCompat
import velbeno.words.core.util.ext.imageQuality
import velbeno.words.core.util.ui.context
import velbeno.words.core.util.ui.resources
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.databinding.SelfStudyPracticeFinishedTypeItemBinding
import velbeno.words.selfstudy_practice.utils.glidetransformations.BorderTransformation
import velbeno.words.selfstudy_practice.utils.glidetransformations.TransformationType

import com.bumptech.glide.Glide

class PracticeFinishedTypeVH(
    private val view: View,
    val practiceClickListener: (Practice) -> Unit
) : BaseVH<Practice.Finished>(view) {
    private val binding = SelfStudyPracticeFinishedTypeItemBinding.bind(itemView)

    init {
        with(binding) {
            // Защита от повторных нажатий в течение 500 мс
            var clickMillis = 0L
            clPracticeFinishedContainer.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The deadline lives in the init closure, so each holder throttles on its own; a
                // tap at 2 000 ms blocks the next one until after 2 500 ms.
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    // A null item makes the tap send nothing.
                    item?.let { practiceItem ->
                        practiceClickListener.invoke(practiceItem)
                    }
                }
            }

            clPracticeFinishedContainer.applyRoundedOutline(R.dimen.spacing_normal)
            vNewStoriesSign.applyWidthOutline()
            flSignContainer.applyWidthOutline()
        }
    }

    override fun bind(item: Practice.Finished, position: Int, payloads: Set<String>) {
        with(binding) {
            // storiesCount both picks the plural form and fills the format argument.
            tvPracticeFinishedLessonsCount.text = resources.getQuantityString(
                R.plurals.stories_count_plural,
                item.storiesCount,
                item.storiesCount
            )
            tvPracticeFinishedTitle.text = item.title
            // Set on every bind so that a reused holder does not keep the sign from a previous
            // item.
            vNewStoriesSign.isGone = !item.hasNewStories

            // Requests the image at the tablet square width through imageQuality, crops it to a
            // bordered circle and falls back to the round error stub if loading fails.
            Glide.with(itemView.context)
                .load(
                    item.imageUrl.imageQuality(
                        resources.getDimensionPixelSize(R.dimen.square_image_width_tablet)
                    )
                )
                .transform(
                    BorderTransformation(
                        context.getDrawableCompat(R.drawable.item_circle_border),
                        TransformationType.Circle
                    )
                )
                .error(R.drawable.ic_svg_error_stub_circle)
                .into(ivPracticeImage)
        }
    }
}
