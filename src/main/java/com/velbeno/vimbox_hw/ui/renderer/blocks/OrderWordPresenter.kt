package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.OrderWordAnswerData
import com.velbeno.vimbox_hw.ui.renderer.vm.VOrderWord
import javax.inject.Inject

/**
 * Put the words in order: the view's children are the words (in [VOrderWord.items]' order); a tap
 * sends the word as the next one, the answer status takes a right word out of the pool (selected,
 * disabled) or marks a wrong one.
 */
class OrderWordPresenter @Inject constructor() : VimBusPresenter<ViewGroup, VOrderWord>() {

    private val placed = mutableListOf<String>()
    private var wrong: String? = null

    override fun attachView(view: ViewGroup, viewModel: VOrderWord, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        view.children.zip(viewModel.items.asSequence()).forEach { (word, item) ->
            word.setOnClickListener {
                if (item.id !in placed) answerDispatcher(viewModel.exerciseId, OrderWordAnswerData(item.id))
            }
        }
        showState(view)
    }

    override fun handleAnswerStatus(data: Map<String, Any>) {
        val answerId = data["answerId"] as? String ?: return
        if (data["isCorrect"] == true) {
            if (answerId !in placed) placed += answerId
            wrong = null
        } else {
            wrong = answerId
        }
        view?.let { showState(it) }
    }

    private fun showState(view: ViewGroup) {
        view.children.zip(viewModel.items.asSequence()).forEach { (word: View, item) ->
            word.isSelected = item.id in placed
            word.isEnabled = item.id !in placed
            word.isActivated = item.id == wrong
        }
    }
}
