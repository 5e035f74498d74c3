/*
 * Shows an optional message in a recycler row and passes taps on the complaint area to a callback
 * supplied when the holder is built.
 */
package velbeno.words.training.ui.wordcardtraining

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import velbeno.words.training.R

class WrongMessageViewHolder(itemView: View, answerComplaintListener: () -> Unit) : RecyclerView.ViewHolder(itemView) {

    private val messageTextView = itemView.findViewById<TextView>(R.id.text_answer_message)
    private val complaintAnswerButton = itemView.findViewById<View>(R.id.layout_complaint)

    init {
        complaintAnswerButton.isClickable = true
        complaintAnswerButton.setOnClickListener {
            answerComplaintListener()
        }
    }

    fun bind(message: String?) {
        // A null, empty or whitespace-only message hides the text with GONE so it takes no space.
        // Otherwise the text is set and the view is shown again, which a reused holder needs.
        if (message.isNullOrBlank()) {
            messageTextView.visibility = View.GONE
        } else {
            messageTextView.text = message
            messageTextView.visibility = View.VISIBLE
        }
    }

}
