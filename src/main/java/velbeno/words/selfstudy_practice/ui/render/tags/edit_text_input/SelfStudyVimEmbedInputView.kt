/*
 * Keeps an inline answer field as styled text in a SpannableStringBuilder, which a host reads
 * through content and also receives through the update listener. Each property setter and
 * setCorrectness lead into update. update picks the typed text or a placeholder body, rebuilds the
 * builder from scratch with padding, color, size and click spans, then hands it to the listener.
 * The click listener, hint click listener and position calculator must be set before a tap or a
 * positionInText read reaches them.
 */
package velbeno.words.selfstudy_practice.ui.render.tags.edit_text_input

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.spans.ClickableDataSpan
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.renderer.spans.WordData
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher
import com.velbeno.vimbox_hw.ui.widget.common.EmbeddableContentHolder

import velbeno.words.core.util.ext.getColorCompat

class SelfStudyVimEmbedInputView : View, EmbeddableContentHolder {

    companion object {
        /**
         * Minimum width in characters; shorter content is padded with non-breaking spaces.
         */
        const val DEFAULT_INPUT_SYMBOLS_LENGTH = 6
    }

    constructor (context: Context)
            : super(context)

    constructor (context: Context, attrs: AttributeSet?)
            : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    enum class State {
        DEFAULT,
        UNDEFINED,
        CORRECT,
        WRONG;
    }

    private val builder = SpannableStringBuilder()
    /**
     * Four non-breaking spaces, since IntRange(0, 3) is inclusive, appended after a wrong answer
     * to hold the hint icon.
     */
    private val hintSpace = StringBuilder().run {
        IntRange(0, 3).forEach { append('\u00A0') }

        return@run this
    }
    /**
     * Starts as a no-op so the update run from init has nowhere to send the builder before a host
     * registers.
     */
    private var onUpdate: (Spannable) -> Unit = { }
    /**
     * Lateinit: a tap on the text before setClickListener throws
     * UninitializedPropertyAccessException, and the same holds for the hint listener and the
     * position calculator.
     */
    private lateinit var clickListener: (String?) -> Unit
    private lateinit var hintClickListener: () -> Unit
    private lateinit var calculatePosition: () -> Int

    private val textClickableSpan = ClickableDataSpan(WordData(null),
        object : XYClickDispatcher {
            override fun dispatchClick(
                view: View,
                x: Int,
                y: Int,
                data: VimboxClickData?
            ) {
                // Passes the raw text property, possibly null, not the padded spannable.
                clickListener.invoke(text)
            }
        }
    )

    private val hintClickableSpan = ClickableDataSpan(WordData(null),
        object : XYClickDispatcher {
            override fun dispatchClick(
                view: View,
                x: Int,
                y: Int,
                data: VimboxClickData?
            ) {
                hintClickListener.invoke()
            }
        }
    )

    /**
     * setTextSizeId replaces this without calling update, so a new size appears only on the next
     * rebuild.
     */
    private var textSizePx = context.resources.getDimensionPixelSize(R.dimen.vb__normal_text)

    var defaultTextLength: Int = DEFAULT_INPUT_SYMBOLS_LENGTH
        set(value) {
            field = value
            // Rebuilds only while the placeholder body is shown; otherwise the new length takes
            // effect on the next update.
            if (state == State.DEFAULT
                && text.isNullOrBlank()
            ) {
                update()
            }
        }

    var focused = false
        set(value) {
            field = value
            update()
        }

    var text: String? = null
        set(value) {
            field = value
            update()
        }

    var hintEnable = false
        set(value) {
            field = value
            update()
        }

    var placeholder: String? = null
        set(value) {
            field = value
            if (state == State.DEFAULT
                && text.isNullOrBlank()
            ) {
                update()
            }
        }

    private val defaultColor = context.getColorCompat(R.color.velbeno_text_gray_silver)
    private val defaultTextColor = context.getColorCompat(R.color.vb__text_color)
    private val activatedColor = context.getColorCompat(R.color.vb__widget_activated)
    private val errorColor = context.getColorCompat(R.color.vb__widget_error)
    private val correctColor = context.getColorCompat(R.color.vb__widget_correct)
    private val hintDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.vb__ic_key)!!.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    var state: State = State.DEFAULT
        /**
         * Only setCorrectness changes the state, so once an answer is marked it never returns to
         * DEFAULT.
         */
        private set(value) {
            field = value
            update()
        }

    /**
     * Must stay after the color, drawable and state fields, because update reads them and Kotlin
     * runs initializers in declaration order.
     */
    init {
        update()
    }

    val positionInText: Int
        get() = calculatePosition()

    val correct: Boolean
        get() = state == State.CORRECT

    /**
     * Returns the same builder every time, so a holder keeps a live object that the next update
     * clears and refills.
     */
    override val content: Spannable
        get() = builder

    private fun getCurrentTextColor(): Int {
        return when(state) {
            State.DEFAULT -> {
                // Blank text means the placeholder body is shown, so it is drawn in the gray
                // color.
                if (text.isNullOrBlank()) {
                    defaultColor
                } else
                    defaultTextColor
            }
            State.UNDEFINED -> defaultTextColor
            State.CORRECT -> correctColor
            State.WRONG -> errorColor
        }
    }

    private fun getCurrentUnderlineColor(): Int? {
        return when(state) {
            State.DEFAULT,
            State.UNDEFINED -> if (focused) activatedColor else defaultColor
            State.CORRECT -> null
            State.WRONG -> errorColor
        }
    }

    private fun update() {
        // Text made only of whitespace counts as empty and shows the placeholder body.
        val input = text?.takeIf { it.isNotBlank() } ?: buildDefaultBody()
        setText(input, getCurrentTextColor(), getCurrentUnderlineColor())
        onUpdate(content)
    }

    private fun setText(
        input: String,
        textColor: Int,
        underlineColor: Int?
    ) {

        // applies the span to the whole builder content
        fun <T> Spannable.setSpan(value: T) = setSpan(
            value,
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.apply {
            // Both text and spans are dropped, so no span from an earlier state survives.
            clear()
            clearSpans()
            append(input)

            // Appends diff + 1 spaces: "cat" with a length of 6 gives diff 3 and four spaces,
            // seven characters in all; a correct answer is never padded.
            if (state != State.CORRECT && input.length < defaultTextLength) {
                val diff = defaultTextLength - input.length
                (0..diff).forEach { append('\u00A0') }
            }

            setSpan(
                VimEmbedInputViewSpan(
                    textColor,
                    underlineColor
                )
            )
            setSpan(AbsoluteSizeSpan(textSizePx))

            if (state != State.CORRECT)
                setSpan(textClickableSpan)

            if (hintEnable && state == State.WRONG) {
                val start = length
                append(hintSpace)
                // The image covers the last three hint spaces and leaves the first as a gap after
                // the answer, while the hint click span covers all four.
                setSpan(
                    ImageSpan(hintDrawable, ImageSpan.ALIGN_BASELINE),
                    start + 1,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(hintClickableSpan, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun setUpdateListener(block: (Spannable) -> Unit) {
        this.onUpdate = block
    }

    override fun setPositionCalculator(block: () -> Int) {
        this.calculatePosition = block
    }

    /**
     * null maps to UNDEFINED, which keeps the focus-dependent underline and the normal text color.
     */
    fun setCorrectness(correct: Boolean?) {
        state = when(correct) {
            true -> State.CORRECT
            false -> State.WRONG
            else -> State.UNDEFINED
        }
    }

    fun setTextSizeId(id: Int) {
        textSizePx = context.resources.getDimensionPixelSize(id)
    }

    fun setClickListener(block: (String?) -> Unit) {

        clickListener = block
    }

    fun setHintClickListener(block: () -> Unit) {
        hintClickListener = block
    }

    /**
     * Placeholder "ab" with length 6 gives "ab" plus four spaces, and no placeholder gives six
     * spaces; a placeholder of six or more characters gets none, because the range 1..0 or below
     * is empty.
     */
    private fun buildDefaultBody(): String {
        return buildString {
            placeholder?.let { append(it) }
            (1..(defaultTextLength - (placeholder?.length ?: 0)))
                .forEach { append('\u00A0') }
        }
    }
}
