/*
 * Handles the two reschedule clicks through the router. A reschedule click opens the reschedule
 * start screen for the product. A reject-reschedule click opens a single-action confirmation
 * dialog. The caller's onAction runs only from that dialog's action button, so the click alone
 * changes nothing.
 */
package velbeno.words.profilestudent.ui.multiproduct.info.delegate

import javax.inject.Inject

import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.ui.multiproduct.reschedule.start.RescheduleStartScreen

class RescheduleInfoPresenterDelegate @Inject constructor(private val router: MvpRouter)  : InfoPresenterDelegate {

    override fun onRescheduleClicked(productId: Long) {
        router.navigateTo(RescheduleStartScreen(productId))
    }

    /**
     * productId is not used here. Only onAction carries the caller's follow-up, and it is deferred
     * until the dialog's button is pressed.
     */
    override fun onRejectRescheduleClicked(productId: Long, onAction: () -> Unit) {
        router.openDialog(
            SingleActionScreen(
                buildSingleActionDialog {
                    setCancelableOutside(true)
                    setImageInt(R.drawable.ic_svg_dialog_cancel)
                    setDialogTitleId(R.string.profile_shift_cancel_dialog_title)
                    setDialogSubtitleId(R.string.profile_shift_cancel_dialog_subtitle)
                    setButtonTitleId(R.string.profile_shift_cancel)
                    // The builder only stores this listener, and onAction runs at most once per
                    // button press.
                    setActionListener {
                        onAction.invoke()
                    }
                }
            )
        )
    }

}
