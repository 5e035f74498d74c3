/*
 * Renders a promo code input whose end icon, hint colour, box stroke and message line change with
 * each state pushed from the presenter. Every call to render stores the state, and a TextWatcher
 * reuses it on each user edit to refresh the end-icon action and tint before calling
 * onPromocodeChanged. Depending on state and text length, the end icon submits the typed code,
 * asks the presenter to clear it, or does nothing. Entering Initial posts a delayed clear of the
 * field, which Active, Success, Failed and detaching cancel.
 */
package velbeno.words.schoolpayment.ui.widget.promocode

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.uikit.ext.getColorByAttr
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.schoolpayment.R

@FragmentScope
class PromocodeWidget(context: Context, attributeSet: AttributeSet?) : MoxyCoreWidget<PromocodePresenter>(context, attributeSet, 0), PromocodeView {
    @InjectPresenter
    override lateinit var moxyPresenter: PromocodePresenter

    @ProvidePresenter
    override fun providePresenter(): PromocodePresenter = super.providePresenter()

    /**
     * Raised only while Success writes the applied code into the field, so the watcher skips that
     * programmatic edit instead of reporting it as user input.
     */
    private var blockTextChangedEvent = false

    /**
     * The last rendered state, read by the watcher to pick icon behaviour; starting as Initial
     * makes edits before any render behave as Initial.
     */
    private var currentState: PromocodeWidgetState = PromocodeWidgetState.Initial

    override fun getLayoutId(): Int = R.layout.widget_promocode

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        val editText = findViewById<TextInputEditText>(R.id.et_promocode)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Listener and tint both depend on whether the field is empty, so they are
                // recomputed per edit; e.g. typing the first character in Active switches the tint
                // from secondary to primary and attaches the submit action. The delayed clear's
                // setText("") also passes through here and reaches the presenter.
                if (!blockTextChangedEvent) {
                    updateIconClickListener(currentState)
                    updateEndIconTint(currentState)
                    moxyPresenter.onPromocodeChanged()
                }
            }
        })

        // Draws Initial directly rather than through render; currentState already holds Initial,
        // so both stay consistent.
        renderInitialState()
    }

    /**
     * The state is stored before drawing so later text edits use it. Hidden only sets visibility
     * to GONE; no other branch changes the widget's visibility.
     */
    override fun render(state: PromocodeWidgetState) {
        currentState = state

        if (state is PromocodeWidgetState.Initial) {
            renderInitialState()
        } else if (state is PromocodeWidgetState.Active) {
            renderActiveState()
        } else if (state is PromocodeWidgetState.Loading) {
            renderLoadingState()
        } else if (state is PromocodeWidgetState.Success) {
            renderSuccessState(state.promocode)
        } else if (state is PromocodeWidgetState.Failed) {
            renderErrorState()
        } else if (state is PromocodeWidgetState.Hidden) {
            visibility = View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        // Drops a pending clear so it cannot run after the view leaves the window.
        findViewById<TextInputEditText>(R.id.et_promocode).removeCallbacks(clearTextRunnable)

        super.onDetachedFromWindow()
    }

    //region --------------------------- States ----------------------------
    private fun renderInitialState() {
        enable(true)

        val til = findViewById<TextInputLayout>(R.id.til_promocode)
        til.setEndIconDrawable(R.drawable.ic_activate_promocode)
        til.hint = til.context.getString(R.string.payment_school_promocode_title)
        til.setHintTextColor(ColorStateList.valueOf(til.context.getColorByAttr(R.attr.uikitTextBrand)))
        til.boxStrokeColor = til.context.getColorByAttr(R.attr.uikitTextBrand)

        val message = findViewById<TextView>(R.id.tv_message)
        message.visibility = View.GONE

        // Removing before posting keeps at most one pending clear across repeated Initial renders;
        // the field is emptied 150 ms later unless another state cancels it.
        findViewById<TextInputEditText>(R.id.et_promocode).removeCallbacks(clearTextRunnable)
        findViewById<TextInputEditText>(R.id.et_promocode).postDelayed(clearTextRunnable, 150)
    }

    private fun renderActiveState() {
        // Active reuses the Initial styling, then cancels the clear that call just posted, so text
        // the user is typing is kept.
        renderInitialState()

        findViewById<TextInputEditText>(R.id.et_promocode).removeCallbacks(clearTextRunnable)

        // The tint is reset first, then reapplied from the current text length.
        findViewById<TextInputLayout>(R.id.til_promocode).setEndIconTintList(null)
        updateEndIconTint(PromocodeWidgetState.Active)
        updateIconClickListener(PromocodeWidgetState.Active)
    }

    private fun renderSuccessState(promocode: String) {
        enable(true)
        findViewById<TextInputEditText>(R.id.et_promocode).removeCallbacks(clearTextRunnable)

        val til = findViewById<TextInputLayout>(R.id.til_promocode)
        til.setEndIconDrawable(R.drawable.ic_clear_input)
        til.setHintTextColor(ColorStateList.valueOf(til.context.getColorByAttr(R.attr.uikitTextPositiveColored)))
        til.boxStrokeColor = til.context.getColorByAttr(R.attr.uikitTextPositiveColored)

        val message = findViewById<TextView>(R.id.tv_message)
        message.visibility = View.VISIBLE
        message.text = message.context.getString(R.string.payment_school_promocode_description)
        message.setTextColor(message.context.getColorByAttr(R.attr.uikitTextPrimary))

        // The flag stays up across setText and the listener update so the watcher ignores this
        // write; the cursor is moved to the end of the inserted code.
        blockTextChangedEvent = true
        findViewById<TextInputEditText>(R.id.et_promocode).setText(promocode)
        findViewById<TextInputEditText>(R.id.et_promocode).setSelection(findViewById<TextInputEditText>(R.id.et_promocode).length())
        // Only the state's type matters to updateIconClickListener, so an empty code is passed.
        updateIconClickListener(PromocodeWidgetState.Success(""))
        blockTextChangedEvent = false
    }

    private fun renderErrorState() {
        enable(true)
        findViewById<TextInputEditText>(R.id.et_promocode).removeCallbacks(clearTextRunnable)

        val til = findViewById<TextInputLayout>(R.id.til_promocode)
        til.setEndIconDrawable(R.drawable.ic_clear_input)
        til.setHintTextColor(ColorStateList.valueOf(til.context.getColorByAttr(R.attr.uikitTextNegativeColored)))
        til.boxStrokeColor = til.context.getColorByAttr(R.attr.uikitTextNegativeColored)

        val message = findViewById<TextView>(R.id.tv_message)
        message.visibility = View.VISIBLE
        message.text = message.context.getString(R.string.payment_school_promocode_error)
        message.setTextColor(message.context.getColorByAttr(R.attr.uikitTextNegativeColored))

        // Focus returns to the field so the user can edit the rejected code.
        findViewById<TextInputEditText>(R.id.et_promocode).requestFocus()

        updateIconClickListener(PromocodeWidgetState.Failed)
    }

    /**
     * Empties the field; posted by renderInitialState and cancelled by the other visible states
     * and on detach.
     */
    private val clearTextRunnable = object : Runnable {
        override fun run() {
            findViewById<TextInputEditText>(R.id.et_promocode).setText("")
        }
    }

    private fun renderLoadingState() {
        // Loading disables input, removes the end icon and hides the message, but leaves the click
        // listener and any pending clear untouched.
        enable(false)

        findViewById<TextInputLayout>(R.id.til_promocode).setEndIconDrawable(0)
        val til = findViewById<TextInputLayout>(R.id.til_promocode)
        til.setHintTextColor(ColorStateList.valueOf(context.getColorByAttr(R.attr.uikitTextSecondary)))

        val message = findViewById<TextView>(R.id.tv_message)
        message.visibility = View.GONE
    }

    /**
     * Initial or Active with text: the icon hides the keyboard and submits the current text.
     * Initial or Active with an empty field: no action. Failed or Success: the icon asks the
     * presenter to clear the code. Loading and Hidden keep whatever listener was set before.
     */
    private fun updateIconClickListener(state: PromocodeWidgetState) {
        if (state is PromocodeWidgetState.Initial ||
            state is PromocodeWidgetState.Active) {
            if (findViewById<TextInputEditText>(R.id.et_promocode).length() > 0) {
                findViewById<TextInputLayout>(R.id.til_promocode).setEndIconOnClickListener {
                    KeyboardUtils.hideKeyboard(it)

                    moxyPresenter.activatePromocodeClicked(
                        findViewById<TextInputEditText>(R.id.et_promocode)
                            .text
                            ?.toString()
                            ?: ""
                    )
                }
            } else {
                findViewById<TextInputLayout>(R.id.til_promocode).setEndIconOnClickListener(null)
            }
        } else if (state is PromocodeWidgetState.Failed ||
            state is PromocodeWidgetState.Success) {
            findViewById<TextInputLayout>(R.id.til_promocode).setEndIconOnClickListener {
                moxyPresenter.onPromocodeCleared()
            }
        }
    }
    //endregion

    //region ---------------------------- Colors ----------------------------
    private fun updateEndIconTint(state: PromocodeWidgetState) {
        // Only Initial and Active get a length-based tint; other states keep the tint they already
        // have.
        if (state is PromocodeWidgetState.Initial ||
            state is PromocodeWidgetState.Active) {
            val til = findViewById<TextInputLayout>(R.id.til_promocode)
            til.setEndIconTintList(ColorStateList.valueOf(
                context.getColorByAttr(
                    if (findViewById<TextInputEditText>(R.id.et_promocode).length() > 0) {
                        R.attr.uikitControlsPrimary
                    } else {
                        R.attr.uikitControlsSecondary
                    })))
        }
    }
    //endregion

    private fun enable(enable: Boolean) {
        // Toggles clickability, focusability and cursor together so the field cannot be edited
        // while loading.
        with (findViewById<TextInputEditText>(R.id.et_promocode)) {
            isClickable = enable
            isFocusable = enable
            isFocusableInTouchMode = enable
            isCursorVisible = enable
        }
    }
}
