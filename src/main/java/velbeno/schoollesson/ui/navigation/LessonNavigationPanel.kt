/*
 * Horizontal lesson toolbar with three mutually exclusive toggle buttons (search, attachments,
 * notes) and previous/next step arrows. A toggle click switches the single currentState between
 * that button's state and CONTENT. It then reports the new state through onStateButtonSelected and
 * re-derives every toggle's selected flag from currentState in updateUI. Arrow clicks only forward
 * to onNavPrevClicked or onNavNextClicked. The host enables the arrows with updateArrows and can
 * impose a state with updateUIState.
 */
package velbeno.schoollesson.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import velbeno.schoollesson.R
import velbeno.schoollesson.domain.vimbox.LessonMainUIState

class LessonNavigationPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var onNavNextClicked: (() -> Unit)? = null
    var onNavPrevClicked: (() -> Unit)? = null
    var onStateButtonSelected: ((LessonMainUIState) -> Unit)? = null

    /**
     * CONTENT is the state in which no toggle is selected.
     */
    private var currentState: LessonMainUIState = LessonMainUIState.CONTENT

    private val searchBtn: View
    private val attachmentsBtn: View
    private val notesBtn: View
    private val nextStepBtn: View
    private val prevStepBtn: View

    /**
     * Only the three toggles are keys, so updateUI never changes the arrows, which carry no state.
     */
    private val buttonsContent: Map<View, LessonMainUIState>

    init {
        LayoutInflater.from(context).inflate(R.layout.lesson_navigation_panel, this, true)
        orientation = HORIZONTAL
        clipChildren = false
        setBackgroundResource(R.color.velbeno_background_white)

        searchBtn = findViewById(R.id.content_search_word)
        attachmentsBtn = findViewById(R.id.content_lesson_attachments)
        notesBtn = findViewById(R.id.content_lesson_notes)
        nextStepBtn = findViewById(R.id.content_lesson_next_step)
        prevStepBtn = findViewById(R.id.content_lesson_prev_step)

        buttonsContent = mapOf(
            searchBtn to LessonMainUIState.SEARCH,
            attachmentsBtn to LessonMainUIState.ATTACHMENTS,
            notesBtn to LessonMainUIState.NOTES
        )

        buttonsContent.forEach { (button, state) ->
            button.setOnClickListener(object : OnClickListener {
                override fun onClick(clickedButton: View) {
                    // Clicking the already selected toggle closes it. With SEARCH active, tapping
                    // search again gives CONTENT and leaves no toggle selected, while tapping
                    // notes instead switches to NOTES and selects only notes.
                    if (clickedButton.isSelected) {
                        currentState = LessonMainUIState.CONTENT
                    } else {
                        buttonsContent.keys.forEach { it.isSelected = it == clickedButton }
                        currentState = state
                    }
                    // The listener hears the new state before the selection flags are redrawn.
                    onStateButtonSelected?.invoke(currentState)
                    updateUI()
                }
            })
        }

        nextStepBtn.setOnClickListener { onNavNextClicked?.invoke() }
        prevStepBtn.setOnClickListener { onNavPrevClicked?.invoke() }

        updateUI()
    }

    /**
     * Sets the state without calling onStateButtonSelected, so the host can sync the panel without
     * hearing its own change back.
     */
    fun updateUIState(newState: LessonMainUIState) {
        currentState = newState
        updateUI()
    }

    private fun updateUI() {
        buttonsContent.forEach { (button, state) ->
            button.isSelected = state == currentState
        }
    }

    fun updateArrows(prevActive: Boolean, nextActive: Boolean) {
        prevStepBtn.isEnabled = prevActive
        nextStepBtn.isEnabled = nextActive
    }
}
