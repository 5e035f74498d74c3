package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.ChoiceAnswerData
import com.velbeno.vimbox_hw.ui.renderer.vm.VChoice
import com.velbeno.vimbox_hw.ui.renderer.vm.VChoiceImage
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem
import javax.inject.Inject

/**
 * Pick one of the options ([VChoice], or the pictures of [VChoiceImage]): the view's children are
 * the options in order; a tap sends the option's index, and the answer status marks it selected
 * (right) or shakes it off (wrong). Once the right option is found the options are locked.
 */
class ChoicePresenter @Inject constructor() : VimBusPresenter<ViewGroup, VItem>() {

    private var correctIndex: Int? = null
    private val wrongIndexes = mutableSetOf<Int>()

    private val exerciseId: String
        get() = when (val vm = viewModel) {
            is VChoice -> vm.exerciseId
            is VChoiceImage -> vm.exerciseId
            else -> throw IllegalStateException("Not a choice: $vm")
        }

    override fun attachView(view: ViewGroup, viewModel: VItem, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        view.children.forEachIndexed { index, option ->
            option.setOnClickListener {
                if (correctIndex == null) answerDispatcher(exerciseId, ChoiceAnswerData(index.toString()))
            }
        }
        showState(view)
    }

    override fun handleAnswerStatus(data: Map<String, Any>) {
        val index = data["index"]?.toString()?.toDoubleOrNull()?.toInt() ?: return
        if (data["isCorrect"] == true) correctIndex = index else wrongIndexes += index
        view?.let { showState(it) }
    }

    private fun showState(view: ViewGroup) {
        view.children.forEachIndexed { index, option: View ->
            option.isSelected = index == correctIndex
            option.isActivated = index in wrongIndexes && index != correctIndex
            option.isEnabled = correctIndex == null
        }
    }
}
