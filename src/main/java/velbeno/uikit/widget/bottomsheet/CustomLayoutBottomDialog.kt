package velbeno.uikit.widget.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog

/**
 * A bottom sheet of any layout; the caller fills the layout once it is created. Callers name the
 * callback either onViewCreated or onViewCreate.
 */
class CustomLayoutBottomDialog(
    @LayoutRes layoutId: Int,
    private val onViewCreated: ((View, DialogFragment) -> Unit)? = null,
    private val onViewCreate: ((View, DialogFragment) -> Unit)? = null
) : BaseUIKitBottomDialog(layoutId) {

    /**
     * The callbacks are not kept across a recreation, so a recreated sheet closes itself.
     */
    constructor() : this(0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated?.invoke(view, this)
        onViewCreate?.invoke(view, this)
    }

    override fun onStart() {
        super.onStart()
        if (view == null) dismissAllowingStateLoss()
    }
}
