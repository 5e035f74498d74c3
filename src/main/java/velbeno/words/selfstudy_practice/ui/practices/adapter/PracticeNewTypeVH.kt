/*
 * Shows a Practice.New item as a card with a story count, a title and an image loaded through
 * Glide, shaped by MaskTransformation with a mask drawable and a mask border drawable. Taps on the
 * card go to practiceClickListener with the holder's current item, at most one per 500 ms. bind
 * refreshes the content each time the holder is reused.
 */
package velbeno.words.selfstudy_practice.ui.practices.adapter

import android.os.SystemClock
import android.view.View

import velbeno.uikit.ext.applyRoundedOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ext.getDrawableCompat
import velbeno.words.core.util.ext.imageQuality
import velbeno.words.core.util.ui.context
import velbeno.words.core.util.ui.resources
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.databinding.SelfStudyPracticeNewTypeItemBinding
import velbeno.words.selfstudy_practice.utils.glidetransformations.MaskTransformation

import com.bumptech.glide.Glide

class PracticeNewTypeVH(
    private val view: View,
    val practiceClickListener: (Practice) -> Unit
) : BaseVH<Practice.New>(view) {
    private var binding = SelfStudyPracticeNewTypeItemBinding.bind(itemView)

    init {
        with(binding) {
            // Защита от повторных нажатий в течение 500 мс
            var clickMillis = 0L
            clPracticeContainer.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The deadline is per holder because it lives in the init closure; a tap at 7 000
                // ms blocks further taps until after 7 500 ms.
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    // Taps while item is null send nothing.
                    item?.let { practiceItem ->
                        practiceClickListener.invoke(practiceItem)
                    }
                }
            }

            clPracticeContainer.applyRoundedOutline(R.dimen.spacing_normal)
        }
    }

    override fun bind(item: Practice.New, position: Int, payloads: Set<String>) {
        with(binding) {
            // storiesCount selects the plural form and also fills its format argument.
            tvPracticeLessonsCount.text = resources.getQuantityString(
                R.plurals.stories_count_plural,
                item.storiesCount,
                item.storiesCount
            )
            tvPracticeTitle.text = item.title

            // Loads the image at the tablet square width through imageQuality, applies the mask
            // transformation and shows the error stub if loading fails. Glide drops any earlier
            // request on the same view, so a reused holder does not show a stale image.
            Glide.with(itemView.context)
                .load(
                    item.imageUrl.imageQuality(
                        resources.getDimensionPixelSize(R.dimen.square_image_width_tablet)
                    )
                )
                .transform(
                    MaskTransformation(
                        context.getDrawableCompat(R.drawable.ic_svg_new_type_mask),
                        context.getDrawableCompat(R.drawable.ic_svg_new_type_mask_border)
                    )
                )
                .error(R.drawable.ic_svg_error_stub)
                .into(ivPracticeImage)
        }
    }
}
