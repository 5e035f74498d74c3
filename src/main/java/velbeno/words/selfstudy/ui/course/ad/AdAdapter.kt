/*
 * Gives the base list adapter the item_ad layout and wraps each inflated view in an AdViewHolder
 * to show AdModel items.
 */
package velbeno.words.selfstudy.ui.course.ad

import android.view.View

import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.data.model.lesson.AdModel

class AdAdapter : SimpleBaseAdapter<AdModel, AdViewHolder>() {
    override fun getLayoutId(): Int {
        return R.layout.item_ad
    }

    override fun getHolder(view: View): AdViewHolder {
        return AdViewHolder(view)
    }
}
