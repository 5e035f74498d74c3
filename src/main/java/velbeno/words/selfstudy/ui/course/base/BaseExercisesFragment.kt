/*
 * Shared base for exercise screens. It binds the toolbar views (close button, progress bar, series
 * label, energy widget) from its own layout and borrows the check/continue button and both
 * balloons from the parent fragment. The presenter drives the display through the ExerciseView
 * methods, and the fragment reports user actions back to it: energy taps, continue, stopping the
 * training, and title requests. Button state makes a round trip: onStop turns the enabled flag
 * plus Check/Continue mode into a BlueButtonAllStates value for the presenter, and
 * restoreButtonState maps that value back onto the button. Both the close button and back press
 * lead to the same exit confirmation dialog.
 */
package velbeno.words.selfstudy.ui.course.base

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyButtonContainer
import velbeno.words.selfstudy.ui.widget.AudioDisabledBalloonView
import velbeno.words.selfstudy.ui.widget.CheckContinueButton
import velbeno.words.selfstudy.ui.widget.EnergyWidget
import velbeno.words.selfstudy.ui.widget.InfoBalloonView

abstract class BaseExercisesFragment<V : ExerciseView, P : BaseExercisePresenter<V>>
    : MvpBaseFragment<P>(),
        CheckContinueButtonHolder,
        InfoBalloonHolder,
        ExerciseView,
        ToolbarHolder,
        AudioDisabledBalloonHolder,
        CheckContinueButton.BlueButtonListener,
        TitledFragment {

    private var closeButton: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var energyView: EnergyWidget? = null
    private var seriesLength: TextView? = null
    /**
     * Read from the parent on every access, so it always reflects the parent's current button. The
     * cast throws if there is no parent fragment or it is not a SelfStudyButtonContainer.
     */
    private val checkContinueButton: CheckContinueButton?
        get() = (parentFragment as SelfStudyButtonContainer).checkContinueButton
    private val infoBalloonView: InfoBalloonView?
        get() = (parentFragment as SelfStudyButtonContainer).infoBalloonView
    private val audioDisabledView: AudioDisabledBalloonView?
        get() = (parentFragment as SelfStudyButtonContainer).audioDisabledView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton = view.findViewById(R.id.button_close)
        closeButton?.setOnClickListener {
            // Taps that arrive while the fragment has no context are ignored, because the dialog
            // needs one.
            context ?: return@setOnClickListener
            showExitConfirmationDialog()
        }
        progressBar = view.findViewById(R.id.progress_bar)
        seriesLength = view.findViewById(R.id.series_length)
        energyView = view.findViewById(R.id.energy_icon)

        // The payload is optional. Only a MechanicNavigationPayload marked as a knowledge test
        // hides the energy widget; any other or missing payload leaves it as laid out.
        val data: Parcelable? = arguments?.getParcelable(ARG_EXERCISE_DATA)
        if (data is MechanicNavigationPayload) {
            if (data.isKnowledgeTest) {
                energyView.viewShow(false)
            }
        }

        // The views borrowed from the parent start each exercise hidden. INVISIBLE keeps the
        // balloon's layout space, unlike GONE.
        infoBalloonView?.visibility = View.INVISIBLE
        audioDisabledView?.hide()
        checkContinueButton.viewShow(false)
        energyView?.setOnClickListener {
            presenter.onEnergyClicked()
        }
    }

    override fun getTitle(id: Int): String {
        // The resource id is resolved to text here, and the presenter builds the final title from
        // that text.
        return presenter.getTitle(getString(id))
    }

    /**
     * Сохраняет текущее состояние кнопки в презентере, чтобы потом его восстановить.
     */
    override fun onStop() {
        super.onStop()
        // Nothing is saved when the button is missing or GONE. An INVISIBLE button is still saved.
        if (checkContinueButton == null || checkContinueButton?.visibility == View.GONE) return

        // The enabled flag and mode are combined into one value. For example, a disabled button in
        // CONTINUE mode gives CONTINUE_DISABLED. Any mode other than CHECK or CONTINUE gives
        // UNKNOWN.
        val buttonState = when {
            checkContinueButton?.isEnabled == true && checkContinueButton?.getCurrentState() == CheckContinueButton.BlueButtonState.CHECK
            -> {
                BlueButtonAllStates.CHECK_ENABLED
            }
            checkContinueButton?.isEnabled == false && checkContinueButton?.getCurrentState() == CheckContinueButton.BlueButtonState.CHECK
            -> {
                BlueButtonAllStates.CHECK_DISABLED
            }
            checkContinueButton?.isEnabled == true && checkContinueButton?.getCurrentState() == CheckContinueButton.BlueButtonState.CONTINUE
            -> {
                BlueButtonAllStates.CONTINUE_ENABLED
            }
            checkContinueButton?.isEnabled == false && checkContinueButton?.getCurrentState() == CheckContinueButton.BlueButtonState.CONTINUE
            -> {
                BlueButtonAllStates.CONTINUE_DISABLED
            }
            else -> {
                BlueButtonAllStates.UNKNOWN
            }
        }
        logDNormal(this, "saveRestore", "saving state: $buttonState")
        presenter.saveButtonState(buttonState)
    }

    private fun showExitConfirmationDialog() {
        showAlert {
            message(R.string.self_study__exit_dialog_title)
            // Only the positive button stops the training. The negative button has no click action
            // attached here.
            positive(buildButton(
                    R.string.self_study__exit_dialog_positive
            ) {
                setClickListener {
                    presenter.stopTraining()
                }
            })
            negative(buildButton(
                    R.string.self_study__exit_dialog_negative
            ))
        }
    }

    override fun checkContinueButton(): CheckContinueButton? {
        return checkContinueButton
    }

    override fun infoBalloon(): InfoBalloonView? {
        return infoBalloonView
    }

    override fun exerciseProgress(): ProgressBar? {
        return progressBar
    }

    override fun audioDisabledBalloon(): AudioDisabledBalloonView? {
        return audioDisabledView
    }

    /**
     * Empty in the base class, so the disableInput command has no effect unless a subclass
     * overrides it.
     */
    override fun disableInput() {
    }

    override fun restoreButtonState(state: BlueButtonAllStates) {
        // UNKNOWN falls into the else branch and leaves the button as it is.
        when (state) {
            BlueButtonAllStates.CHECK_ENABLED -> {
                checkContinueButton?.setEnabledCheck()
            }
            BlueButtonAllStates.CHECK_DISABLED -> {
                checkContinueButton?.setDisabledCheck()
            }
            BlueButtonAllStates.CONTINUE_ENABLED -> {
                checkContinueButton?.setEnabledContinue()
            }
            BlueButtonAllStates.CONTINUE_DISABLED -> {
                checkContinueButton?.setDisabledContinue()
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun setupProgressBar(progress: Int, seriesLength: Int) {
        // Values outside 0..100 are ignored entirely, including the label and colour. For example,
        // 120 changes nothing, while 40 sets the bar to 40.
        if (progress in 0..100) {
            progressBar?.progress = progress
            val color = getColorBySeriesLength(seriesLength)
            // Only layer 1 of a LayerDrawable is tinted. With any other drawable the bar keeps its
            // colour, but the label is still updated.
            if (progressBar?.progressDrawable is LayerDrawable) {
                (progressBar?.progressDrawable as LayerDrawable).getDrawable(1)
                        .setTint(color)
            }
            this.seriesLength?.text = getString(R.string.self_study__series_toolbar_title, seriesLength)
            this.seriesLength?.setTextColor(color)
            // The label is shown only for a series of 2 or more. A length of 1 or less hides it.
            this.seriesLength?.viewShow(seriesLength > 1)
        }
    }

    override fun updateEnergyWidget(data: Int, animate: Boolean) {
        energyView?.updateLevel(data, animate)
    }

    override fun updateEnergyWidgetToInfinite() {
        energyView?.updateInfinite()
    }

    private fun getColorBySeriesLength(seriesLength: Int): Int {
        // Lengths 1–2 map to blue, 3–4 to yellow and 5 or more to green. For example, 4 gives
        // yellow, and 0 or a negative length falls back to blue. requireContext throws if the
        // fragment is detached.
        val colorRes = when (seriesLength) {
            in 1..2 -> R.color.velbeno_background_blue
            in 3..4 -> R.color.velbeno_background_yellow
            in 5..Int.MAX_VALUE -> R.color.velbeno_background_green
            else -> R.color.velbeno_background_blue
        }
        return ContextCompat.getColor(requireContext(), colorRes)
    }

    override fun onBackPressed(): Boolean {
        showExitConfirmationDialog()
        // Returning true consumes the back press, so leaving goes only through the dialog.
        return true
    }

    override fun onCheckClicked() {
        // In the base class, Check only switches the button to its enabled Continue mode.
        checkContinueButton()?.setEnabledContinue()
    }

    override fun onNextClicked() {
        infoBalloon()?.viewShow(false)
        // The listener is cleared and the button set to disabled Check before the presenter is
        // told. Further taps then no longer reach this fragment while the presenter moves on.
        checkContinueButton()?.setBlueButtonListener(null)
        checkContinueButton()?.setDisabledCheck()
        presenter.onContinueClicked()
    }

    companion object {
        /**
         * The key under which onViewCreated reads the Parcelable payload from the arguments.
         */
        const val ARG_EXERCISE_DATA = "ARG_EXERCISE_DATA"
    }
}
