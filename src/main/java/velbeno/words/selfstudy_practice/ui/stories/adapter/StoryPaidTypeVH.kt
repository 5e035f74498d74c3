/*
 * Draws a paid story row with name, level text, level icon and a bordered circular cover. Unlike
 * the other story rows, its click handler takes no story argument, so every paid row triggers the
 * same callback no matter which story it shows. bind only fills views from the Story.Paid it is
 * given and keeps no state of its own.
 */
package velbeno.words.selfstudy_practice.ui.stories.adapter

import android.os.SystemClock
import android.view.View
import com.bumptech.glide.Glide
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ext.getDrawableCompat
import velbeno.words.core.util.ext.imageQuality
import velbeno.words.core.util.ui.context
import velbeno.words.core.util.ui.resources
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.data.models.ui.Story
import velbeno.words.selfstudy_practice.databinding.SelfStudyStoriesPaidTypeItemBinding
import velbeno.words.selfstudy_practice.utils.glidetransformations.BorderTransformation
import velbeno.words.selfstudy_practice.utils.glidetransformations.TransformationType

class StoryPaidTypeVH(
    private val view: View,
    private val storyClickListener: () -> Unit // используем общий клик листенер на все платные стори
) : BaseVH<Story.Paid>(view) {

    private val binder = SelfStudyStoriesPaidTypeItemBinding.bind(itemView)

    init {
        binder.apply {
            // The closure keeps this value across clicks for this holder. A tap at 8,000 ms moves
            // it to 8,500, and taps through 8,500 are ignored.
            var clickMillis = 0L
            clStoryItemContainer.setOnClickListener {
                // ignore repeated clicks within 500 ms
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    // The callback receives no story, so the handler cannot tell which paid row
                    // was tapped. A tap fires even before any item has been bound.
                    storyClickListener()
                }
            }
        }
    }

    override fun bind(item: Story.Paid, position: Int, payloads: Set<String>) {
        binder.apply {
            tvStoryDesc.text = item.name
            tvStoryLevel.text = item.levelDurationDesc
            ivStoryLevel.setImageResource(item.levelSign)
            Glide.with(itemView.context)
                .load(item.imageUrl.imageQuality(resources.getDimensionPixelSize(R.dimen.square_image_width_tablet)))
                .transform(BorderTransformation(
                    border = context.getDrawableCompat(R.drawable.item_circle_border),
                    transformationType = TransformationType.Circle
                ))
                .error(R.drawable.ic_svg_error_stub_circle)
                .into(ivStoryImage)
        }
    }
}
