/*
 * Makes the base bottom sheet as tall as the screen and opens it fully expanded.
 */
package velbeno.uikit.widget.bottomsheet.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet that opens over the whole screen.
 */
abstract class BaseUIKitFullScreenBottomDialog(@LayoutRes layoutId: Int) : BaseUIKitBottomDialog(layoutId) {

    override fun onStart() {
        super.onStart()
        // If the dialog is not a BottomSheetDialog or the Material sheet container is not found,
        // the sheet stays as the base class left it.
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        // The params object is changed and then assigned back, so the new MATCH_PARENT height is
        // laid out.
        sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        BottomSheetBehavior.from(sheet).apply {
            // With skipCollapsed, dragging down hides the sheet instead of stopping at the
            // collapsed height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
