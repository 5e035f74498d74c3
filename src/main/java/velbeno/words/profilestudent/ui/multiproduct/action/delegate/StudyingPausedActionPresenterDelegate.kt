/*
 * On the single button, this handler shows a one-button dialog; only when the user taps its button
 * does it ask the use case to continue learning and pass the resulting Completable to
 * submitListener. The delegate never subscribes to that stream itself, so whoever supplies
 * submitListener decides when it runs. Both dependencies are field-injected, so they must be set
 * before the first click or the lateinit access throws.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.domain.LessonControlUseCase

class StudyingPausedActionPresenterDelegate @Inject constructor() : ActionPresenterDelegate {

    @Inject
    lateinit var lessonControlUseCase: LessonControlUseCase

    @Inject
    lateinit var router: MvpRouter

    override fun onActionClicked(
        productId: Long,
        actionButton: ActionButtonType,
        submitListener: (Completable) -> Unit
    ) {
        if (actionButton is ActionButtonType.SingleButton) {
            // The call is wrapped in a lambda so that continueLearning is only invoked when the
            // dialog's button fires, not when the dialog is opened.
            val submitWrapper: () -> Unit = {
                val stream = lessonControlUseCase.continueLearning(productId)
                submitListener(stream)
            }
            router.openDialog(SingleActionScreen(buildSingleActionParams(submitWrapper)))
        }
    }

    private fun buildSingleActionParams(onAction: () -> Unit) =
        buildSingleActionDialog {
            setImageInt(R.drawable.ic_svg_vacation)
            setDialogTitleId(R.string.multiproduct_dialog_studying_paused_title)
            setDialogSubtitleId(R.string.multiproduct_dialog_studying_paused_subtitle)
            setButtonTitleId(R.string.multiproduct_dialog_studying_paused_button)
            // The cancel button is hidden, so the dialog offers only the continue action.
            setCancelButtonVisible(false)
            setActionListener(onAction)
        }
}
