/*
 * Shows a TextView with child views placed over it so that they look like part of the text.
 * addItems builds one SpannableStringBuilder from InlineText and InlineOverlay items. A plain
 * overlay view gets a one-character placeholder whose ReplacementSpan reserves a gap, while an
 * EmbeddableContentHolder puts its own text into the builder. onMeasure sizes each gap to its
 * view's width and lays the TextView out again when flagged. buildTextViewLayout then reads the
 * placeholder offsets from the TextView layout to set each view's margins. The offset maps all
 * point into the shared ssb, so every text edit must shift the stored offsets that come after it.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.children

import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.measureTextWidth
import com.velbeno.vimbox_hw.ui.widget.common.EmbeddableContentHolder
import com.velbeno.vimbox_hw.ui.widget.common.HasInlineViewHeight

import kotlin.math.max
import kotlin.math.roundToInt

import velbeno.words.core.util.ext.cast
import velbeno.words.core.util.ext.withSpan

/**
 * Gives an overlay's wanted width in pixels and is called again on each measure pass.
 */
private typealias WidthCalculator = () -> Int

class VimView: FrameLayout {

    /**
     * Inflated without attaching so that init can add it as the first child; the overlays added
     * later are drawn above it.
     */
    val textView = LayoutInflater.from(context).inflate(R.layout.vb__vim_view_text, this, false) as TextView

    init {
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Lets child views draw into the padding, including the bottom padding set by
        // configurePadding.
        clipToPadding = false
        addView(textView)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Marks the child views that addItems adds, so that the next call removes only those and keeps
     * textView.
     */
    private val overlayTag = "overlay"

    // View imitators logic
    // All the views will be placed in the TextView as imitators(it create horizontal space in TextView).
    // View layout params will be adjusted further.

    private val items = mutableListOf<InlineItem>()
    // position in TextView
    private val positions = mutableMapOf<View, Position>()
    /**
     * Holds one placeholder span per plain overlay; onMeasure writes its size.
     */
    private val spans = mutableMapOf<View, OverlayHolderSpan>()
    private val widthCalculators = mutableMapOf<View, WidthCalculator>()
    /**
     * Insertion order matches text order because holders are appended in sequence, and
     * updateEmbeddable relies on this to shift only the holders that come after the edited one.
     */
    private val embedContentPositions = linkedMapOf<EmbeddableContentHolder, Int>() // EmbeddableContentHolder - position
    /**
     * The length of each holder's text now in ssb, used to find the range to replace.
     */
    private val embedContentLength = mutableMapOf<EmbeddableContentHolder, Int>()
    /**
     * Set when the TextView must be laid out again; onMeasure clears it after rebuilding.
     */
    private var needBuildTextViewLayout = true // try to cache textview layout
    private lateinit var ssb: SpannableStringBuilder
    private val punctuations = ".,:;?!`"

    /**
     * Replaces all content. Old overlay children and all the offset maps are cleared first,
     * because offsets into the old text would point to the wrong characters.
     */
    fun addItems(items: List<InlineItem>) {
        children.filter { it.tag == overlayTag }.toList().forEach { removeView(it) }
        this.items.clear()
        this.items.addAll(items)
        positions.clear()
        spans.clear()
        widthCalculators.clear()
        embedContentPositions.clear()
        embedContentLength.clear()

        needBuildTextViewLayout = true
        // ssb is first assigned here, so addItems must run before embed or an update from a
        // holder.
        ssb = SpannableStringBuilder()
        this.items.forEach {
            when (it) {
                is InlineText -> ssb.append(it.text)
                is InlineOverlay -> processInline(ssb, it)
            }
        }
        textView.setText(ssb, TextView.BufferType.EDITABLE)
        configurePadding()
    }

    /**
     * A holder is added with default layout params and puts its text into the builder; any other
     * view gets a single space with a zero-width span until onMeasure sizes it.
     */
    private fun processInline(ssb: SpannableStringBuilder, overlay: InlineOverlay) {
        val overlayView = overlay.view
        if (overlayView is EmbeddableContentHolder) {
            overlayView.tag = overlayTag
            addView(overlayView)
            processEmbeddable(overlayView)
        } else {
            val span = OverlayHolderSpan(0, overlayView)
            ssb.append(" ".withSpan(span))

            // The placeholder is the character just appended, e.g. after "Hi" the length is 3, so
            // the offset is 2.
            positions[overlay.view] = Position(position = ssb.length - 1)
            spans[overlay.view] = span

            // The lambda keeps the overlay so that calcWidth runs against the view's state at
            // measure time.
            widthCalculators[overlay.view] = { overlay.calcWidth(overlay.view) }

            overlay.view.tag = overlayTag
            // The width is overwritten in onMeasure and the margins in buildTextViewLayout.
            addView(overlay.view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * The start offset and length are stored before appending, so the range from start to start
     * plus length finds this text later. The two listeners let the holder push new text and ask
     * for its baseline.
     */
    private fun processEmbeddable(overlayView: EmbeddableContentHolder) {
        val embed = overlayView.content
        embedContentLength[overlayView] = embed.length
        embedContentPositions[overlayView] = ssb.length

        ssb.append(embed)

        overlayView.setUpdateListener { updateEmbeddable(overlayView, it) }
        overlayView.setPositionCalculator { getEmbedContentPosition(overlayView) }
    }

    /**
     * Swaps the holder's old text for newEmbed and moves the later offsets by the change in
     * length. E.g. from 10, old length 4, new length 6: chars 10 to 14 are replaced and delta is
     * 2, so a later holder at 20 moves to 22 and a placeholder at 14 moves to 16.
     */
    private fun updateEmbeddable(overlayView: EmbeddableContentHolder, newEmbed: Spannable) {
        val from = embedContentPositions[overlayView]!!
        val oldLength = embedContentLength[overlayView]!!
        val to = from + oldLength
        // Spans in the old range are removed so that they do not stay attached after the delete.
        val spans = ssb.getSpans(from, to, Any::class.java)
        spans.forEach { ssb.removeSpan(it) }

        val newEmbeddedLength = newEmbed.length
        embedContentLength[overlayView] = newEmbeddedLength
        textView.setText(ssb.delete(from, to).insert(from, newEmbed))
        val delta = newEmbeddedLength - oldLength
        // processing embedded content positions
        var replaced = false
        // Entries before overlayView keep their offsets; only the holders after it in the text are
        // shifted.
        embedContentPositions.forEach {
            when {
                overlayView == it.key -> replaced = true
                replaced -> {
                    embedContentPositions[it.key] = embedContentPositions[it.key]!! + delta
                }
            }
        }
        // processing overlay inline view positions
        positions.forEach {
            // Placeholders at or after the old end of the range are shifted; those before it keep
            // their offsets.
            it.value?.let { item ->
                if (item.position >= to) item.position += delta
            }
        }
    }

    /**
     * Returns the baseline y in pixels of the line holding the holder's first character, or 0
     * before the TextView has a layout.
     */
    private fun getEmbedContentPosition(overlayView: EmbeddableContentHolder): Int {
        val layout = textView.layout ?: return 0
        return layout.getLineBaseline(layout.getLineForOffset(embedContentPositions[overlayView]!!))
    }

    /**
     * Puts resultText in place of a plain overlay's one-character placeholder and removes the
     * view. It does nothing if the view has no tracked placeholder. Later offsets grow by the
     * length minus one, e.g. placeholder at 5 and "word" (length 4): an offset of 9 becomes 12.
     */
    fun embed(viewToReplace: View, resultText: SpannableString) {
        val position = positions.remove(viewToReplace) ?: return
        val span = spans.remove(viewToReplace) ?: return
        widthCalculators.remove(viewToReplace)

        removeView(viewToReplace)

        positions.forEach { (view, item) ->
            item?.let {
                if (it.position > position.position) {
                    it.position += resultText.length - 1
                }
            }
        }

        embedContentPositions.forEach { (view, pos) ->
            pos?.let {
                if (it > position.position) {
                    embedContentPositions[view] = pos + resultText.length - 1
                }
            }
        }

        // The span is detached before its character is deleted.
        ssb.removeSpan(span)
        textView.setText(ssb.delete(position.position, position.position + 1).insert(position.position, resultText))
    }

    /**
     * Keeps the larger of the current bottom padding and one third of the bounds height of "a",
     * e.g. a height of 12 gives at least 4 pixels.
     */
    private fun configurePadding() {
        val r = Rect()
        textView.paint.getTextBounds("a", 0, 1, r)
        val padding = (r.bottom - r.top) / 3 // a third of the glyph height as the minimal bottom padding
        setPadding(paddingLeft, paddingTop, paddingRight, if (paddingBottom < padding) padding else paddingBottom)
    }

    /**
     * Makes the text selectable; with no callback given, NullActionModeCallback is used.
     */
    fun setMovementMethod(movementMethod: MovementMethod, actionModeCallback: ActionMode.Callback?) {
        textView.setTextIsSelectable(true)
        textView.customSelectionActionModeCallback = actionModeCallback ?: NullActionModeCallback()
        textView.movementMethod = movementMethod
    }

    /**
     * @return number of punctuations symbols following position
     */
    private fun getLeadPunctuationsNumber(position: Int): Int {
        val text = textView.text
        // Counting starts after the placeholder, e.g. in "X.," with the placeholder at 0 the
        // result is 2.
        val start = position + 1;
        val length = text.length
        var p = start
        while (p < length && punctuations.contains(text[p])) p++
        return p - start
    }

    override fun requestLayout() {
        // textView can be null here when the superclass constructor calls this method before the
        // property initializer has run. The flag is set only if textView has not already asked for
        // layout.
        if (textView != null && !textView.isLayoutRequested) {
            needBuildTextViewLayout = true
        }
        super.requestLayout()
    }

    /**
     * Caps each overlay's width at the available width, less room for the punctuation that follows
     * it plus one space. E.g. width 300, two marks, a space 5 wide: the cap is 300 - 3 * 5 = 285.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = View.MeasureSpec.getSize(widthMeasureSpec)

        spans.forEach { entry ->
            var width = widthCalculators[entry.key]!!()
            val numOfPunctuations = positions[entry.key]?.let {
                getLeadPunctuationsNumber(it.position).takeIf { it != 0 }
            }

            val maxViewWidth = if (numOfPunctuations != null) {
                // Decrease max width in order to fit the view at least with punctuations
                maxWidth - (numOfPunctuations + 1) * measureTextWidth(" ", textView.paint).toInt()
            } else maxWidth

            if (width > maxViewWidth) {
                width = maxViewWidth
            }
            with(entry.value) {
                size = width
            }
            // The view's width is set to match its span, so the reserved gap and the view have the
            // same width.
            entry.key.layoutParams.width = entry.value.size
        }

        if (needBuildTextViewLayout) {
            needBuildTextViewLayout = false
            // Setting the same text again makes the TextView build a new layout that uses the
            // updated span sizes.
            textView.setText(textView.text)
            // Measured here so that textView.layout shows the new widths before
            // buildTextViewLayout reads it.
            textView.measure(widthMeasureSpec, heightMeasureSpec)
            buildTextViewLayout()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The first pass stores each placeholder's x offset and line baseline and finds how far the
     * highest view's baseline lies below its line's baseline. The text is moved down by that
     * amount so no view rises above the top. The second pass lines up each view's baseline with
     * its line's baseline. E.g. line baseline 20, view baseline 30: text top margin 10, view top
     * margin 20 - 30 + 10 = 0.
     */
    private fun buildTextViewLayout() {
        // Until the TextView has a layout, nothing can be placed.
        val tvLayout = textView.layout ?: return
        var maxOffset = 0
        positions.forEach { (view, item) ->
            item?.let {
                val line = tvLayout.getLineForOffset(it.position)
                val leftMargin = tvLayout.getPrimaryHorizontal(it.position)
                val lineBaseline = tvLayout.getLineBaseline(line)
                val viewBaseline = view.baseline
                with(it.cache) {
                    this.line = line
                    this.leftMargin = leftMargin
                    this.lineBaseline = lineBaseline
                    this.viewBaseline = viewBaseline
                }
                val offset = lineBaseline - viewBaseline
                if (offset < 0) {
                    maxOffset = max(maxOffset, -offset)
                }
            }
        }
        val textViewLP: ViewGroup.MarginLayoutParams = textView.layoutParams.cast()
        textViewLP.topMargin = maxOffset

        positions.forEach { (view, item) ->
            item?.let {
                val leftMargin = it.cache.leftMargin
                val lineBaseline = it.cache.lineBaseline
                val viewBaseline = it.cache.viewBaseline
                val lp = view.layoutParams as FrameLayout.LayoutParams
                lp.topMargin = lineBaseline - viewBaseline + textViewLP.topMargin
                lp.leftMargin = leftMargin.roundToInt()
                view.layoutParams = lp
            }
        }
    }

    /**
     * Margins are worked out again on every layout pass, because offsets or sizes may have changed
     * since onMeasure.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        buildTextViewLayout()
        super.onLayout(changed, left, top, right, bottom)
    }

    fun setGravity(gravity: Int) {
        textView.gravity = gravity
    }

    fun setLineMultiplier(multiplier: Float) {
        // Adds no extra spacing and scales the line height by the multiplier.
        textView.setLineSpacing(0f, multiplier)
    }

    /**
     * Returns true from create so that the action mode starts; prepare and item clicks report that
     * they did nothing.
     */
    private class NullActionModeCallback : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = true

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false

        override fun onDestroyActionMode(mode: ActionMode?) = Unit
    }


    /**
     * position is the placeholder's offset in ssb and can change because text edits shift it;
     * buildTextViewLayout fills cache.
     */
    private data class Position(var position: Int, val cache: PositionCache = PositionCache(0, 0f, 0, 0))
    private data class PositionCache(
            var line: Int,
            var leftMargin: Float,
            var lineBaseline: Int,
            var viewBaseline: Int
    )

    /**
     * Draws nothing and reserves size pixels, which the overlay view placed over it covers.
     */
    private class OverlayHolderSpan(var size: Int, val view: View) : ReplacementSpan() {
        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        }

        /**
         * For a view that implements HasInlineViewHeight, the line's font metrics grow to the
         * view's measured height; the returned width is always size.
         */
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            fm?.let {
                val view = view
                if (view is HasInlineViewHeight) {
                    applyHeight(it, view.measuredHeight)
                }
            }
            return size
        }

        /**
         * Scales descent and ascent together to reach height and keeps the baseline in the same
         * place within the line. E.g. ascent -15, descent 5 (size 20), height 40: ratio 2, descent
         * 10, ascent -30.
         */
        private fun applyHeight(fm: Paint.FontMetricsInt, height: Int) {
            val oldSize = fm.descent - fm.ascent
            if (oldSize <= 0) return
            if (height <= oldSize) return
            val ratio = height * 1f / oldSize

            fm.descent = (fm.descent * ratio).roundToInt()
            fm.ascent = fm.descent - height
        }
    }
}
