/*
 * Shows the empty learning-words state; tapping the action view sends the OpenDictionary template
 * to the open action.
 */
package velbeno.words.mywords.ui.feedblock

import android.view.View
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.mywords.R
import velbeno.words.sync_api.ui.FeedSyncableState

class EmptyLearningWordsVH(
    view: View,
    openAction: LearningWordsOpenAction
) : BaseVH<FeedSyncableState<LearningWordsUIItem>>(view) {
    init {
        view.findViewById<View>(R.id.action).setOnClickListener { openAction.onActionFor(LearningWordUIItem.Template.OpenDictionary) }
    }
    /**
     * Left empty because the view shows no item data.
     */
    override fun bind(item: FeedSyncableState<LearningWordsUIItem>, position: Int, payloads: MutableSet<String>) { }

}
