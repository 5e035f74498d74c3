/*
 * Shows one OtherTranslationUiItem as a rounded, ripple-backed row with throttled tap handlers.
 * The init block runs once per holder and sets the fixed label, background and listeners. bind
 * runs for each item and updates the word, picks one of loader, add icon or dictionary button, and
 * sets the frequency icon. Both listeners read the base class's item property when tapped rather
 * than a captured value, so they act on whatever item is bound at that moment.
 */
package velbeno.words.words_card.ui.wordcardcontent.other_translations

import android.os.SystemClock
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import velbeno.uikit.color.attrColor
import velbeno.uikit.ext.shapeLayer
import velbeno.uikit.shapes.ripple
import velbeno.uikit.shapes.shape
import velbeno.words.core.data.model.WordLearningStatus
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.setImageDrawable
import velbeno.words.core.util.ui.viewShow
import velbeno.words.words_card.R
import velbeno.words.words_card.ui.container.controls.AddDictionaryUIButton

class OtherTranslationViewHolder(
    view: View,
    val onClickOpen: (OtherTranslationUiItem) -> Unit,
    val onClickAddWord: (OtherTranslationUiItem) -> Unit
) : BaseVH<OtherTranslationUiItem>(view) {

    init {
        with(itemView) {
            findViewById<AppCompatTextView>(R.id.tv_open).text =
                context.getString(R.string.open).lowercase(Locale.getDefault())
            // One radius serves both the fill shape and the ripple, so the pressed highlight keeps
            // the same corners as the background.
            val radius = resources.getDimensionPixelSize(R.dimen.spacing_small).toFloat()
            // The fill shape and the ripple are layered into a single background, and the ripple
            // draws over the fill.
            findViewById<ConstraintLayout>(R.id.container).background = shapeLayer(
                shape {
                    corners(radius)
                    fillColor(attrColor(R.attr.uikitBgSecondary))
                },
                ripple {
                    corners(radius)
                    color(attrColor(R.attr.uikitBgTertiary))
                }
            )
            // Taps repeated within 500 ms of the last handled one are ignored
            var addClickMillis = 0L
            findViewById<AppCompatImageView>(R.id.iv_add).setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                // The stored value is the next allowed time, not the last tap time. A tap at 10000
                // ms sets it to 10500, so a tap at 10400 is dropped and one at 10501 goes through.
                if (now > addClickMillis) {
                    addClickMillis = now + 500L
                    onClickAddWord(item!!)
                }
            }
            // The open tap keeps its own deadline, so an add tap never blocks an open tap, and the
            // reverse holds too.
            var openClickMillis = 0L
            setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                if (now > openClickMillis) {
                    openClickMillis = now + 500L
                    onClickOpen(item!!)
                }
            }
        }
    }

    override fun bind(item: OtherTranslationUiItem, position: Int, payloads: Set<String>) =
        with(itemView) {
            findViewById<AppCompatTextView>(R.id.tv_word).text = item.translation

            // Branch order matters: isProgress is checked first, so a loading row shows only the
            // loader whatever its status. NEW shows the plain add icon, and every other status
            // goes to the dictionary button.
            when {
                item.isProgress -> {
                    findViewById<AddDictionaryUIButton>(R.id.add_to_dictionary).viewShow(false)
                    findViewById<AppCompatImageView>(R.id.iv_add).viewShow(false)
                    findViewById<ProgressBar>(R.id.loader).viewShow(true)
                }
                item.status == WordLearningStatus.NEW -> {
                    findViewById<AppCompatImageView>(R.id.iv_add).viewShow(true)
                    findViewById<ProgressBar>(R.id.loader).viewShow(false)
                    findViewById<AddDictionaryUIButton>(R.id.add_to_dictionary).viewShow(false)
                }
                else -> {
                    findViewById<ProgressBar>(R.id.loader).viewShow(false)
                    findViewById<AppCompatImageView>(R.id.iv_add).viewShow(false)
                    // The button gets the current status before it is made visible, so a recycled
                    // row does not briefly show the previous item's state.
                    findViewById<AddDictionaryUIButton>(R.id.add_to_dictionary).renderDictionaryState(item.status)
                    findViewById<AddDictionaryUIButton>(R.id.add_to_dictionary).viewShow(true)
                }
            }


            // This runs after the when block on every branch, so the frequency icon stays current
            // even while the loader is shown.
            findViewById<AppCompatImageView>(R.id.iv_frequency).setImageDrawable(item.diffusedWordEnum.iconId)
        }

}
