/*
 * A Material bottom sheet fragment that inflates a given layout. Once it starts, it may narrow its
 * dialog window through restrictWidthIfNeed.
 */
package velbeno.uikit.widget.bottomsheet.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import velbeno.uikit.ext.restrictWidthIfNeed

/**
 * A bottom sheet that shows [layoutId]. On tablets it is one column wide unless
 * [restrictWidthOnTablet] is false.
 */
abstract class BaseUIKitBottomDialog(
    @LayoutRes private val layoutId: Int,
    private val restrictWidthOnTablet: Boolean = true
) : BottomSheetDialogFragment() {

    /**
     * A layoutId of 0 means no layout, and null is returned instead of inflating. The view is not
     * attached here because the fragment adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutId == 0) null else inflater.inflate(layoutId, container, false)

    override fun onStart() {
        super.onStart()
        // This runs in onStart after super, when the dialog window exists. If dialog is still
        // null, the call is skipped.
        if (restrictWidthOnTablet) {
            dialog?.restrictWidthIfNeed()
        }
    }
}
