/*
 * Shows the app version in the unwidget list. It accepts only AppMainData items, inflates the
 * version layout and has AppVersionVh bind each one.
 */
package velbeno.words.profilestudent.ui.appversion

import android.view.View
import javax.inject.Inject
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.profilestudent.R

class AppVersionUnwidget @Inject constructor() : SimpleUnwidget<AppVersionProducer, AppMainData>() {

    override fun checkType(item: Any): Boolean {
        return item is AppMainData
    }

    override fun layoutId(): Int {
        return R.layout.widget_app_version
    }

    override fun createVH(view: View): BaseVH<AppMainData> {
        return AppVersionVh(view)
    }
}
