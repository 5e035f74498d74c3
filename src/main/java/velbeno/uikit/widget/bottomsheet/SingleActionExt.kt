/*
 * Runs a configuration lambda on a new SingleActionBuilder and shows a SingleActionDialog with the
 * result as its params. The showBottomSheetIn form only passes its FragmentManager on to the
 * extension.
 */
package velbeno.uikit.widget.bottomsheet

import androidx.fragment.app.FragmentManager

fun buildSingleActionDialog(init: SingleActionBuilder.() -> Unit): SingleActionBuilder =
    SingleActionBuilder().apply(init)

/**
 * Shows a single action dialog built by [init].
 */
fun FragmentManager.showBottomSheet(init: SingleActionBuilder.() -> Unit): SingleActionDialog =
    SingleActionDialog().also {
        // params is assigned before show(), so it is in place before the fragment is shown.
        it.params = buildSingleActionDialog(init)
        it.show(this, SingleActionDialog::class.java.name)
    }

@JvmName("showBottomSheetIn")
fun showBottomSheet(fragmentManager: FragmentManager, init: SingleActionBuilder.() -> Unit): SingleActionDialog =
    fragmentManager.showBottomSheet(init)
