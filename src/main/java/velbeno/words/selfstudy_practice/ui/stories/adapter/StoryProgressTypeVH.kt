/*
 * Binds an in-progress story into a list row: its name, level text and level icon, a progress
 * value, and a circular bordered picture loaded with Glide. The constructor sets up a throttled
 * click on the row container that passes the currently bound item to the listener. Progress and
 * picture both go to ivStoryImage, so one view shows both.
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
import velbeno.words.selfstudy_practice.databinding.SelfStudyStoriesInProgressTypeItemBinding
import velbeno.words.selfstudy_practice.utils.glidetransformations.BorderTransformation
import velbeno.words.selfstudy_practice.utils.glidetransformations.TransformationType

class StoryProgressTypeVH(
    private val view: View,
    private val storyClickListener: (Story) -> Unit
) : BaseVH<Story.InProgress>(view) {

    private val binder = SelfStudyStoriesInProgressTypeItemBinding.bind(itemView)

    init {
        // Clicks within 500 ms of the previous accepted one are ignored
        var clickMillis = 0L
        binder.clStoryItemContainer.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The throttle state lives in a local captured by the listener, so each holder has its
            // own. For example, an accepted click at 10000 ms sets the limit to 10500, and only a
            // click after 10500 is accepted.
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                // The item is read when the click happens, so a recycled holder reports whatever
                // it was last bound to. With nothing bound, the click is dropped.
                item?.run { storyClickListener(this) }
            }
        }
    }

    override fun bind(item: Story.InProgress, position: Int, payloads: Set<String>) {
        binder.tvStoryDesc.text = item.name
        binder.tvStoryLevel.text = item.levelDurationDesc
        binder.ivStoryLevel.setImageResource(item.levelSign)
        // Progress goes in as a float to the view's own setData. The picture loaded below lands on
        // the same view.
        binder.ivStoryImage.setData(item.progress.toFloat())

        updateImage(item.imageUrl)
    }

    private fun updateImage(imageUrl: String) {
        // The image is always requested at the tablet square width, whatever the device. It is
        // cropped to a circle with the border drawable, and a circular error stub shows if loading
        // fails.
        Glide.with(itemView.context)
            .load(imageUrl.imageQuality(resources.getDimensionPixelSize(R.dimen.square_image_width_tablet)))
            .transform(
                BorderTransformation(
                    border = context.getDrawableCompat(R.drawable.item_circle_border),
                    transformationType = TransformationType.Circle
                )
            )
            .error(R.drawable.ic_svg_error_stub_circle)
            .into(binder.ivStoryImage)
    }
}
