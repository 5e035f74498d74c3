/*
 * Answer builder made of chips. The options row holds one chip per ChipHolder, keyed by option
 * index, and selectionList collects the chosen chips in order. A tap moves a chip between its
 * holder and the end of the answer. A drag, detected in onInterceptTouchEvent, moves the chip into
 * the overlay to follow the finger; on release the chip goes into the answer at a computed
 * position or back to its holder. init must run first, and every change reports the ordered keys
 * through the listener.
 */
package velbeno.words.selfstudy.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.flexbox.FlexboxLayout

import velbeno.words.selfstudy.ui.course.base.ScreenInteractable
import kotlin.math.abs

/**
 * Сборка ответа из слов (или букв): варианты лежат внизу (optionsList, по одному в BottomChipHolderWidget),
 * ответ собирается сверху (selectionList). Нажатие переносит слово вверх или возвращает его на место;
 * слово можно и перетащить: над разлинованной областью ответа (dividers) оно встаёт между словами,
 * в другом месте возвращается на место. Ответ — индексы выбранных вариантов по порядку.
 */
class DragContainer @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    /**
     * Set only by init; using the container before init throws.
     */
    private lateinit var selectionList: FlexboxLayout
    private lateinit var optionsList: FlexboxLayout
    private lateinit var overlay: FrameLayout
    private lateinit var dividers: View

    /**
     * Both are optional; a null interactable counts as interactable in every check below.
     */
    private var listener: OnAnswerUpdatedListener? = null
    private var interactable: ScreenInteractable? = null

    /**
     * System distance, in pixels, that a finger may move before the motion counts as a drag rather
     * than a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Screen coordinates of the last ACTION_DOWN, the origin for the slop check.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Chip under the last ACTION_DOWN, a drag candidate; cleared once its drag starts.
     */
    private var touched: ChipWidget? = null
    /**
     * Chip currently riding in the overlay; while set, onTouchEvent handles the gesture.
     */
    private var dragged: ChipWidget? = null

    /**
     * The ids are looked up among this container's descendants, so the layout must already contain
     * these views.
     */
    fun init(selectionListId: Int, optionsListId: Int, overlayId: Int, dividersId: Int) {
        selectionList = findViewById(selectionListId)
        optionsList = findViewById(optionsListId)
        overlay = findViewById(overlayId)
        dividers = findViewById(dividersId)
    }

    fun setListeners(listener: OnAnswerUpdatedListener, interactable: ScreenInteractable) {
        this.listener = listener
        this.interactable = interactable
    }

    fun clearAndSet(data: DragContainerData) {
        selectionList.removeAllViews()
        optionsList.removeAllViews()
        // Also drops any chip still sitting in the overlay.
        overlay.removeAllViews()
        // Sorted by key so holders appear in ascending index order: options {2: "c", 0: "a"} give
        // "a" then "c".
        data.options.toSortedMap().forEach { (index, text) ->
            val holder = BottomChipHolderWidget(context)
            holder.init(text, index)
            // A holder without a chip gets no tap listener.
            holder.getChip()?.let { listenTo(it) }
            optionsList.addView(holder)
        }
        // Reports the answer, which is empty at this point.
        notifyAnswer()
    }

    /**
     * Keys in answer-row order: chips for options 3, 0 and 1 placed left to right give [3, 0, 1].
     * Children that are not chips are skipped.
     */
    fun getAnswer(): List<Int> =
            (0 until selectionList.childCount).mapNotNull { (selectionList.getChildAt(it) as? ChipWidget)?.key }

    /**
     * Puts the given options into the answer in this order; the others go back to their places.
     */
    fun restoreAnswer(answer: List<Int>) {
        (selectionList.childCount - 1 downTo 0).forEach { returnChip(selectionList.getChildAt(it) as ChipWidget) }
        // The line above empties the answer from the last child back, since each return removes a
        // child. Keys whose holder is missing or yields no chip are skipped here, and the rest are
        // appended in order.
        answer.forEach { key -> holderOf(key)?.extractChip()?.let { select(it, selectionList.childCount) } }
        notifyAnswer()
    }

    /**
     * Null when no option holder carries the key.
     */
    private fun holderOf(key: Int): ChipHolder? =
            (0 until optionsList.childCount).map { optionsList.getChildAt(it) }
                    .firstOrNull { it is ChipHolder && it.key == key } as? ChipHolder

    private fun select(chip: ChipWidget, position: Int) {
        (chip.parent as? ViewGroup)?.removeView(chip)
        chip.translationX = 0f
        chip.translationY = 0f
        // Switches an answer chip to the static background, replacing the one set by setDragBg.
        chip.setStaticBg()
        // Flexbox params replace the overlay's or holder's params, which do not fit a
        // FlexboxLayout child.
        chip.layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Clamped: position 7 with 3 chips appends at 3, and a negative position inserts at 0.
        selectionList.addView(chip, position.coerceIn(0, selectionList.childCount))
    }

    private fun returnChip(chip: ChipWidget) {
        (chip.parent as? ViewGroup)?.removeView(chip)
        chip.translationX = 0f
        chip.translationY = 0f
        // With no holder for the key, the chip stays detached and disappears from the screen.
        holderOf(chip.key)?.injectChip(chip)
    }

    private fun isSelected(chip: ChipWidget) = chip.parent === selectionList

    private fun onChipTapped(chip: ChipWidget) {
        // A tap toggles: an answer chip goes back to its holder, and an option chip is taken from
        // its holder and appended.
        if (isSelected(chip)) {
            returnChip(chip)
        } else {
            holderOf(chip.key)?.extractChip()?.let { select(it, selectionList.childCount) }
        }
        notifyAnswer()
    }

    private fun notifyAnswer() {
        listener?.onAnswerUpdated(getAnswer())
    }

    /**
     * Screen coordinates, matching MotionEvent raw coordinates: a view at (100, 400) sized 80×40
     * gives Rect(100, 400, 180, 440).
     */
    private fun rectOf(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }

    /** Where a chip dropped at this screen point goes in the answer: before the first word it is left of or above. */
    private fun dropPosition(rawX: Int, rawY: Int): Int {
        // Example: one answer row spans y 400–440 with chip centers at x 140 and 260. A drop at
        // (200, 420) is not before chip 0 (200 ≥ 140) but is before chip 1 (200 < 260), so the
        // result is 1. A point below every row returns childCount, which appends.
        for (i in 0 until selectionList.childCount) {
            val rect = rectOf(selectionList.getChildAt(i))
            if (rawY < rect.top || (rawY <= rect.bottom && rawX < rect.centerX())) return i
        }
        return selectionList.childCount
    }

    private fun listenTo(chip: ChipWidget) {
        chip.setOnClickListener {
            // Taps count only when no interactable is set or it reports true.
            if (interactable?.isInteractable() != false) onChipTapped(chip)
        }
    }

    /** The chip under this screen point, in the answer or among the options. */
    private fun chipAt(rawX: Int, rawY: Int): ChipWidget? {
        val selected = (0 until selectionList.childCount).map { selectionList.getChildAt(it) }
        val options = (0 until optionsList.childCount).mapNotNull { (optionsList.getChildAt(it) as? ChipHolder)?.getChip() }
        // Answer chips are checked before option chips, and the first rectangle containing the
        // point wins.
        return (selected + options).filterIsInstance<ChipWidget>().firstOrNull { rectOf(it).contains(rawX, rawY) }
    }

    private fun moveDragged(rawX: Float, rawY: Float) {
        val chip = dragged ?: return
        val overlayRect = rectOf(overlay)
        // Centers the chip under the finger relative to the overlay's top-left corner, where the
        // untranslated chip sits. With the overlay at (0, 200), the finger at (300, 500) and an
        // 80×40 chip, the translation is (260, 280).
        chip.translationX = rawX - overlayRect.left - chip.width / 2f
        chip.translationY = rawY - overlayRect.top - chip.height / 2f
    }

    /**
     * A finger that moves past the touch slop from a chip starts a drag: the container takes the gesture
     * (the chip's click is cancelled) and carries the chip in the overlay.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                // When the screen is not interactable no chip is tracked, so no drag can start.
                touched = if (interactable?.isInteractable() == false) null else chipAt(downX.toInt(), downY.toInt())
            }
            MotionEvent.ACTION_MOVE -> {
                // With no chip under the finger the container never intercepts, and the children
                // handle the gesture.
                val chip = touched ?: return false
                // Either axis is enough: with a slop of 8, a 10 px move sideways starts the drag.
                if (abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop) {
                    startDrag(chip)
                    // The intercepting MOVE is not passed to onTouchEvent, so the chip is
                    // positioned here for this event.
                    moveDragged(event.rawX, event.rawY)
                    // Returning true sends ACTION_CANCEL to the chip, cancelling its click, and
                    // routes the rest of the gesture to onTouchEvent.
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a drag in progress, FrameLayout's default handling applies.
        val chip = dragged ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> moveDragged(event.rawX, event.rawY)
            MotionEvent.ACTION_UP -> {
                // Cleared before dropping, so the next gesture starts without a dragged chip.
                dragged = null
                drop(chip, event.rawX.toInt(), event.rawY.toInt())
            }
            // A cancelled drag sends the chip to its option holder, even one taken from the
            // answer, and reports the shorter answer.
            MotionEvent.ACTION_CANCEL -> {
                dragged = null
                returnChip(chip)
                notifyAnswer()
            }
        }
        // Consumes every event of the drag.
        return true
    }

    private fun startDrag(chip: ChipWidget) {
        if (!isSelected(chip)) {
            // The holder is told about the drag before its chip is extracted.
            holderOf(chip.key)?.onDragStarted()
            holderOf(chip.key)?.extractChip()
        } else {
            selectionList.removeView(chip)
            // Only chips leaving the answer get the drag background here.
            chip.setDragBg()
        }
        // FrameLayout places a child with these params at the overlay's top-left corner, which
        // moveDragged's translation relies on.
        chip.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // addView requires a chip with no parent, so each branch above first takes the chip out of
        // its place.
        overlay.addView(chip)
        touched = null
        // From here on, onTouchEvent handles the gesture.
        dragged = chip
    }

    private fun drop(chip: ChipWidget, rawX: Int, rawY: Int) {
        // The ruled area and the answer row both accept the chip; anywhere else it goes back to
        // its holder.
        if (rectOf(dividers).contains(rawX, rawY) || rectOf(selectionList).contains(rawX, rawY)) {
            select(chip, dropPosition(rawX, rawY))
        } else {
            returnChip(chip)
        }
        notifyAnswer()
    }
}
