/*
 * Shows the open-dictionary button for the OpenDictionaryAction that WordCardActionsProducer
 * emits, and sends the button's clicks back to that producer.
 */
package velbeno.words.words_card.ui.wordcardcontent.actions

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.words_card.R

class WordCardActionsUnwidget @Inject constructor() : SimpleUnwidget<WordCardActionsProducer, Any>() {

    /**
     * Matches by identity, since the action is a single object.
     */
    override fun checkType(item: Any): Boolean = item === WordCardActionsProducer.OpenDictionaryAction

    override fun layoutId() = R.layout.widget_word_card_actions

    override fun createVH(view: View): BaseVH<Any> = object : BaseVH<Any>(view) {
        init {
            view.findViewById<View>(R.id.button_open_dictionary).setOnClickListener { producer.openDictionary() }
        }

        // There is nothing to bind: the item carries no data, and the click listener is set once
        // in init.
        override fun bind(item: Any, position: Int, payloads: Set<String>) = Unit
    }
}
