/*
 * Renders a Practice.InProgress row and forwards taps on its container to practiceClickListener,
 * using the same 500 ms click filter as the old-type row. init wires the click handler and
 * outlines once per holder. bind then fills the stories count and title, shows either a progress
 * indicator or the new-stories sign, and loads the image with Glide inside a circular border.
 */
package velbeno.words.selfstudy_practice.ui.practices.adapter

import android.os.SystemClock
import android.view.View

import androidx.core.view.isVisible

import com.bumptech.glide.Glide

import velbeno.uikit.ext.applyRoundedOutline
import velbeno.uikit.ext.applyWidthOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ext.getDrawableCompat
import velbeno.words.core.util.ext.imageQuality
import velbeno.words.core.util.ui.context
import velbeno.words.core.util.ui.resources
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.databinding.SelfStudyPracticeInProgressTypeItemBinding
import velbeno.words.selfstudy_practice.utils.glidetransformations.BorderTransformation
import velbeno.words.selfstudy_practice.utils.glidetransformations.TransformationType

class PracticeProgressTypeVH(
    private val view: View,
    private val practiceClickListener: (Practice) -> Unit
) : BaseVH<Practice.InProgress>(view) {

    private val binding = SelfStudyPracticeInProgressTypeItemBinding.bind(itemView)

    init {
        // Clicks arriving within 500 ms of an accepted click are ignored
        val delayMillis = 500L
        var clickMillis = 0L
        binding.clPracticeProgressContainer.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // A click at 2000 ms is accepted and moves the window to 2500, so any click up to and
            // including 2500 is dropped.
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + delayMillis
                // With no item set, the tap is consumed silently.
                item?.let { practice ->
                    practiceClickListener.invoke(practice)
                }
            }
        }
        binding.clPracticeProgressContainer.applyRoundedOutline(R.dimen.spacing_normal)
        binding.vNewStoriesSign.applyWidthOutline()
        binding.vLoaderContainer.applyWidthOutline()
    }

    override fun bind(item: Practice.InProgress, position: Int, payloads: MutableSet<String>) {
        with(binding) {
            // The count is passed twice: the first picks the plural form and the second fills the
            // format argument, so counts such as 1 and 5 can get different wordings.
            tvPracticeProgressLessonsCount.text = resources.getQuantityString(
                R.plurals.stories_count_plural,
                item.storiesCount,
                item.storiesCount
            )
            tvPracticeProgressTitle.text = item.title
            // Progress is measured against a fixed maximum of 100, so an item.progress of 40 fills
            // 40 of 100.
            vProgress.maxProgress = 100
            vProgress.progress = item.progress
            // Exactly one of the progress indicator and the new-stories sign is visible, and new
            // stories take precedence over progress.
            vProgress.isVisible = !item.hasNewStories
            vNewStoriesSign.isVisible = item.hasNewStories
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
