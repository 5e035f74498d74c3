/*
 * Fills a result row from a ResultModel, where two flags decide the enabled state, the arrow, the
 * score and the done mark. A row is enabled when results are enabled or when it holds only
 * non-interactive items. Clicks always go to the constructor's resultCallback, whatever listeners
 * are passed in.
 */
package velbeno.words.homework.ui.nativehw.nestedlist.vh

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.viewShow
import velbeno.words.homework.R
import velbeno.words.homework.data.model.ResultModel
import velbeno.words.homework.util.toResultString

class ResultVH(
        view: View,
        private val resultCallback: ItemListener<ResultModel>?
) : BaseVH<ResultModel>(view) {

    private val rootView = view
    private val titleView = view.findViewById<TextView>(R.id.result_title)
    private val icon = view.findViewById<ImageView>(R.id.result_icon)
    private val scoreView = view.findViewById<TextView>(R.id.global_score)
    private val arrow = view.findViewById<View>(R.id.arrow)
    private val check = view.findViewById<View>(R.id.plan_done)

    override fun setListeners(view: View, onClick: ItemListener<ResultModel>?, onLongClick: ItemListener<ResultModel>?) {
        super.setListeners(view, resultCallback, null)
    }

    override fun bind(item: ResultModel, position: Int, payloads: Set<String>) {
        val enabled = item.isResultEnabled || item.containsOnlyNotInteractive
        rootView.isEnabled = enabled
        titleView.isEnabled = enabled
        icon.isEnabled = enabled
        viewShow(arrow, enabled)

        // Rows with only non-interactive items show the check and no score, even when results are
        // enabled. Other rows hide the check and show the score only while results are enabled.
        if (item.containsOnlyNotInteractive) {
            viewShow(scoreView, false)
            viewShow(check, true)
        } else {
            viewShow(check, false)
            viewShow(scoreView, item.isResultEnabled)
            // The text is refreshed even when the score is hidden, so a recycled row shows this
            // item's score once it becomes visible.
            scoreView.text = item.totalScore.toResultString()
        }
    }
}
