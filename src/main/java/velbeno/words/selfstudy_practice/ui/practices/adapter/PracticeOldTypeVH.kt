/*
 * Renders a Practice.Old row in the practices list and forwards taps on its container to
 * practiceClickListener. The init block runs once per holder and wires a debounced click handler
 * and outlines. bind runs for each item shown and fills the stories count, the title, the
 * new-stories sign and an image loaded with Glide inside a rounded border.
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
import velbeno.words.selfstudy_practice.databinding.SelfStudyPracticeOldTypeItemBinding
import velbeno.words.selfstudy_practice.utils.glidetransformations.BorderTransformation
import velbeno.words.selfstudy_practice.utils.glidetransformations.TransformationType

class PracticeOldTypeVH(
    private val view: View,
    private val practiceClickListener: (Practice) -> Unit
) : BaseVH<Practice.Old>(view) {

    private val binding = SelfStudyPracticeOldTypeItemBinding.bind(itemView)

    init {
        // Clicks arriving within 500 ms of an accepted click are ignored
        val delayMillis = 500L
        // Held in the click lambda's closure, so each holder keeps its own window across rebinds.
        // Starting at 0 lets the first click through.
        var clickMillis = 0L
        binding.clPracticeOldContainer.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The comparison is strict: a click accepted at 1000 ms sets the window to 1500, so
            // clicks at 1400 and 1500 are dropped and a click at 1501 is accepted.
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + delayMillis
                // If no item is set, the tap is consumed without calling the listener, and the
                // window still advances.
                item?.let { practice ->
                    practiceClickListener.invoke(practice)
                }
            }
        }
        binding.clPracticeOldContainer.applyRoundedOutline(R.dimen.spacing_normal)
        binding.flSignContainer.applyWidthOutline()
        binding.vNewStoriesSign.applyWidthOutline()
    }

    override fun bind(item: Practice.Old, position: Int, payloads: MutableSet<String>) {
        with(binding) {
            tvPracticeOldLessonsCount.text = resources.getQuantityString(
                R.plurals.stories_count_plural,
                item.storiesCount,
                item.storiesCount
            )
            tvPracticeOldTitle.text = item.title
            // When there are no new stories, the sign container is set to GONE, so it takes no
            // space in the row.
            flSignContainer.isVisible = item.hasNewStories
            Glide.with(itemView.context)
                .load(item.imageUrl.imageQuality(resources.getDimensionPixelSize(R.dimen.square_image_width_tablet)))
                .transform(
                    BorderTransformation(
                        context.getDrawableCompat(R.drawable.item_border),
                        TransformationType.RoundedCorners,
                        resources.getDimension(R.dimen.card_corner_radius).toInt()
                    )
                )
                .error(R.drawable.ic_svg_error_stub)
                .into(ivPracticeImage)
        }
    }
}
