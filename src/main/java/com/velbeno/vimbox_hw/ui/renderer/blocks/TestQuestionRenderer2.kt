/*
 * Builds the view for one test question. It maps the view model into a Question2, then picks a
 * multiple- or single-choice widget from the multiple flag. Each answer's rich text is rendered
 * through TextRenderer with text selection turned off, and the presenter is attached to the
 * finished view last.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VTestQuestion2
import com.velbeno.vimbox_hw.ui.widget.Question2
import com.velbeno.vimbox_hw.ui.widget.VimTestQuestionMultipleView2
import com.velbeno.vimbox_hw.ui.widget.VimTestQuestionSingleView2
import javax.inject.Inject

class TestQuestionRenderer2 @Inject constructor(
    @ActivityContext context: Context,
    private val textRenderer: TextRenderer
) : BaseRenderer<VTestQuestion2, View>(context) {

    override fun render(
        item: VTestQuestion2, presenterAttacher: PresenterAttacher<in View>
    ): View {
        // One answer marked correct is enough to make noCorrectAnswer false. If no answers are
        // correct, or the list is empty, it is true.
        val isLocked = item.answers.any { it.isCorrect }
        val question = Question2(
            id = item.questionId,
            questionText = item.question,
            noCorrectAnswer = !isLocked,
            answers = item.answers.map { answer ->
                Question2.Answer(id = answer.id, text = answer.text)
            }
        )
        val view = if (item.multiple) {
            // The widget gets this lambda to fill its VimViews. It reuses the same
            // presenterAttacher, so inline items inside the question or answers get their
            // presenters too.
            VimTestQuestionMultipleView2(context, { vim, vText ->
                textRenderer.renderVimViewContent(vim, vText, presenterAttacher)
                // This must follow renderVimViewContent, which sets up the movement method and
                // action mode, so that selection stays off on the question and answer text.
                vim.textView.setTextIsSelectable(false)
            }).apply {
                update(question)
            }
        } else {
            VimTestQuestionSingleView2(context, { vim, vText ->
                textRenderer.renderVimViewContent(vim, vText, presenterAttacher)
                vim.textView.setTextIsSelectable(false)
            }).apply {
                update(question)
            }
        }.apply {
            // The view fills its parent's width and wraps its content's height.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Attaching happens only after update and layout params are applied, so the presenter
        // receives a fully built view for this item.
        presenterAttacher.attach(view, item)
        return view
    }
}
