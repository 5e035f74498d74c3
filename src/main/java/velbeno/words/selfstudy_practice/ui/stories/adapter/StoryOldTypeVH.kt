/*
 * Renders an old story row the same way as the new one, differing only in the bound type Story.Old
 * and its layout binding. init installs a debounced click handler that hands the currently bound
 * story to storyClickListener. bind writes name, level description and level sign, then asks Glide
 * for a circle-cropped cover with a border drawable.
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
import velbeno.words.selfstudy_practice.databinding.SelfStudyStoriesOldTypeItemBinding
import velbeno.words.selfstudy_practice.utils.glidetransformations.BorderTransformation
import velbeno.words.selfstudy_practice.utils.glidetransformations.TransformationType

class StoryOldTypeVH(
    private val view: View,
    private val storyClickListener: (story: Story) -> Unit
) : BaseVH<Story.Old>(view) {

    private val binder = SelfStudyStoriesOldTypeItemBinding.bind(itemView)

    init {
        binder.apply {
            // The closure keeps this value between clicks, so rapid taps on the same row share one
            // window. After a click at 1,200 ms it holds 1,700, and only a tap after 1,700 fires
            // again.
            var clickMillis = 0L
            clStoryItemContainer.setOnClickListener {
                // ignore repeated clicks within 500 ms
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    // The story is taken at tap time. A row with nothing bound yet does not call
                    // the listener.
                    item?.let { storyClickListener(it) }
                }
            }
        }
    }

    override fun bind(item: Story.Old, position: Int, payloads: Set<String>) {
        binder.apply {
            tvStoryDesc.text = item.name
            tvStoryLevel.text = item.levelDurationDesc
            ivStoryLevel.setImageResource(item.levelSign)
            Glide.with(itemView.context)
                .load(item.imageUrl.imageQuality(resources.getDimensionPixelSize(R.dimen.stories_item_diameter)))
                .transform(BorderTransformation(
                    border = context.getDrawableCompat(R.drawable.item_circle_border),
                    transformationType = TransformationType.Circle
                ))
                .error(R.drawable.ic_svg_error_stub_circle)
                .into(ivStoryImage)
        }
    }

}
