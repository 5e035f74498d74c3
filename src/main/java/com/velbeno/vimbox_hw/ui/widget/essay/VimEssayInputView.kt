/*
 * Lays out an input field and a send button vertically and drives them from a four-value state, a
 * one-time fill and user edits. Setting state reapplies visibility and enabled flags through
 * invalidateState. Each edit enables or disables the send button at once. The text-change listener
 * gets the text through the debounced helper instead. The send button passes the current text to
 * the send listener. setText and applyDiff share the isEmpty flag, so only the first of them to
 * run fills the field.
 */
package com.velbeno.vimbox_hw.ui.widget.essay

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.velbeno.vimbox_hw.R
import velbeno.words.core.util.ext.onTextChangedDebounced

class VimEssayInputView : LinearLayout {
  constructor(context: Context?) : super(context)

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  private var onSendClickListener: ((String) -> Unit)? = null
  private var onTextChangeListener: ((String) -> Unit)? = null
  private val layoutInflater = LayoutInflater.from(context)
  /**
   * Starts true and is cleared by the first setText or applyDiff call, after which both return
   * early; isInitialized reports its negation.
   */
  private var isEmpty: Boolean = true

  private val addedColor = ContextCompat.getColor(context, R.color.velbeno_text_green3)
  private val removedColor = ContextCompat.getColor(context, R.color.velbeno_text_red)

  var state: VimEssayState = VimEssayState.IN_PROGRESS
  get() = field
  set(value) {
    // Assigning the current state again does nothing, so views are only touched on a real change.
    if ( field != value ) {
      field = value
      invalidateState()
    }
  }

  init {
    layoutInflater.inflate(R.layout.vb__vim_essay_input, this, true)
    // Must follow inflate because the state helpers look up the field and button by id; state is
    // already IN_PROGRESS here since its initializer is declared above this block.
    invalidateState()
    orientation = VERTICAL
    findViewById<AppCompatEditText>(R.id.input_field)
        .addTextChangedListener(object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
          }

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          }

          override fun afterTextChanged(s: Editable?) {
            // Runs on every edit, in any state, so the button's enabled flag tracks the text even
            // while the button is hidden.
            findViewById<AppCompatButton>(R.id.button_send).isEnabled =
                s != null && s.isNotEmpty()
          }
        })
    findViewById<AppCompatEditText>(R.id.input_field)
        .onTextChangedDebounced(TEXT_CHANGE_DEBOUNCE_TIME) {
          onTextChangeListener?.invoke(it)
        }
    findViewById<AppCompatButton>(R.id.button_send).setOnClickListener {
      // A null Editable is passed to the listener as an empty string.
      onSendClickListener?.invoke(findViewById<AppCompatEditText>(R.id.input_field).text?.toString() ?: "")
    }
  }

  fun setOnSendClickListener(listener: (String) -> Unit) {
    this.onSendClickListener = listener
  }

  fun setOnTextChangeListener(listener: (String) -> Unit) {
    this.onTextChangeListener = listener
  }

  /**
   * Even a null argument clears isEmpty and counts as the single allowed fill.
   */
  fun setText(text: String?) {
    if ( isEmpty.not() ) {
      return
    }
    isEmpty = false
    findViewById<AppCompatEditText>(R.id.input_field).setText(text)
  }


  val text: String
    get() = findViewById<AppCompatEditText>(R.id.input_field).text?.toString() ?: ""

  fun applyDiff(diff: List<DiffWord>) {
    if ( isEmpty.not() ) {
      return
    }
    isEmpty = false

    val s = SpannableStringBuilder()

    diff.forEach { word ->
      when {
        // added is checked first, so a word flagged both added and removed is styled only as
        // added.
        word.added -> {
          val span = ForegroundColorSpan(addedColor)
          val start = s.length
          s.append(word.value)
          // INCLUSIVE_EXCLUSIVE extends the style to text typed at the span's start but not at its
          // end.
          s.setSpan(span, start, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        word.removed -> {
          val spans = arrayOf<Any>(
            ForegroundColorSpan(removedColor),
            StrikethroughSpan()
          )
          val start = s.length
          s.append(word.value)
          // Both spans cover the same range, giving red struck-through text.
          for (span in spans) {
            s.setSpan(span, start, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
          }
        }
        else -> s.append(word.value)
      }
    }

    findViewById<AppCompatEditText>(R.id.input_field).setText(s)
  }

  data class DiffWord(
      val added: Boolean,
      val removed: Boolean,
      val value: String
  )

  /**
   * True once setText or applyDiff has filled the field.
   */
  fun isInitialized(): Boolean = isEmpty.not()

  private fun invalidateState() {
    when (state) {
      VimEssayState.IN_PROGRESS -> {
        applyDefaultState()
      }
      VimEssayState.SENT -> {
        applySentState()
      }
      VimEssayState.EXCLUDED -> {
        applyExcludedState()
      }
      VimEssayState.VERIFIED -> {
        applyVerifiedState()
      }
    }
  }

  /**
   * Re-enables the field and recomputes the send button from the current text, undoing any earlier
   * non-progress state.
   */
  private fun applyDefaultState() {
    findViewById<AppCompatEditText>(R.id.input_field).visibility = VISIBLE
    findViewById<AppCompatEditText>(R.id.input_field).isEnabled = true
    findViewById<AppCompatButton>(R.id.button_send).visibility = VISIBLE
    findViewById<AppCompatButton>(R.id.button_send).isEnabled =
        findViewById<AppCompatEditText>(R.id.input_field).let {
          it.text != null && it.text!!.isNotEmpty()
        }
  }

  /**
   * The field stays visible but read-only and the button is hidden; VERIFIED applies the same
   * settings.
   */
  private fun applySentState() {
    findViewById<AppCompatEditText>(R.id.input_field).visibility = VISIBLE
    findViewById<AppCompatEditText>(R.id.input_field).isEnabled = false
    findViewById<AppCompatButton>(R.id.button_send).visibility = GONE
  }

  /**
   * Leaves the field's enabled flag as it was; only visibility changes.
   */
  private fun applyExcludedState() {
    findViewById<AppCompatEditText>(R.id.input_field).visibility = GONE
    findViewById<AppCompatButton>(R.id.button_send).visibility = GONE
  }

  private fun applyVerifiedState() {
    findViewById<AppCompatEditText>(R.id.input_field).visibility = VISIBLE
    findViewById<AppCompatEditText>(R.id.input_field).isEnabled = false
    findViewById<AppCompatButton>(R.id.button_send).visibility = GONE
  }

  private companion object {
    /**
     * Passed to onTextChangedDebounced as its debounce interval.
     */
    const val TEXT_CHANGE_DEBOUNCE_TIME: Long = 2000
  }
}
