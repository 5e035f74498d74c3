/*
 * Bottom sheet showing an accordion of six instalment questions. Tapping a question toggles its id
 * in openedAnswers. The list is then rebuilt from the questions alone, with each open question
 * followed by its answer, and handed to the adapter, which diffs it. Several answers can be open
 * at once. On phones the content height is fixed from the screen height, and the close button
 * dismisses with a tap throttle.
 */
package velbeno.words.schoolpayment.ui.installment.faq

import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import velbeno.mvp_base.utils.CoreUiUtils
import velbeno.uikit.ext.isTablet
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.schoolpayment.R

class InstallmentFAQDialog :
    BaseUIKitBottomDialog(
        R.layout.dialog_instalment_description,
        false
    ) {

    private val adapter: MultiViewBaseAdapter = FAQInstallmentAdapter { onQuestionClick(it) }

    /**
     * Starts with every question closed and no answer rows, so the list first shows six items.
     */
    private var items: List<Item> = listOf(
        Item.Question(
            text = R.string.instalment_info_question_1,
            answer = Item.Answer(
                text = R.string.instalment_info_answer_1,
            ),
            isOpened = false,
        ),
        Item.Question(
            text = R.string.instalment_info_question_2,
            answer = Item.Answer(
                text = R.string.instalment_info_answer_2,
            ),
            isOpened = false,
        ),
        Item.Question(
            text = R.string.instalment_info_question_3,
            answer = Item.Answer(
                text = R.string.instalment_info_answer_3,
            ),
            isOpened = false,
        ),
        Item.Question(
            text = R.string.instalment_info_question_4,
            answer = Item.Answer(
                text = R.string.instalment_info_answer_4,
            ),
            isOpened = false,
        ),
        Item.Question(
            text = R.string.instalment_info_question_5,
            answer = Item.Answer(
                text = R.string.instalment_info_answer_5,
            ),
            isOpened = false,
        ),
        Item.Question(
            text = R.string.instalment_info_question_6,
            answer = Item.Answer(
                text = R.string.instalment_info_answer_6,
            ),
            isOpened = false,
        ),
    )

    /**
     * Holds the text resource ids of open questions, so these ids must be distinct.
     */
    private val openedAnswers = mutableSetOf<Int>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.list_faq).let { rv ->
            rv.adapter = adapter
            rv.addItemDecoration(FAQDecorator(requireContext()))
        }

        adapter.setItems(items)

        if (!view.context.isTablet()) {
            requireView().findViewById<LinearLayout>(R.id.content).updateLayoutParams {
                // Example: on a 2400 px screen with a 60 px status bar, the height is 2400 - 120 =
                // 2280 px.
                height = Resources.getSystem().displayMetrics.heightPixels -
                    CoreUiUtils.getStatusBarHeight(requireActivity()) * 2
            }
        }

        requireView().findViewById<UIButton>(R.id.button_close)
            .setOnClickListener(object : View.OnClickListener {
                // Ignores repeated taps within 500 ms
                private var lastClickTime: Long = 0
                override fun onClick(view: View?) {
                    val currentTime = SystemClock.elapsedRealtime()
                    if (currentTime > lastClickTime) {
                        // Stores the earliest time at which the next tap is accepted. A tap at
                        // 1000 sets 1500, so a tap at 1400 is ignored.
                        lastClickTime = currentTime + 500
                        dismiss()
                    }
                }
            })
    }

    /**
     * The list is rebuilt rather than edited, so its order always follows the question order.
     */
    private fun onQuestionClick(questionText: Int) {
        openedAnswers.toggle(questionText)

        // Answers already in the list are dropped here and re-added only after open questions.
        // Opening Q2 from the initial state gives Q1, Q2 (open), A2, Q3…Q6, which is seven items.
        items = items.asSequence()
            .filterIsInstance<Item.Question>()
            .flatMap {
                if (openedAnswers.contains(it.text)) {
                    sequenceOf(it.copy(isOpened = true), it.answer)
                } else {
                    sequenceOf(it.copy(isOpened = false))
                }
            }
            .toList()
        adapter.setItems(items)
    }

    /**
     * Adds the id if it is absent and removes it if it is present, so a second tap closes the
     * answer.
     */
    private fun MutableSet<Int>.toggle(item: Int) {
        if (contains(item)) {
            remove(item)
        } else {
            add(item)
        }
    }

    /**
     * text is a string resource id. It is shown on screen, used as diff identity and used as the
     * open-state key.
     */
    sealed class Item(
        open val text: Int,
    ) {
        /**
         * Because this is a data class, the new isOpened value makes the copy unequal to the old
         * one, which lets the diff update the row.
         */
        data class Question(
            override val text: Int,
            val answer: Answer,
            val isOpened: Boolean,
        ) : Item(text)

        data class Answer(
            override val text: Int,
        ) : Item(text)
    }
}
