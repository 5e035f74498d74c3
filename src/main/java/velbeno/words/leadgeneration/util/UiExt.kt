/*
 * Extension helpers for the lead generation forms that scroll to and focus inputs, switch an
 * action button by a validity check, and set up single-line text entry with a done action. Single-
 * and multi-choice picker helpers only register click handlers. Inside the picker callbacks, the
 * chosen labels are written into the input before the caller's pickerAction runs. The remaining
 * helpers map product, flow and recommendation types to fixed string keys.
 */
package velbeno.words.leadgeneration.util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import velbeno.uikit.ext.showPickerOnClick
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.UITextInput
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.bottomsheet.SinglePickerScreen
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.CheckableGoal
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendedProduct
import velbeno.words.leadgeneration.ui.goal.MultiPickerArgs
import velbeno.words.leadgeneration.ui.goal.showMultiPickerBottomSheet
import velbeno.words.leadgeneration.ui.products.ProductType

fun NestedScrollView.scrollToView(input: UITextInput) {
    this.smoothScrollTo(0, input.bottom)
    input.editText.requestFocus()
}

fun EditText.disableActionIfNeed(
    validityCondition: (String) -> Boolean,
    actionButton: UIButton
) {
    // Checks only the text present at call time and installs no listener, so the button state
    // changes only when this is called again.
    if (validityCondition(this.text.toString())) {
        actionButton.stateActive()
    } else {
        actionButton.stateInactive()
    }
}

fun EditText.setupInputBehavior(
    fieldInputType: Int,
    buttonText: Int,
    button: UIButton,
    onTextChanged: (String) -> Unit,
    onDoneAction: () -> Unit
) {
    maxLines = 1
    inputType = fieldInputType
    // Forwards the full current text on every change, while the other two watcher callbacks do
    // nothing.
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            onTextChanged(s.toString())
        }
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    })

    // The button label switches to buttonText whenever this field gains focus, and losing focus
    // leaves the label as it is.
    setOnFocusChangeListener { _, isFocused ->
        if (isFocused) {
            button.setText(buttonText)
        }
    }
    // Returning true for IME_ACTION_DONE marks the action as consumed, and other actions return
    // false so the default handling still runs.
    setOnEditorActionListener { _, id, _ ->
        if (id == EditorInfo.IME_ACTION_DONE) {
            onDoneAction()
            true
        } else {
            false
        }
    }
}

fun UITextInput.initClickableInputFieldBehavior(
    router: MvpRouter,
    @StringRes pickerTitle: Int,
    pickerItems: List<String>,
    pickerAction: (position: Int) -> Unit = {}
) {
    editText.maxLines = 2
    showPickerOnClick { editText ->
        router.openDialog(
            SinglePickerScreen(pickerTitle, ArrayList(pickerItems)) {
                editText.setText(pickerItems[it], TextView.BufferType.NORMAL)
                pickerAction(it)
            }
        )
    }
}


fun UITextInput.initMultiPickerBehavior(
    enabled: () -> Boolean,
    fragmentManager: FragmentManager,
    pickerItems: () -> List<CheckableGoal>,
    preSelectedItems: List<Int>,
    pickerAction: (position: List<Int>) -> Unit = {},
) {
    editText.maxLines = 10
    showPickerOnClick { editText ->
        val list = pickerItems()
        if (enabled()) {
            showMultiPickerBottomSheet(
                fragmentManager,
                MultiPickerArgs(
                    R.string.training_purpose_title,
                    R.string.training_purpose_subtitle,
                    R.string.select,
                    ArrayList(list),
                    preSelectedItems
                ) { positions ->
                    editText.setText(editText.context.formatGoals(list, positions), TextView.BufferType.NORMAL)
                    // The field text is built from the same list captured at click time, so the
                    // positions index into what the sheet showed.
                    pickerAction(positions)
                }
            )
        }
    }
}

fun Context.formatGoals(pickerItems: List<CheckableGoal>, positions: List<Int>): String {
    // Joins the localized names in the order of positions. For example, [2, 0] gives item 2's
    // name, then ", ", then item 0's name, and an empty list gives an empty string.
    return positions.joinToString(separator = ", ") {
        getString(pickerItems[it].nameId)
    }
}

/**
 * This when has no else branch, so every ProductType subtype must have a case here or the code
 * fails to compile.
 */
fun ProductType.getSlaString() = when (this) {
    is ProductType.Adult.English -> "teens-english"
    is ProductType.Adult.NativeSpeaker -> "native"
    is ProductType.Adult.Premium -> "premium"
    is ProductType.Adult.Talks -> "talks"
    is ProductType.Child.Kid -> "kids-english"
    is ProductType.Child.School -> "school-kids"
}

/**
 * Any flow type not listed yields null, so the result is a nullable String.
 */
fun MobileFlowType.getSlaString() = when (this) {
    is MobileFlowType.Native -> "native"
    is MobileFlowType.NonNative -> "non-native"
    is MobileFlowType.Premium -> "premium"
    else -> null
}

/**
 * These branches compare by equality against single values, and anything unmatched yields null.
 */
fun RecommendedProduct.getSlaString() = when (this) {
    RecommendedProduct.NonNative -> "non-native"
    RecommendedProduct.Kids -> "kids-english"
    RecommendedProduct.Teenager -> "teens-english"
    RecommendedProduct.Premium -> "premium"
    RecommendedProduct.Native -> "native"
    RecommendedProduct.Talks -> "talks"
    else -> null
}
