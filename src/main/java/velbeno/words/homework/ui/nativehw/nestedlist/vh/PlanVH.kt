/*
 * Fills one list row from a Plan: the title, an icon chosen by its emphasis, a progress ring, and
 * either a score or a done mark. The child views are looked up once when the holder is built and
 * reused on every bind. setListeners ignores the listeners it is given. It registers the
 * constructor's homeworkCallback for clicks and passes no long-click listener, so click handling
 * is fixed when the holder is created.
 */
package velbeno.words.homework.ui.nativehw.nestedlist.vh

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.velbeno.vimbox_hw.data.model.Emphasis
import com.velbeno.vimbox_hw.data.model.Plan

import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.core.util.ui.viewShow
import velbeno.words.homework.R
import velbeno.words.homework.ui.HomeWorkProgressWidget

class PlanVH(
        view: View,
        private val homeworkCallback: ItemListener<Plan>?
) : BaseVH<Plan>(view) {

    private val progress = view.findViewById<HomeWorkProgressWidget>(R.id.homework_progress)

    private val titleView = view.findViewById<TextView>(R.id.plan_title)
    private val homeworkType = view.findViewById<ImageView>(R.id.homework_type)
    private val scoreView = view.findViewById<TextView>(R.id.plan_score)
    private val checkView = view.findViewById<ImageView>(R.id.plan_done)

    override fun setListeners(view: View, onClick: ItemListener<Plan>?, onLongClick: ItemListener<Plan>?) {
        super.setListeners(view, homeworkCallback, null)
    }

    override fun bind(item: Plan, position: Int, payloads: Set<String>) {
        titleView.text = item.title
        homeworkType.setImageResource(getIconByType(item))
        logDNormal(this, "isisInteractive", item.isInteractive.toString())
        // Interactive plans show the score and hide the check, while non-interactive plans show
        // the check and hide the score, so only one of the two is visible.
        val isNotInteractive = !item.isInteractive
        viewShow(checkView, isNotInteractive)
        viewShow(scoreView, !isNotInteractive)

        // The score text is set even when the score view is hidden. Completeness 50 gives a sweep
        // of 50 / 100 * 360 = 180 degrees.
        scoreView.text = getScoreText(item)
        // completeness is a percentage, the widget takes degrees
        progress.update(item.completeness / 100f * 360f)
    }

    private fun getScoreText(plan: Plan): CharSequence {
        logDNormal(this, "nativehw", "score: " + plan.score)
        // A score of zero, a negative score or NaN gives an empty string. A positive score gets
        // one decimal in the default locale, so 7.25 may show as 7.3 or as 7,3.
        return if (plan.score > 0f) String.format("%.1f", plan.score) else ""
    }


    private fun getIconByType(plan: Plan): Int {
        logDNormal(this, "nativehw", plan.emphasis.emphasis)

        // There is no else branch, so this when must cover every Emphasis value, and a new value
        // needs its own icon here before this compiles.
        return when (plan.emphasis) {
            Emphasis.UNKNOWN -> R.drawable.ic_svg_no_content
            Emphasis.GRAMMAR -> R.drawable.ic_svg_grammar
            Emphasis.LISTENING -> R.drawable.ic_svg_listening
            Emphasis.NEXT_LESSON -> R.drawable.ic_svg_next_lesson
            Emphasis.PRONUNCIATION -> R.drawable.ic_svg_pronunciation
            Emphasis.READING -> R.drawable.ic_svg_reading
            Emphasis.SPEAKING -> R.drawable.ic_svg_speaking
            Emphasis.SPELLING -> R.drawable.ic_svg_spelling
            Emphasis.VOCABULARY -> R.drawable.ic_svg_vocabulary
            Emphasis.WRITING -> R.drawable.ic_svg_writing
        }

    }

}
