/*
 * Draws the trial block: a picture, a title, a description, and either one action button or two.
 * TrialVH finds the three buttons once, shows only those that match the item's ActionButtonData on
 * each bind, and sends every tap to TrialActionPresenterDelegate with the bound item's product id
 * and the side of the button.
 */
package velbeno.words.profilestudent.ui.trial

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.multiproduct.ActionButtonData
import velbeno.words.profilestudent.data.model.ui.trial.TrialState
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.ActionButtonType
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.TrialActionPresenterDelegate

class TrialUnwidget @Inject constructor(
    private val imageLoader: ImageLoader,
    private val actionDelegate: TrialActionPresenterDelegate
) : SimpleUnwidget<TrialProducer, TrialState>() {

    override fun checkType(item: Any): Boolean = item is TrialState

    override fun layoutId(): Int = R.layout.item_trial

    override fun createVH(view: View): BaseVH<TrialState> = TrialVH(view)

    private inner class TrialVH(view: View) : BaseVH<TrialState>(view) {
        private val single: UIButton = view.findViewById(R.id.btn_action)
        private val left: UIButton = view.findViewById(R.id.btn_left)
        private val right: UIButton = view.findViewById(R.id.btn_right)

        init {
            single.setOnClickListener { click(ActionButtonType.SingleButton) }
            left.setOnClickListener { click(ActionButtonType.LeftButton) }
            right.setOnClickListener { click(ActionButtonType.RightButton) }
        }

        private fun click(type: ActionButtonType) {
            // A tap before the holder has an item is ignored.
            val state = item ?: return
            // The delegate hands a stream to the lambda. It is subscribed here with errors
            // swallowed by onErrorComplete, and the returned Disposable is not kept.
            actionDelegate.onActionClicked(state.productId, type) { it.onErrorComplete().subscribe() }
        }

        override fun bind(item: TrialState, position: Int, payloads: Set<String>) {
            val info = item.widgetInfo
            info.image?.let { imageLoader.showPicture(itemView.findViewById<ImageView>(R.id.image), it) }
            itemView.findViewById<TextView>(R.id.title).text = info.title
            itemView.findViewById<TextView>(R.id.description).text = info.subtitle
            val action = item.actionInfo
            // Visibility is set for all three buttons on every bind, so a recycled holder that
            // moves between one button and two shows the right set. NoAction hides all three.
            single.viewShow(action is ActionButtonData.SingleActionButtonData)
            left.viewShow(action is ActionButtonData.TwoActionsButtonData)
            right.viewShow(action is ActionButtonData.TwoActionsButtonData)
            // A single button shows actionText when it is present, and otherwise the string
            // resource actionId. Two buttons take their texts from the resource ids.
            when (action) {
                is ActionButtonData.SingleActionButtonData -> single.text = action.actionText ?: itemView.context.getString(action.actionId)
                is ActionButtonData.TwoActionsButtonData -> {
                    left.setText(action.leftActionId)
                    right.setText(action.rightActionId)
                }
                // No text is needed here, because every button was hidden above.
                ActionButtonData.NoAction -> Unit
            }
        }
    }
}
