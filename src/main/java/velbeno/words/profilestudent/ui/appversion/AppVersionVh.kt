/*
 * Fills the version format string with the app name, version name, version code and SDK version,
 * in that order.
 */
package velbeno.words.profilestudent.ui.appversion

import android.view.View
import android.widget.TextView
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.profilestudent.R

class AppVersionVh(itemView: View) : BaseVH<AppMainData>(itemView) {

    override fun bind(item: AppMainData, position: Int, payloads: MutableSet<String>) {
        // The cast needs the root view to be a TextView, or it throws.
        val format = itemView.context.getString(R.string.app_version_format)
        (itemView as TextView).text = String.format(
            format,
            item.appName, item.versionName, item.versionCode, item.sdkVersion)
    }
}
