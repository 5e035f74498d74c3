/*
 * Binds one homework card: a title, a "new" label, a subtitle with remaining pages and minutes, a
 * score, and a round progress image with a done check. bind sets the text and visibility and
 * adjusts the subtitle's vertical bias through a reused ConstraintSet. It then passes
 * completeness, score and image URL to setData, which loads the image and calls updateProgress.
 * Clicks go to the homeworkCallback given at creation.
 */
package velbeno.words.homework.ui.showcase

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import velbeno.words.core.data.model.homework.HomeworkEntity
import velbeno.words.core.data.model.homework.HomeworkProgressState
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.context
import velbeno.words.core.util.ui.viewShow
import velbeno.words.homework.R
import velbeno.words.homework.ui.nativehw.exerciselist.HomeWorkGlobalProgressView
import velbeno.words.homework.ui.nativehw.widget.HomeWorkGlobalData
import velbeno.words.homework.util.toResultString

internal class HomeWorkVH(
        view: View,
        private val imageLoader: ImageLoader,
        val homeworkCallback: ItemListener<HomeworkEntity>?
) : BaseVH<HomeworkEntity>(view) {

    private val subtitle = itemView.findViewById<TextView>(R.id.tv_homework_subtitle)
    private val title = itemView.findViewById<TextView>(R.id.tv_homework_title)
    private val image = itemView.findViewById<HomeWorkGlobalProgressView>(R.id.iv_homework_image)
    private val lableNew = itemView.findViewById<TextView>(R.id.tv_homework_lable_new)
    private val done = itemView.findViewById<ImageView>(R.id.overlay_check)
    private val score = itemView.findViewById<TextView>(R.id.score)
    private val constraint = itemView.findViewById<ConstraintLayout>(R.id.constraint)
    private val set = ConstraintSet()


    /**
     * Ignores the listeners passed in, registers homeworkCallback for clicks and sets no
     * long-click listener.
     */
    override fun setListeners(view: View, onClick: ItemListener<HomeworkEntity>?, onLongClick: ItemListener<HomeworkEntity>?) {
        super.setListeners(view, homeworkCallback, null)
    }

    override fun bind(item: HomeworkEntity, position: Int, payloads: Set<String>) {
        val isNew = item.state == HomeworkProgressState.NEW
        lableNew.viewShow(isNew)
        title.text = item.title
        val builder = StringBuilder()
        if(!isNew) {
            builder.append(context.resources.getString(R.string.yet))
            builder.append(" ")
        }
        // Example: a card that is not NEW, with 3 steps and 0 minutes remaining, gets the yet
        // string, a space and the pages plural for 3, with no minutes part.
        builder.append(context.resources.getQuantityString(R.plurals.pages, item.stepsCountRemaining, item.stepsCountRemaining))
        if(item.minutesRemaining != 0) {
            builder.append(", ${item.minutesRemaining} ")
            // The minutes number is appended above, so only the plural word is taken here.
            builder.append(context.resources.getQuantityString(R.plurals.minutes_plural, item.minutesRemaining))
        }
        subtitle.text = builder.toString()
        subtitle.viewShow(item.state != HomeworkProgressState.DONE)
        score.viewShow(item.state == HomeworkProgressState.DONE)

        // Cloned from the current layout on every bind so the bias is set for this item: 0.5 when
        // DONE and 0 otherwise.
        set.clone(constraint)
        val f = if(item.state == HomeworkProgressState.DONE) 0.5f else 0f
        set.setVerticalBias(subtitle.id, f)
        set.applyTo(constraint)

        val data = HomeWorkGlobalData(
                completeness = item.completeness,
                score = item.score ?: 0f,
                url = item.image
        )
        // Runs last because updateProgress can override the score visibility set above.
        setData(imageLoader, data)
    }

    private fun updateProgress(state: HomeWorkGlobalData) {
        val completeness = state.completeness
        val score = state.score

        // In this branch the check shows and the ring is full, and the score keeps the visibility
        // that bind set.
        if (state.containsOnlyNotInteractive){
            done.viewShow(true)
            image.setData(360f)
        } else {
            // Completeness 50 gives 180f, on the same scale where 360f is the full ring.
            image.setData(completeness * 3.6f)

            done.viewShow(completeness == 100)
            this.score.viewShow(completeness == 100)
            this.score.text = score.toResultString()
        }
    }

    private fun setData(imageLoader: ImageLoader, state: HomeWorkGlobalData) {
        state.url?.let {
            imageLoader.setupRoundedImageForAdapter(image, it, 0)
        } ?: image.setImageDrawable(null)
        updateProgress(state)
    }
}
