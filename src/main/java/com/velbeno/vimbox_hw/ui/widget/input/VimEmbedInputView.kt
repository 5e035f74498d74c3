package com.velbeno.vimbox_hw.ui.widget.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.spans.ClickableDataSpan
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher
import com.velbeno.vimbox_hw.ui.widget.common.EmbeddableContentHolder
import velbeno.words.core.util.ext.getColorCompat

/**
 * A gap to type into, standing in a line of text: the [VimView][com.velbeno.vimbox_hw.ui.widget.VimView]
 * shows its [content] (the typed text, else the placeholder, padded to [defaultTextLength];
 * underlined, coloured by its state), a tap on it opens the input, and after wrong answers a key
 * may follow it that gives the answer away.
 */
class VimEmbedInputView(context: Context) : View(context), EmbeddableContentHolder {

    private val builder = SpannableStringBuilder()
    private var onUpdate: (Spannable) -> Unit = {}
    private var clickListener: (String?) -> Unit = {}
    private var hintClickListener: () -> Unit = {}
    private var calculatePosition: () -> Int = { 0 }
    private var hintEnabled = false
    private var textSizePx = context.resources.getDimensionPixelSize(R.dimen.vb__normal_text)
    private var state = State.DEFAULT
        set(value) {
            field = value
            update()
        }
    private val hintDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.vb__ic_input_hint)!!.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    var defaultTextLength = DEFAULT_INPUT_SYMBOLS_LENGTH
        set(value) {
            field = value
            update()
        }

    var text: String? = null
        set(value) {
            field = value
            update()
        }

    var placeholder: String? = null
        set(value) {
            field = value
            update()
        }

    var focused = false
        set(value) {
            field = value
            update()
        }

    val correct: Boolean
        get() = state == State.CORRECT

    /** Where in the text (its line's baseline) the gap stands. */
    val positionInText: Int
        get() = calculatePosition()

    override val content: Spannable
        get() = builder

    init {
        update()
    }

    fun setCorrectness(correct: Boolean?) {
        state = when (correct) {
            true -> State.CORRECT
            false -> State.WRONG
            null -> State.DEFAULT
        }
    }

    fun setHintEnable(enabled: Boolean) {
        hintEnabled = enabled
        update()
    }

    fun setTextSizeId(id: Int) {
        textSizePx = context.resources.getDimensionPixelSize(id)
        update()
    }

    fun setClickListener(listener: (String?) -> Unit) {
        clickListener = listener
    }

    fun setHintClickListener(listener: () -> Unit) {
        hintClickListener = listener
    }

    override fun setUpdateListener(listener: (Spannable) -> Unit) {
        onUpdate = listener
    }

    override fun setPositionCalculator(calculator: () -> Int) {
        calculatePosition = calculator
    }

    private fun update() {
        builder.clear()
        builder.clearSpans()
        val shown = text?.takeIf { it.isNotBlank() } ?: placeholder.orEmpty()
        builder.append(shown)
        // Non-breaking spaces keep a short or empty gap as wide as the expected answer.
        if (state != State.CORRECT) repeat(defaultTextLength - shown.length) { builder.append(NBSP) }
        val textColor = when {
            state == State.CORRECT -> R.color.vb__widget_correct
            state == State.WRONG -> R.color.vb__widget_error
            text.isNullOrBlank() -> R.color.velbeno_text_gray_silver
            else -> R.color.vb__text_color
        }
        builder.span(ForegroundColorSpan(context.getColorCompat(textColor)), 0)
        builder.span(AbsoluteSizeSpan(textSizePx), 0)
        if (state != State.CORRECT) {
            builder.span(UnderlineSpan(), 0)
            builder.span(ClickableDataSpan(null, dispatcher { clickListener(text) }), 0)
        }
        if (hintEnabled && state == State.WRONG) {
            val start = builder.length
            builder.append(NBSP).append(NBSP)
            builder.span(ImageSpan(hintDrawable, ImageSpan.ALIGN_BASELINE), start + 1)
            builder.span(ClickableDataSpan(null, dispatcher { hintClickListener() }), start)
        }
        onUpdate(builder)
    }

    private fun SpannableStringBuilder.span(span: Any, from: Int) =
        setSpan(span, from, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    private fun dispatcher(onClick: () -> Unit) = object : XYClickDispatcher {
        override fun dispatchClick(view: View, x: Int, y: Int, data: VimboxClickData?) = onClick()
    }

    private enum class State { DEFAULT, CORRECT, WRONG }

    private companion object {
        const val DEFAULT_INPUT_SYMBOLS_LENGTH = 6
        const val NBSP = '\u00A0'
    }
}
