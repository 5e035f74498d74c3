/*
 * Fills a simple option row by loading the item's avatar into iv_avatar through ImageLoader and
 * putting the title of the item's flow type into tv_text.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.adapter.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.words.core.data.model.userschoolinfo.titleRes
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.ui.SimpleOptionData

open class BaseSimpleViewBinder<T : SimpleOptionData>(
    private val imageLoader: ImageLoader
) {
    fun bind(item: T, itemView: View) {
        val ivAvatar = itemView.findViewById<ImageView>(R.id.iv_avatar)
        imageLoader.showPicture(ivAvatar, item.avatar)
        val tvText = itemView.findViewById<TextView>(R.id.tv_text)
        // This is the setText overload that takes a resource id, so titleRes() must return a
        // string resource id.
        tvText.setText(item.flowType.titleRes())
    }
}
