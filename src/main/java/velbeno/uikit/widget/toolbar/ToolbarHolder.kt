/*
 * Puts a Fragment or an Activity behind one API, so toolbar code can get a context, look up views
 * and go back without knowing which one it has.
 */
package velbeno.uikit.widget.toolbar

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * The screen a toolbar belongs to: where to look it up and what its back button does.
 */
sealed class ToolbarHolder {
    abstract val context: Context

    abstract fun <T : View> findViewById(@IdRes id: Int): T?

    fun findToolbar(@IdRes toolbarId: Int): Toolbar? = findViewById(toolbarId)

    abstract fun onBackPressed()

    class FragmentHolder(val fragment: Fragment) : ToolbarHolder() {
        // requireContext throws when the fragment is not attached, so read this only while it is.
        override val context: Context
            get() = fragment.requireContext()

        // Returns null before the fragment's view is created and after it is destroyed.
        override fun <T : View> findViewById(id: Int): T? = fragment.view?.findViewById(id)

        override fun onBackPressed() {
            // Uses the host activity's back handling, and does nothing if the fragment has no
            // activity.
            fragment.activity?.onBackPressed()
        }
    }

    class ActivityHolder(val activity: Activity) : ToolbarHolder() {
        override val context: Context
            get() = activity

        override fun <T : View> findViewById(id: Int): T? = activity.findViewById(id)

        override fun onBackPressed() {
            activity.onBackPressed()
        }
    }
}
