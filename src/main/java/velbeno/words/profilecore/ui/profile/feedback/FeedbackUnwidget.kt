/*
 * Puts the feedback row into the profile list: it claims only FeedbackBlock items, inflates
 * item_feedback_block for them, and gives each FeedbackVH a click handler that calls the
 * producer's onWriteDevsClicked.
 */
package velbeno.words.profilecore.ui.profile.feedback

import android.view.View

import javax.inject.Inject

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.profilecore.R

/**
 * The "write to the developers" row of the profile.
 */
class FeedbackUnwidget @Inject constructor() : SimpleUnwidget<FeedbackProducer, FeedbackBlock>() {

    override fun checkType(item: Any): Boolean = item is FeedbackBlock

    override fun layoutId(): Int = R.layout.item_feedback_block

    override fun createVH(view: View): BaseVH<FeedbackBlock> = FeedbackVH(view) { producer.onWriteDevsClicked() }
}
