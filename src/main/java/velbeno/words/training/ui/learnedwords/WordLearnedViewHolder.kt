/*
 * Binds one learned-word row: the word, its translation and a progress badge built as a
 * LayerDrawable from progressAfter. Progress is rounded to a stage in eighths, and the stage picks
 * the badge color. It also picks whether the centre shows a pie sector or a checkmark. The layers
 * are an outer disc in the stage color and a background-colored disc inset to leave a ring, then
 * the sector or the checkmark.
 */
package velbeno.words.training.ui.learnedwords

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.ArcShape
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import kotlin.math.roundToInt

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.getContext
import velbeno.words.training.R
import velbeno.words.training.data.model.TrainingWordDelta

class WordLearnedViewHolder(
    itemView: View
): BaseVH<TrainingWordDelta>(itemView) {
    private var wordView: TextView = itemView.findViewById(R.id.text_word)
    private var translationView: TextView = itemView.findViewById(R.id.text_translation)
    private var progressView: ImageView = itemView.findViewById(R.id.image_progress)

    override fun bind(item: TrainingWordDelta, position: Int, payloads: Set<String>) {
        wordView.text = item.text
        translationView.text = item.translation
        drawProgressCircle(item.progressAfter.toFloat())
    }

    private fun drawProgressCircle(progress: Float) {
        val size = wordView.resources.getDimensionPixelSize(R.dimen.progress_delta_size)
        val strokeWidth = wordView.resources.getDimensionPixelSize(R.dimen.progress_delta_arc_width)
        // progress is split into eight stages of 45 degrees each
        val progressStage = (progress * 8f).roundToInt()
        // Example: progress 0.3 gives 2.4, which rounds to stage 2, so the badge is tango with a
        // 90° sector. Progress 1.0 gives stage 8, which falls to the else branch and uses the
        // brand color.
        val progressColor = when {
            progressStage == 0 -> R.color.velbeno_text_dark
            progressStage in 1..4 -> R.color.velbeno_tango
            progressStage in 5..7 -> R.color.velbeno_text_green3
            else -> R.color.uikit__bg_brand_solid
        }
        // Only stages 1 to 7 draw a sector. Stage 0, stage 8 and any other value get the checkmark
        // instead.
        val isRepeatableLevel = progressStage in 1..7
        val layerList = mutableListOf<Drawable>()
        // Full-size disc in the stage color. It becomes the outer ring once the next layer is
        // inset over it.
        layerList.add(ShapeDrawable(OvalShape()).apply {
            intrinsicHeight = size
            intrinsicWidth = size
            paint.color = ContextCompat.getColor(wordView.context, progressColor)
            paint.style = Paint.Style.FILL
        })
        // Background-colored disc inset by strokeWidth, which leaves a ring of the stage color
        // showing around it.
        layerList.add(ShapeDrawable(OvalShape()).apply {
            intrinsicHeight = size - strokeWidth
            intrinsicWidth = intrinsicHeight
            paint.color = ContextCompat.getColor(wordView.context, R.color.uikit__bg_primary)
            paint.style = Paint.Style.FILL
        })
        // index of the checkmark layer, which gets a fixed inset; -1 when the arc is drawn instead
        val innerItemIndex = if (isRepeatableLevel) {
            // Sector starts at 0° and sweeps 45° per stage, for example 135° at stage 3. Its inset
            // of 2*strokeWidth leaves a background gap between the ring and the sector.
            layerList.add(ShapeDrawable(ArcShape(0f, progressStage * 45f)).apply {
                intrinsicHeight = size - strokeWidth * 2
                intrinsicWidth = intrinsicHeight
                paint.color = ContextCompat.getColor(wordView.context, progressColor)
                paint.style = Paint.Style.FILL
            })
            -1
        } else {
            // Always 2 here, since the two discs were added first.
            val index = layerList.size
            layerList.add(AppCompatResources.getDrawable(
                getContext(this),
                R.drawable.ic_brand_checkmark
            )!!)
            index
        }
        LayerDrawable(layerList.toTypedArray()).apply {
            // Each layer is inset by index*strokeWidth on all four sides, except the checkmark,
            // which uses strokeWidth. With strokeWidth 4px the insets are: outer disc 0,
            // background disc 4, sector 8, checkmark 4.
            layerList.mapIndexed { index, _ ->
                val innerIndent = if (index == innerItemIndex) strokeWidth else index * strokeWidth
                setLayerInset(
                    index,
                    innerIndent,
                    innerIndent,
                    innerIndent,
                    innerIndent
                )
            }
        }.let {
            progressView.setImageDrawable(it)
        }
    }
}
