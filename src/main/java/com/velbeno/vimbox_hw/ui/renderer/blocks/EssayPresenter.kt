/*
 * Presents an essay exercise by keeping the latest exercise state and pushing what it derives from
 * the state's body map into the attached view: vocabulary, diff, essay stage, text and marks. The
 * view is drawn only after a state has arrived and a view is attached. Either event may come
 * first, and both call maybeInvalidateView. User input flows back out: typing dispatches a
 * text-only state through currentStateDispatcher. Sending or excluding first asks for
 * confirmation, then passes an EssayAnswerData to answerDispatcher.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.EssayAnswerData
import com.velbeno.vimbox_hw.domain.bus.domain.ExerciseState
import com.velbeno.vimbox_hw.ui.renderer.processors.CurrentStateProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.VEssay
import com.velbeno.vimbox_hw.ui.widget.EssayResultsView
import com.velbeno.vimbox_hw.ui.widget.essay.VimEssayInputView
import com.velbeno.vimbox_hw.ui.widget.essay.VimEssayState
import com.velbeno.vimbox_hw.ui.widget.essay.VimEssayView
import com.velbeno.vimbox_hw.ui.widget.essay.VimEssayVocabularyView

import javax.inject.Inject

import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert

class EssayPresenter @Inject constructor(
        @ActivityContext private val context: Context
) : VimBusPresenter<VimEssayView, VEssay>(), CurrentStateProcessor {
    /**
     * This must be assigned before the input view's text listener fires, because sendTextState
     * invokes it on every edit.
     */
    override lateinit var currentStateDispatcher: (String, ExerciseState) -> Unit

    /**
     * This becomes true on the first state update and is never reset; until then
     * maybeInvalidateView draws nothing.
     */
    private var isRegistered = false
    /**
     * This and diff are filled from the first state whose body yields them and are kept after
     * that. A null result is retried on the next update.
     */
    private var wordsSet: List<VimEssayVocabularyView.Word>? = null
    private var diff: List<VimEssayInputView.DiffWord>? = null
    private var currentState: VimEssayState = VimEssayState.IN_PROGRESS
    private var currentText: String? = null
    private var marks: EssayResultsView.Marks? = null
    private var markComment: String? = null

    override fun handleCurrentStateUpdate(state: ExerciseState) {
        if (!isRegistered) {
            isRegistered = true
        }

        if (wordsSet == null) {
            wordsSet = extractWords(state)
        }

        if (diff == null) {
            diff = extractDiff(state)
        }

        // These four are replaced on every update, so a state without text or marks sets them back
        // to null.
        currentState = extractEssayState(state)
        currentText = extractText(state)
        marks = extractMarks(state)
        markComment = extractComment(state)

        maybeInvalidateView()
    }

    override fun handleAnswerStatus(data: Map<String, Any>) {

    }

    override fun handleError(message: String?) {
        view?.showNotAvailable()
    }

    /**
     * The topic and the maximum length come from the view model and are set here once. Everything
     * taken from the state waits for maybeInvalidateView.
     */
    override fun attachView(view: VimEssayView, viewModel: VEssay, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        view.vocabularyView.setMaxTextSizeProgress(viewModel.maxLength)
        view.updateTopic(viewModel.topic)
        maybeInvalidateView()
    }

    private fun maybeInvalidateView() {
        if (isRegistered && view != null) {
            view?.state = currentState
            maybeUpdateVocabulary()
            maybeUpdateText()
            updateMarks()
            // Listeners are set again on each redraw, replacing the ones set on the previous pass.
            initializeListeners(view!!)
            view?.showContent()
        }
    }

    private fun maybeUpdateVocabulary() {
        // Words are refreshed only while the essay is being written; in any other stage they stay
        // as last shown.
        if (currentState != VimEssayState.IN_PROGRESS) {
            return
        }

        wordsSet?.let {
            view?.vocabularyView?.updateWords(it, viewModel.minVocItems)
        }
    }

    private fun maybeUpdateText() {
        val view = view ?: return

        // if input view is initialized, we shouldn't do anything for safe
        if (view.inputView.isInitialized()) {
            return
        }

        when {
            // A verified essay with a diff shows the diff. Every other case shows plain text,
            // falling back to viewModel.value when the state's text is null or empty.
            currentState == VimEssayState.VERIFIED && diff != null -> view.inputView.applyDiff(diff!!)

            else -> {
                val text = when (val currText = currentText) {
                    null, "" -> viewModel.value
                    else -> currText
                }
                view.inputView.setText(text)
            }
        }

        // The early return above skips this step too, so after initialization the size progress
        // comes only from the text change listener.
        updateTextSizeProgress(view.inputView.text)
    }

    private fun updateTextSizeProgress(text: String) {
        // Only non-whitespace characters are counted, so "a b\nc" gives 3.
        view?.vocabularyView?.updateTextSizeProgress(text.filterNot { it.isWhitespace() }.length)
    }

    private fun updateMarks() {
        marks?.let {
            view?.resultsView?.updateMarks(it)
        }
    }

    private fun initializeListeners(view: VimEssayView) = with(view) {
        inputView.setOnTextChangeListener { text ->
            this@EssayPresenter.updateTextSizeProgress(text)
            sendTextState(text)
        }

        inputView.setOnSendClickListener { text ->
            sendAnswer(text)
        }

        setOnExcludeButtonListener {
            // Exclusion sends the last text received in a state update, not what the input view
            // currently holds.
            sendExclude(this@EssayPresenter.currentText.orEmpty())
        }
    }

    /**
     * A missing or non-list words field yields null. Each entry becomes a Word built from its text
     * and isUsed values.
     */
    @Suppress("UNCHECKED_CAST")
    private fun extractWords(state: ExerciseState): List<VimEssayVocabularyView.Word>? = (state.body[WORDS_FIELD] as? List<Map<String, Any?>>)?.map { map ->
        VimEssayVocabularyView.Word(map[TEXT_FIELD] as String?, map[IS_USED_FIELD] as Boolean?)
    }

    /**
     * Missing added or removed flags default to false, and a missing value becomes an empty
     * string.
     */
    @Suppress("UNCHECKED_CAST")
    private fun extractDiff(state: ExerciseState): List<VimEssayInputView.DiffWord>? = (state.body[DIFF_FIELD] as? List<Map<String, Any?>>)?.map { map ->
        val added = (map[ADDED_FIELD] as Boolean?) ?: false
        val removed = (map[REMOVED_FIELD] as Boolean?) ?: false
        val value = map[VALUE_FIELD]?.toString().orEmpty()
        VimEssayInputView.DiffWord(added, removed, value)
    }

    /**
     * completedAt takes priority. With checkedAt as well the result is VERIFIED, and without it
     * SENT. ignoredAt without completedAt gives EXCLUDED, and none of the three gives IN_PROGRESS.
     */
    private fun extractEssayState(state: ExerciseState): VimEssayState {
        return state.body.run {
            when {
                get(COMPLETED_AT_FIELD) != null -> {
                    when {
                        get(CHECKED_AT_FIELD) != null -> VimEssayState.VERIFIED
                        else -> VimEssayState.SENT
                    }
                }
                get(IGNORED_AT_FIELD) != null -> VimEssayState.EXCLUDED
                else -> VimEssayState.IN_PROGRESS
            }
        }
    }

    private fun sendTextState(text: String) {
        // The dispatched state carries only the text key, not the whole body.
        currentStateDispatcher(viewModel.exerciseId, ExerciseState(hashMapOf(TEXT_FIELD to text)))
    }

    private fun sendAnswer(text: String) {
        showDialogAndAction(
                R.string.vb__homework_essay_send_permission_title,
                R.string.vb__homework_essay_send_permission_subtitle
        ) {
            // The answer is dispatched only when the positive button of the confirmation alert is
            // tapped.
            answerDispatcher(viewModel.exerciseId, EssayAnswerData(essay = text, isIgnored = false))
        }
    }

    private fun sendExclude(text: String) {
        showDialogAndAction(
                R.string.vb__homework_essay_ignore_permission_title,
                R.string.vb__homework_essay_ignore_permission_subtitle) {
            answerDispatcher(viewModel.exerciseId, EssayAnswerData(essay = text, isIgnored = true))
        }
    }

    @Suppress("SameParameterValue")
    private fun showDialogAndAction(
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes positiveButtonTitle: Int = R.string.vb__permission_send_button_title,
            hasNegativeButton: Boolean = true,
            action: (() -> Unit)? = null
    ) {
        context.showAlert {
            title(title)
            message(message)
            positive(buildButton(positiveButtonTitle) {
                // The action is attached only to the positive button; the negative button is built
                // without one.
                setClickListener(action)
            })

            if (hasNegativeButton) {
                negative(buildButton(R.string.no_capitalized))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun extractMarks(state: ExerciseState): EssayResultsView.Marks? {
        // Marks exist only for a non-empty marks map. A missing score counts as 0, and every score
        // is divided by this value, so content 7.0 becomes 3.5.
        val dividerF = 2f
        val markEntity = (state.body[MARKS_FIELD] as? Map<String, Double?>)
        return if ((markEntity != null) && markEntity.isNotEmpty()) {
            EssayResultsView.Marks(
                    content = ((markEntity[CONTENT_FIELD]?.toFloat() ?: 0f) / dividerF).toFloat(),
                    grammar = ((markEntity[GRAMMAR_FIELD]?.toFloat() ?: 0f) / dividerF).toFloat(),
                    lexis = ((markEntity[LEXIS_FIELD]?.toFloat() ?: 0f) / dividerF).toFloat(),
                    spelling = ((markEntity[SPELLING_FIELD]?.toFloat() ?: 0f) / dividerF).toFloat()
            )
        } else {
            null
        }
    }

    /**
     * A non-string text value is treated the same as a missing one and yields null.
     */
    private fun extractText(state: ExerciseState): String? = state.body[TEXT_FIELD] as? String

    private fun extractComment(state: ExerciseState): String? = state.body[MARK_COMMENT_FIELD] as? String

    companion object {
        private const val TEXT_FIELD = "text"
        private const val WORDS_FIELD = "words"
        private const val IS_USED_FIELD = "isUsed"
        private const val DIFF_FIELD = "diff"
        private const val ADDED_FIELD = "added"
        private const val REMOVED_FIELD = "removed"
        private const val VALUE_FIELD = "value"
        private const val COMPLETED_AT_FIELD = "completedAt"
        private const val IGNORED_AT_FIELD = "ignoredAt"
        private const val CHECKED_AT_FIELD = "checkedAt"
        private const val MARKS_FIELD = "marks"
        private const val MARK_COMMENT_FIELD = "markComment"
        private const val CONTENT_FIELD = "content"
        private const val GRAMMAR_FIELD = "grammar"
        private const val LEXIS_FIELD = "lexis"
        private const val SPELLING_FIELD = "spelling"
    }
}
