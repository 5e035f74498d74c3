package velbeno.words.training.ui.base

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.logic.model.WordCard
import velbeno.words.training.R
import velbeno.words.training.coordinators.TrainingAnswerProviderImpl
import velbeno.words.training.ui.TrainingInterfaceListener
import velbeno.words.words_data.data.audio.AudioController
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * A screen of one training mechanic for the card of the meaning in its arguments: it shows the
 * word its presenter loads, takes the answer and hands the verdict screen to the activity.
 */
abstract class BaseTrainingFragment<V : BaseTrainingMechanicsView, P : BaseTrainingMechanicPresenter<V>> :
    MoxyBaseFragment<P>(), BaseTrainingMechanicsView {

    @Inject
    lateinit var trainingInterfaceListener: TrainingInterfaceListener

    @Inject
    lateinit var errorMessageFormatter: ErrorMessageFormatter

    @Inject
    lateinit var audioController: AudioController

    @Inject
    lateinit var answerProvider: TrainingAnswerProviderImpl

    val wordCard: WordCard?
        get() = presenter.wordCard

    abstract fun getTrainingLayout(): Int

    override fun getLayoutId(): Int = getTrainingLayout()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onTrainingViewCreated(view, savedInstanceState)
    }

    open fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.button_skip)?.setOnClickListener { skipClicked() }
    }

    /** The word is bound first, then the mechanic starts on it (a sound, a focus). */
    override fun showContent(content: UserWordLocal?) {
        content ?: return
        onUpdateData(content)
        onContentShow(content)
    }

    open fun onUpdateData(userWord: UserWordLocal) {}

    open fun onContentShow(userWord: UserWordLocal) {}

    /** The user passes the card without an answer. */
    open fun skipClicked() {
        presenter.skipCurrentCard()
    }

    companion object {
        const val ARG_MEANING_ID = "meaning_id"
    }
}
