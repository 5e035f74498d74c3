package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.SelectAnswerData
import com.velbeno.vimbox_hw.ui.renderer.vm.Answer
import com.velbeno.vimbox_hw.ui.renderer.vm.VSelect
import com.velbeno.vimbox_hw.ui.widget.VimInlineSelectView
import com.velbeno.vimbox_hw.ui.widget.VimView
import javax.inject.Inject

/**
 * A select in a line of text: a tap opens its variants, the chosen one's index is sent, and the
 * answer status shows it right (for good) or wrong.
 */
class SelectPresenter @Inject constructor() : VimBusPresenter<VimInlineSelectView, VSelect>() {

    private val select = SelectDelegate(this)

    override fun attachView(view: VimInlineSelectView, viewModel: VSelect, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        select.attach(view, viewModel.answers) { answerDispatcher(viewModel.exerciseId, SelectAnswerData(it)) }
    }

    override fun handleAnswerStatus(data: Map<String, Any>) = select.handleAnswerStatus(view, data)
}

/**
 * What [SelectPresenter] and [Select2VariantPresenter] share: the variants' popup, the chosen
 * variant and its state after the answer status.
 */
internal class SelectDelegate(private val presenter: VimBusPresenter<VimInlineSelectView, *>) {

    private var answers: List<Answer> = emptyList()
    private var chosen: Int? = null
    private var state = VimInlineSelectView.State.CLOSED_NORMAL

    fun attach(view: VimInlineSelectView, answers: List<Answer>, send: (Int) -> Unit) {
        this.answers = answers
        show(view)
        view.setOnClickListener {
            if (state == VimInlineSelectView.State.CORRECT) return@setOnClickListener
            state = VimInlineSelectView.State.OPEN_NORMAL
            view.state = state
            PopupMenu(view.context, view).apply {
                answers.forEachIndexed { index, answer -> menu.add(0, index, index, answer.value) }
                setOnMenuItemClickListener { item ->
                    chosen = item.itemId
                    view.editText.setText(answers[item.itemId].value)
                    send(item.itemId)
                    true
                }
                setOnDismissListener {
                    if (state == VimInlineSelectView.State.OPEN_NORMAL) {
                        state = VimInlineSelectView.State.CLOSED_NORMAL
                        presenter.view?.state = state
                    }
                }
            }.show()
        }
    }

    fun handleAnswerStatus(view: VimInlineSelectView?, data: Map<String, Any>) {
        val index = data["index"]?.toString()?.toDoubleOrNull()?.toInt() ?: chosen ?: return
        chosen = index
        state = if (data["isCorrect"] == true) VimInlineSelectView.State.CORRECT else VimInlineSelectView.State.CLOSED_WRONG
        view?.let { show(it) }
    }

    private fun show(view: VimInlineSelectView) {
        chosen?.let { view.editText.setText(answers.getOrNull(it)?.value) }
        view.state = state
        if (state == VimInlineSelectView.State.CORRECT) view.showRightAnswer()
    }
}

/**
 * A right answer stands in its line as text in the right answer's colour, in place of the view (which hides its field
 * once right), as soon as the view is in its line.
 */
internal fun VimInlineSelectView.showRightAnswer() {
    val answer = SpannableString(editText.text.toString()).apply { setSpan(ForegroundColorSpan(correctTextColor), 0, length, 0) }
    post { (parent as? VimView)?.embed(this, answer) }
}
