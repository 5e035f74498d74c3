/*
 * Draws each SettingItem in the settings list as a row. checkType claims only SettingItem objects.
 * The holder sets the item's icon and title, and a tap sends the item's screen to the router.
 */
package velbeno.words.settings.ui.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import javax.inject.Inject

import velbeno.words.core.data.model.SettingItem
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.settings.R

/**
 * One row per settings category; a tap opens the category's screen.
 */
class SettingListUnwidget @Inject constructor(
    private val router: MvpRouter
) : SimpleUnwidget<SettingListProducer, SettingItem>() {

    /**
     * Other item types in the list are left to other unwidgets.
     */
    override fun checkType(item: Any): Boolean = item is SettingItem

    override fun layoutId(): Int = R.layout.item_setting_category

    override fun createVH(view: View): BaseVH<SettingItem> = SettingVH(view)

    inner class SettingVH(view: View) : BaseVH<SettingItem>(view) {

        override fun bind(item: SettingItem, position: Int, payloads: Set<String>) {
            itemView.findViewById<ImageView>(R.id.icon).setImageResource(item.iconRes)
            itemView.findViewById<TextView>(R.id.text).setText(item.title)
            // The click listener is replaced on every bind, so a recycled row opens the screen of
            // the item it now shows.
            itemView.setOnClickListener { router.navigateTo(item.screen) }
        }
    }
}
