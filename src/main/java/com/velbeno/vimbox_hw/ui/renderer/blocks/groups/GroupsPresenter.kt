package com.velbeno.vimbox_hw.ui.renderer.blocks.groups

import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.GroupsAnswerData
import com.velbeno.vimbox_hw.ui.renderer.vm.NGram
import com.velbeno.vimbox_hw.ui.renderer.vm.VComposite
import com.velbeno.vimbox_hw.ui.renderer.vm.VGroups
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem
import com.velbeno.vimbox_hw.ui.widget.GroupsViewItem
import com.velbeno.vimbox_hw.ui.widget.VimGroupsView
import javax.inject.Inject

/**
 * Match the items of two columns: an item picked in each column makes a pair, sent as the answer;
 * the answer status joins a right pair (for good) or shakes a wrong one off.
 */
class GroupsPresenter @Inject constructor() : VimBusPresenter<VimGroupsView, VGroups>() {

    private val pairs = GroupPairs()
    private val matched = mutableListOf<Pair<String, String>>()

    override fun attachView(view: VimGroupsView, viewModel: VGroups, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        view.inflate(
            viewModel.firstColumn.map { GroupsViewItem(it.id, it.text.plainText()) },
            viewModel.secondColumn.map { GroupsViewItem(it.id, it.text.plainText()) }
        )
        val firstIds = viewModel.firstColumn.map { it.id }.toSet()
        view.setSelectListener { id ->
            pairs.toggle(id, id in firstIds)?.let { (first, second) ->
                answerDispatcher(viewModel.exerciseId, GroupsAnswerData(first, second))
            }
        }
        matched.forEach { (first, second) -> view.setCorrect(first, second, true) }
    }

    override fun handleAnswerStatus(data: Map<String, Any>) {
        val (first, second) = pairs.answered(data) ?: return
        if (data["isCorrect"] == true) {
            matched += first to second
            view?.setCorrect(first, second, false)
        } else {
            view?.setIncorrect(first)
            view?.setIncorrect(second)
        }
    }
}

/**
 * The pair being made: one item of each side; [toggle] gives the pair once both are picked, and
 * [answered] reads the pair of an answer status and starts a new one.
 */
internal class GroupPairs {
    private var first: String? = null
    private var second: String? = null

    fun toggle(id: String, isFirst: Boolean): Pair<String, String>? {
        if (isFirst) first = if (first == id) null else id else second = if (second == id) null else id
        return first?.let { f -> second?.let { s -> f to s } }
    }

    fun answered(data: Map<String, Any>): Pair<String, String>? {
        val pair = (data["firstId"] as? String ?: first)?.let { f ->
            (data["secondId"] as? String ?: second)?.let { s -> f to s }
        }
        first = null
        second = null
        return pair
    }
}

/** The text of a block, its formatting left out. */
internal fun VItem.plainText(): String = when (this) {
    is NGram -> text
    is VComposite -> items.joinToString("") { it.plainText() }
    else -> ""
}
