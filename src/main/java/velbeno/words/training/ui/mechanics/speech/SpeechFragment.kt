/*
 * Runs one speech-recognition training card: it binds the card's image and word, forwards mic,
 * skip and disable actions to SpeechPresenter, and reacts to the SpeechView callbacks the
 * presenter sends back. On every onUpdateData it checks the RECORD_AUDIO permission and shows
 * either the recorder or the permission prompt, never both. spellIncorrect only marks the recorder
 * for another try, while spellCorrect and spellFailed record the answer with the presenter and
 * hand a result fragment to trainingInterfaceListener. The speechLoader indicator drives the
 * recorder's own progress display and is dropped in onDestroyView.
 */
package velbeno.words.training.ui.mechanics.speech

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.github.florent37.runtimepermission.kotlin.askPermission

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_training_speech.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.uikit.ext.pixelSizeOf
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.training.R
import velbeno.words.training.ui.base.BaseTrainingFragment
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.training.ui.mechanics.widget.WordTextViewHolder
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * Фрагмент тренировки на распознавание голоса
 */
class SpeechFragment : BaseTrainingFragment<SpeechView, SpeechPresenter>(), SpeechView {

    @InjectPresenter
    override lateinit var presenter: SpeechPresenter

    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader
    /**
     * Assigned in onTrainingViewCreated, so onUpdateData has to run after the view is created or
     * this lateinit access throws.
     */
    private lateinit var wordViewHolder: WordTextViewHolder

    @ProvidePresenter
    override fun providePresenter(): SpeechPresenter = super.providePresenter()

    /**
     * Indicator returned for the "SPEECH_LOADER" key; it shows and hides the recorder widget's own
     * progress display instead of a separate loader.
     */
    private var speechLoader: ProgressIndicator? by LazyMutable {
        object : ProgressIndicator {
            override fun showProgress() {
                recorder.showProgressIndicator()
            }

            override fun hideProgress() {
                recorder.hideProgressIndicator()
            }
        }
    }

    override fun getTrainingLayout() = R.layout.fragment_training_speech

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?)  {
        super.onTrainingViewCreated(view, savedInstanceState)
        wordViewHolder = WordTextViewHolder(view)
        // The clue button is hidden in this mechanic.
        button_clue.visibility = View.GONE
        disable_button.setOnClickListener { presenter.onClickDisableVoiceTraining() }
        // Pressing the mic starts recording and hides the wrong-answer banner that spellIncorrect
        // left from the previous attempt.
        recorder.setOnMicButtonPressed {
            presenter.startRecord()
            layout_answer_wrong.visibility = View.INVISIBLE
        }
        // Releasing the mic ends the recording, after which the presenter reports the result
        // through the spell callbacks.
        recorder.setOnMicButtonReleased(presenter::endRecord)

        permission_request.setOnOkClicked {
            // Only a grant switches to the recorder; the empty onDeclined handler leaves the
            // permission prompt visible so the user can ask again.
            askPermission(Manifest.permission.RECORD_AUDIO) { showRecorderLayout() }
                    .onDeclined { }
        }
        skip_spell_button.setOnClickListener { presenter.skipCurrentCard() }
        skip_spell_button.visibility = View.VISIBLE
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        presenter.onUpdateData(userWord)
        imageLoader.setupOfflineImageMeaning(
                view!!.findViewById<ImageView>(R.id.image_art),
                userWord.imageUrl,
                userWord.meaningId,
                true,
                requireContext().pixelSizeOf(R.dimen.card_corner_radius),
                null
        )
        wordViewHolder.bind(userWord, true)
        showMicOrPermissionLayout()
    }

    private fun showMicOrPermissionLayout() {
        // The permission is rechecked for each card, so a permission granted later in system
        // settings shows the recorder from the next card on.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_DENIED) showPermissionLayout() else showRecorderLayout()
    }

    private fun showPermissionLayout() {
        permission_request.visibility = View.VISIBLE
        recorder.visibility = View.GONE
    }

    fun showRecorderLayout() {
        recorder.visibility = View.VISIBLE
        permission_request.visibility = View.GONE
    }

    override fun spellIncorrect() {
        // No answer is recorded here, so the card stays open and the user can press the mic again.
        recorder.setErrorState()
        layout_answer_wrong.visibility = View.VISIBLE
    }


    override fun spellCorrect(userWord: UserWordLocal) {
        audioController.playSound(MechanicsConfig.CORRECT_ANSWER_SOUND)
        recorder.setCorrectState()
        // The disable button is turned off once the answer is right, before the result fragment is
        // shown.
        disable_button.isEnabled = false
        presenter.makeAnswerRight()
        trainingInterfaceListener.showResultFragment(
                answerProvider.createRightAnswerFragment(presenter.meaningId))
    }

    override fun spellFailed() {
        audioController.playSound(MechanicsConfig.WRONG_ANSWER_SOUND)
        presenter.makeAnswerWrong()
        trainingInterfaceListener.showResultFragment(
                answerProvider.createWrongAnswerFragment(presenter.meaningId, false))
    }

    override fun showSpeechTimeout() = showMessage(R.string.speech_training_short)

    /**
     * Only "SPEECH_LOADER" is handled here; every other key falls back to the base fragment's
     * indicators.
     */
    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? = when (key) {
        "SPEECH_LOADER" -> speechLoader
        else -> super.getProgressIndicatorByKey(key)
    }

    override fun showOtherError(value: Exception) = showMessage(errorMessageFormatter.errorToText(value).toString())

    override fun closeVoiceTraining() {
        // Both buttons mark the answer wrong and move to the next card; the install button first
        // asks the presenter to open the Play service download.
        showAlert {
            title(R.string.recognition_not_available)
            message(R.string.check_playmarket)
            positive(buildButton(R.string.close) {
                clickListener = {
                    presenter.makeAnswerWrongAndNextCart()
                }
            })
            negative(buildButton(R.string.install_play_service) {
                clickListener = {
                    presenter.onClickLoadPlayService()
                    presenter.makeAnswerWrongAndNextCart()
                }
            })
        }
    }

    override fun showTurnOnVoice() {
        // The alert is shown only while the fragment has a context; when it is detached the call
        // does nothing.
        context?.let {
            showAlert {
                title(R.string.open_voice_settings_turn_on_tips)
                positive(buildButton(R.string.ok) {
                    clickListener = {
                        startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
                    }
                })
            }
        }
    }

    override fun showOtherRecognizeException(errorCode: Int) {
        // The numeric recognizer error code is inserted as text into the message.
        showMessage(
                context!!.getString(R.string.recognition_not_available_with_error, errorCode.toString())
        )
    }

    override fun showDisableTrainingButton() {
        disable_button.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Cleared before the base teardown so the indicator is not kept past the view it controls.
        speechLoader = null
        super.onDestroyView()
    }
}
