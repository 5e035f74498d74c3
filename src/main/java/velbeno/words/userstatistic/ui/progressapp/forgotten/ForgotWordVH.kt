/*
 * Shows one word string as the text of a row whose root view is expected to be a TextView.
 */
package velbeno.words.userstatistic.ui.progressapp.forgotten

import android.view.View
import android.widget.TextView

import velbeno.words.core.ui.recycler.viewholders.BaseVH

internal class ForgotWordVH(view: View) : BaseVH<String>(view) {

    override fun bind(item: String, position: Int, payloads: MutableSet<String>) {
        (itemView as TextView).text = item
    }
}
