/*
 * Adds the app-update block to the feed's recycler. It recognizes the AppUpdateUnwidgetItem
 * object, inflates item_app_update and builds a holder that gets the inherited producer.
 */
package velbeno.words.appcommon.ui.blocks.appupdate

import android.view.View
import javax.inject.Inject
import velbeno.words.appcommon.R
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget

/** The feed block that offers the newer app version. */
object AppUpdateUnwidgetItem

class AppUpdateUnwidget @Inject constructor() : SimpleUnwidget<AppUpdateProducer, AppUpdateUnwidgetItem>() {

    /**
     * The item is a single object, so every occurrence matches and the block carries no data of
     * its own.
     */
    override fun checkType(item: Any): Boolean = item is AppUpdateUnwidgetItem

    override fun layoutId(): Int = R.layout.item_app_update

    override fun createVH(view: View): BaseVH<AppUpdateUnwidgetItem> = AppUpdateVH(view, producer)
}
