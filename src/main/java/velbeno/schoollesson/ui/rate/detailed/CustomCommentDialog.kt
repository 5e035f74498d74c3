/*
 * Full-screen comment editor fragment that prefills an optional comment, focuses the input with
 * the cursor at its end and requests the soft keyboard. A global layout listener, added in
 * onViewCreated and removed in onDestroyView, pads the root view's bottom by the keyboard height
 * so the input and submit button stay visible. Submit hands non-blank text to the parent fragment
 * when it implements CustomCommentListener, then pops this fragment.
 */
package velbeno.schoollesson.ui.rate.detailed

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.math.abs
import velbeno.schoollesson.R
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.ui.listeners.setThrottleClickListener

class CustomCommentDialog : Fragment(), NestedNavigation {

    /**
     * Both fields use -1 to mean not measured yet. prevBottom holds the last frame bottom handled,
     * and initialBottomInset holds the first one seen, which serves as the keyboard-closed
     * baseline.
     */
    private var prevBottom = -1
    private var initialBottomInset = -1
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_custom_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because listenKeyboard returns without registering anything while view is
        // still null.
        listenKeyboard()
        requireView().findViewById<Button>(R.id.submit_commit).setThrottleClickListener {
            requireView().findViewById<EditText>(R.id.custom_comment_input).text.toString()
                .takeIf { it.isNotBlank() }
                ?.also { (parentFragment as? CustomCommentListener)?.saveCustomComment(it) }
            parentFragmentManager.popBackStack()
        }
        arguments?.getString(COMMENT)?.let {
            requireView().findViewById<EditText>(R.id.custom_comment_input)?.setText(it)
        }
        requireView().findViewById<EditText>(R.id.custom_comment_input)?.run {
            requestFocus()
            setSelection(text?.length ?: 0)
        }
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(requireView().findViewById(R.id.custom_comment_input), InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onDestroyView() {
        // Removing the listener here keeps the view tree observer from holding a listener tied to
        // the destroyed view.
        layoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onDestroyView()
    }

    private fun listenKeyboard() {
        val parent = view ?: return
        val observer = parent.viewTreeObserver
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = Rect()
            parent.getWindowVisibleDisplayFrame(insets)
            // Example: a first frame bottom of 2000 becomes the baseline. When the keyboard lifts
            // the bottom to 1200 the padding becomes 800, and a return to 2000 resets it to 0.
            if (initialBottomInset == -1) initialBottomInset = insets.bottom
            // An unchanged bottom needs no padding change, so the same padding is not set again on
            // every layout pass.
            if (insets.bottom == prevBottom) return@OnGlobalLayoutListener
            if (isKeyboardOpen(insets)) {
                parent.setPaddingRelative(0, 0, 0, abs(initialBottomInset - insets.bottom))
            } else {
                parent.setPaddingRelative(0, 0, 0, 0)
            }
            prevBottom = insets.bottom
        }
        layoutListener = listener
        observer.addOnGlobalLayoutListener(listener)
    }

    private fun isKeyboardOpen(insets: Rect): Boolean {
        return insets.bottom < initialBottomInset
    }

    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    interface CustomCommentListener {
        fun saveCustomComment(comment: String)
    }

    companion object {
        const val TAG = "CustomCommentDialog"

        private const val COMMENT = "COMMENT"

        fun newInstance(comment: String?): CustomCommentDialog {
            return CustomCommentDialog().apply {
                // A null comment leaves arguments null, so the input starts empty.
                arguments = comment?.let { bundleOf(COMMENT to it) }
            }
        }
    }
}
