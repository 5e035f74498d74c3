package com.velbeno.vimbox_hw.ui.renderer.blocks.groups

import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.GroupsAnswerData
import com.velbeno.vimbox_hw.ui.renderer.vm.VGroups2
import com.velbeno.vimbox_hw.ui.widget.groups.VimGroupsView2
import javax.inject.Inject

/**
 * Sort the items into groups: two items picked make a pair, sent as the answer; the answer status
 * keeps a pair of one group (for good) or marks a wrong one. The items are shown mixed, in the
 * same order each time.
 */
class GroupsPresenter2 @Inject constructor() : VimBusPresenter<VimGroupsView2, VGroups2>() {

    private val picked = mutableListOf<String>()
    private val matched = mutableListOf<Pair<String, String>>()

    override fun attachView(view: VimGroupsView2, viewModel: VGroups2, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        view.inflate(viewModel.groups.flatten().shuffled(java.util.Random(viewModel.exerciseId.hashCode().toLong())))
        view.setSelectListener { id ->
            if (!picked.remove(id)) picked += id
            if (picked.size == 2) answerDispatcher(viewModel.exerciseId, GroupsAnswerData(picked[0], picked[1]))
        }
        matched.forEach { (first, second) -> view.setCorrect(first, second) }
    }

    override fun handleAnswerStatus(data: Map<String, Any>) {
        val first = data["firstId"] as? String ?: picked.getOrNull(0) ?: return
        val second = data["secondId"] as? String ?: picked.getOrNull(1) ?: return
        picked.clear()
        if (data["isCorrect"] == true) {
            matched += first to second
            view?.setCorrect(first, second)
        } else {
            view?.setIncorrect(first)
            view?.setIncorrect(second)
        }
    }
}
