/*
 * A compound button that starts word trainings through its presenter. bind reads the two nullable
 * flags from TrainingInfo. From them it sets the main button active or inactive, picks its label,
 * and shows the options area only when both trainings are enabled. Tapping the main button asks
 * the presenter for a REGULAR training. Tapping the options area flips the arrow and opens a
 * two-row dialog whose choice becomes STUDY or REPETITION. Presenter calls are skipped while
 * presenter is null.
 */
package velbeno.words.training.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.alert.buildAdapter
import velbeno.uikit.widget.alert.showAlert
import velbeno.words.core.ui.widget.CoreWidget
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.logic.training.MyWordsTrainingType
import velbeno.words.training.R

class TrainingButton : CoreWidget<TrainingButtonPresenter> {

    /**
     * Set by bind from the TrainingInfo flags, where null counts as false; both start as true
     * until the first bind.
     */
    private var isRepetitionEnabled = true
    private var isStudyTrainingEnabled = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Click listeners are wired only outside the layout editor, while the rounded outline of
        // the options area is applied in both cases.
        if (!isInEditMode) {
            initLearnsButtons()
        }
        findViewById<FrameLayout>(R.id.v_learn_options).applyRoundedOutline(R.dimen.uikit__button__corner_radius)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (!isInEditMode) {
            initLearnsButtons()
        }
        findViewById<FrameLayout>(R.id.v_learn_options).applyRoundedOutline(R.dimen.uikit__button__corner_radius)
    }

    override fun getLayoutId(): Int {
        return R.layout.partial_training_button
    }


    fun bind(trainingInfo: TrainingInfo?) {
        // A null trainingInfo makes both values null, and every check below treats null as false,
        // so the button goes inactive with the study label and no options.
        val isRepetitionEnabled = trainingInfo?.repetitionTrainingEnabled
        val isStudyTrainingEnabled = trainingInfo?.studyTrainingEnabled

        val isButtonActive = isStudyTrainingEnabled == true || isRepetitionEnabled == true
        if (isButtonActive) {
            findViewById<UIButton>(R.id.btn_learn_words).stateActive()
        } else {
            findViewById<UIButton>(R.id.btn_learn_words).stateInactive()
        }

        this.isRepetitionEnabled = isRepetitionEnabled == true
        this.isStudyTrainingEnabled = isStudyTrainingEnabled == true

        // Cases: both true gives the study label plus the options area; only repetition gives the
        // repetition label; only study, or neither, gives the study label with the options hidden.
        if (isRepetitionEnabled == true && isStudyTrainingEnabled == true) {
            findViewById<UIButton>(R.id.btn_learn_words).setText(R.string.study_words)
            findViewById<FrameLayout>(R.id.v_learn_options).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.v_learn_options).visibility = View.GONE
            if (isRepetitionEnabled == true) {
                findViewById<UIButton>(R.id.btn_learn_words).setText(R.string.start_repetition_training)
            } else {
                findViewById<UIButton>(R.id.btn_learn_words).setText(R.string.study_words)
            }
        }
    }

    /**
     * The label set here stays until the next bind call replaces it.
     */
    fun setDefaultActionLabel(labelResId: Int) {
        findViewById<UIButton>(R.id.btn_learn_words).setText(labelResId)
    }

    private fun initLearnsButtons() {
        findViewById<UIButton>(R.id.btn_learn_words).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter?.onTrainingClicked(MyWordsTrainingType.REGULAR)
            }
        })
        findViewById<FrameLayout>(R.id.v_learn_options).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showOptionsDialog()
            }
        })
    }

    /**
     * Покажет диалог с выбором между тренировкой на изучение и на повторение.
     * В диалоге два раздела, тренировка на обучение и на повторение.
     * При нажатии на один из них запускается выбранная тренировка.
     */
    private fun showOptionsDialog() {
        // The arrow turns to 180 degrees while the dialog is open, and the dismiss listener turns
        // it back to 0, including when a chosen row dismisses the dialog.
        rotateArrow(ROTATION_OPENED)
        context.showAlert {
            title(R.string.study_words)
            withAdapter(
                buildAdapter(createAlertAdapter()) {
                    withListener { dialog, which ->
                        dialog.dismiss()
                        onOptionSelected(which)
                    }
                }
            )
            setDismissListener {
                rotateArrow(ROTATION_CLOSED)
            }
        }
    }

    /**
     * анимация вращения стрелки
     */
    private fun rotateArrow(angle: Float) {
        findViewById<ImageView>(R.id.iv_arrow)
            .animate()
            .rotation(angle)
            .setDuration(250L)
            .start()
    }

    /**
     * обработчик на выбор опции в диалоге. Запускает соответствующую тренировку.
     */
    private fun onOptionSelected(which: Int) {
        // which is the row index from createAlertAdapter: row 0 maps to STUDY, and any other
        // index, here only row 1, maps to REPETITION.
        val type = when (which) {
            OPTION_POSITION_STUDY -> MyWordsTrainingType.STUDY
            else -> MyWordsTrainingType.REPETITION
        }
        presenter?.onTrainingClicked(type)
    }

    private fun createAlertAdapter(): ArrayAdapter<String> {
        // The row order must match OPTION_POSITION_STUDY, with the study label at index 0 and the
        // repetition label at index 1.
        return ArrayAdapter<String>(
            context,
            R.layout.uikit_alert_list_item,
            R.id.tv_alert_item_title,
            arrayOf<String>(
                context.getString(R.string.start_study_training),
                context.getString(R.string.start_repetition_training)
            )
        )
    }

    companion object {
        private const val OPTION_POSITION_STUDY = 0
        private const val ROTATION_OPENED = 180.0f
        private const val ROTATION_CLOSED = 0.0f
    }
}
