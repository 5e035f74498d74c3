/*
 * Builds a speech-bubble PopupWindow around a content view, optionally with a small arrow pointing
 * at an anchor view. The constructor wraps the content in an inflated container, measures it
 * against screenWidthRatio of the screen width, and creates a first PopupWindow. One of the
 * buildFor overloads then puts the container (and arrow) into the vertical bubbleWidget and
 * computes popupOffsetX/popupOffsetY and the arrow's end margin; buildFor(anchorView, setupArrow)
 * also replaces the window. showAnchored hands those offsets to showAsDropDown, and update
 * re-measures and repositions a popup that is already built. buildFor must run before
 * showAnchored, showOver or update, since they read the late-initialized anchorView.
 */
package com.velbeno.vimbox_hw.ui.widget.common

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velbeno.vimbox_hw.R
import kotlin.math.roundToInt

class BubblePopupBuilder(contentView: View) {
    private val context: Context

    /**
     * Все вью поп-апа должны быть добавлены в этот контейнер для стилизации
     */
    var containerView: ViewGroup
    /**
     * Vertical LinearLayout used as the popup's content; it holds containerView and, when an arrow
     * is used, an arrow ImageView directly before or after it.
     */
    var bubbleWidget: LinearLayout
    /**
     * Assigned in init, then replaced by a new window in buildFor(anchorView, setupArrow).
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * Invoked from the dismiss listener, which reads this field at dismiss time, so setting it
     * after construction still takes effect.
     */
    private var afterDismissed: (() -> Unit)? = null
    private var beforeShow: (() -> Unit)? = null
    /**
     * Offsets for showAsDropDown and update, relative to the anchor's bottom-left corner, where
     * showAsDropDown puts the popup's top-left by default.
     */
    private var popupOffsetX = 0
    private var popupOffsetY = 0
    /**
     * Target point relative to the anchor's top-left, as passed to buildFor; when both are zero
     * the popup is centred on the anchor instead.
     */
    private var offsetRelativeAnchorX = 0
    private var offsetRelativeAnchorY = 0
    /**
     * Selects the update branch: true adds the arrow height and recomputes offsets, false only
     * resizes.
     */
    private var hasArrow = false
    /**
     * Set only by buildFor; showAnchored, showOver and update throw
     * UninitializedPropertyAccessException if called before it.
     */
    private lateinit var anchorView: View
    fun showAnchored() {
        beforeShow?.invoke()
        popupWindow.showAsDropDown(anchorView, popupOffsetX, popupOffsetY)
    }

    fun showOver() {
        beforeShow?.invoke()
        // Ignores the computed offsets: the popup goes to the bottom of the anchor's window, the
        // anchor serving only to identify that window.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    /**
     * Re-measures content that may have changed since buildFor and resizes the popup; with an
     * arrow it also recomputes direction-dependent offsets and moves the popup.
     */
    fun update() {
        if (hasArrow) {
            val width = Resources.getSystem().displayMetrics.widthPixels
            val height = Resources.getSystem().displayMetrics.heightPixels
            // Same bounds as in init: width at most screenWidthRatio of the screen, height at most
            // the screen height.
            containerView.measure(
                View.MeasureSpec.makeMeasureSpec((width * screenWidthRatio).toInt(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
            )
            // Total height includes the arrow strip stacked above or below the container.
            val popupHeight = containerView.measuredHeight + context.resources.getDimension(
                R.dimen.vb__vim_hint_popup_arrow_height
            ).toInt()

            val popupWidth = containerView.measuredWidth
            // bubbleWidget is forced to the exact container-plus-arrow size so the positioning
            // code reads correct measuredWidth values.
            bubbleWidget.measure(
                    View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(popupHeight, View.MeasureSpec.EXACTLY)
            )
            // Direction is computed again from the anchor's current position.
            reCalcPositions(calcArrowVerticalDirection(anchorView))
            popupWindow.update(anchorView, popupOffsetX, popupOffsetY, popupWidth, popupHeight)
        } else {
            val width = Resources.getSystem().displayMetrics.widthPixels
            val height = Resources.getSystem().displayMetrics.heightPixels
            containerView.measure(
                View.MeasureSpec.makeMeasureSpec((width * screenWidthRatio).toInt(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
            )
            val popupHeight = containerView.measuredHeight

            val popupWidth = containerView.measuredWidth
            bubbleWidget.measure(
                    View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(popupHeight, View.MeasureSpec.EXACTLY)
            )
            // This overload keeps the popup's position and only changes its size.
            popupWindow.update(popupWidth, popupHeight)
        }
    }

    /**
     * Replaces any existing arrow with a new one for the current direction and returns that
     * direction; containerView must already be a child, since index 1 means after the container.
     */
    private fun setUpArrowDirection(): Int {
        val direction = calcArrowVerticalDirection(anchorView)
        val arrowView = getArrowView()
        if (arrowView != null) bubbleWidget.removeView(arrowView)
        val imageView = ImageView(anchorView.context)
        val color = ContextCompat.getColor(context, R.color.vb__vim_hint_caption_popup_bg_91)
        val arrowDrawable = ArrowDrawable(color, direction)
        val arrowWidth = context.resources.getDimension(R.dimen.vb__vim_hint_popup_arrow_width)
        val arrowHeight = context.resources.getDimension(R.dimen.vb__vim_hint_popup_arrow_height)
        imageView.setImageDrawable(arrowDrawable)
        val layoutParams = LinearLayout.LayoutParams(arrowWidth.toInt(), arrowHeight.toInt())
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        imageView.layoutParams = layoutParams
        when (direction) {
            // стрелка сверху - перед контейнером
            1 -> bubbleWidget.addView(imageView, 0)
            // стрелка снизу - после контейнера
            3 -> bubbleWidget.addView(imageView, 1)
            else -> throw IllegalArgumentException("not supported arrow direction: $direction")
        }
        return direction
    }

    /**
     * The arrow sits at index 0 or 1; containerView is a ViewGroup, so only the arrow can match,
     * and a missing index yields null, which fails the is check.
     */
    private fun getArrowView(): ImageView? {
        val child0 = bubbleWidget.getChildAt(0)
        if (child0 is ImageView) return child0
        val child1 = bubbleWidget.getChildAt(1)
        if (child1 is ImageView) return child1
        return null
    }

    /**
     * Anchors to an explicit target at (offsetX, offsetY) from the anchor's top-left; passing 0
     * and 0 selects centring on the anchor. Reuses the window from init.
     */
    fun buildFor(anchorView: View, offsetX: Int, offsetY: Int): BubblePopupBuilder {
        this.anchorView = anchorView
        hasArrow = true
        offsetRelativeAnchorX = offsetX
        offsetRelativeAnchorY = offsetY
        bubbleWidget.addView(containerView)
        reCalcPositions(setUpArrowDirection())
        // Only the height changes; the window width stays the one set in init.
        popupWindow.height = containerView.measuredHeight + context.resources.getDimension(R.dimen.vb__vim_hint_popup_arrow_height).toInt()
        return this
    }

    /**
     * Offsets restart from zero, so repeated calls from update do not accumulate.
     */
    private fun reCalcPositions(arrowVerticalDirection: Int) {
        popupOffsetX = 0
        popupOffsetY = 0

        // может быть вся строка выделена
        var popupHeight = containerView.measuredHeight
        popupHeight += context.resources.getDimension(R.dimen.vb__vim_hint_popup_arrow_height).toInt()

        if (arrowVerticalDirection == 3) {
            // Popup above the anchor: rising by the anchor height reaches its top, and by
            // popupHeight more puts the popup's bottom there; e.g. anchor 60 and popup 200 give
            // -260 before the target offset is added.
            popupOffsetY -= anchorView.measuredHeight + popupHeight
            popupOffsetY += offsetRelativeAnchorY
        } else {
            // если поп-ап мы показываем над центром вью, то высота будет 0, поэтому используем не измеренную высоту, а высоту строки
            if (!doCalculateRelativeAnchorCenter) popupOffsetY -= anchorView.measuredHeight - offsetRelativeAnchorY
            // For a TextView one line height is added so the popup sits under the line holding the
            // target point.
            if (anchorView is TextView && !doCalculateRelativeAnchorCenter) {
                popupOffsetY += (anchorView as TextView).lineHeight
            }
        }

        // иногда высчитывать позицию нужно относительно центра вью, к которому мы присоединяемся
        // иногда относительно переданных смещений относительно него
        if (doCalculateRelativeAnchorCenter) {
            calcPositionsRelativeCenterOfAnchor()
        } else {
            calcPositionsRelativeIncomingOffsets()
        }
    }

    /**
     * True only when both stored offsets are zero.
     */
    private val doCalculateRelativeAnchorCenter: Boolean
        get() = offsetRelativeAnchorX == 0 && offsetRelativeAnchorY == 0

    /**
     * Places the popup so its arrow points at the anchor x plus offsetRelativeAnchorX, keeping
     * arrow and popup away from the screen edges.
     */
    private fun calcPositionsRelativeIncomingOffsets() {
        val anchorPositionWindow = IntArray(2)
        anchorView.getLocationInWindow(anchorPositionWindow)
        var arrowPointerX = anchorPositionWindow[0] + offsetRelativeAnchorX
        val windowWidth = Resources.getSystem().displayMetrics.widthPixels

        // 1) высчитываем позицию поп-апа
        val minHorizontalMargin = context.resources.getDimensionPixelOffset(R.dimen.vb__vim_hint_popup_min_horizontal_margin)
        val minDistanceArrowToEdge = context.resources.getDimensionPixelOffset(R.dimen.vb__vim_popup_arrow_min_distance_to_edge)
        val arrowWidth = context.resources.getDimension(R.dimen.vb__vim_hint_popup_arrow_width)
        // Only the edge nearer to the target is checked.
        val isStickToLeft = arrowPointerX < windowWidth / 2
        // если вписать весь POP-UP нельзя, то хотя бы сделаем так, чтобы стрелка оставалась на месте
        val minArrowDistance = minHorizontalMargin + minDistanceArrowToEdge + arrowWidth / 2
        if (isStickToLeft) {
            if (arrowPointerX < minArrowDistance) {
                arrowPointerX = minArrowDistance.roundToInt()
            }
        } else {
            // рисуем со смещением вправо
            if (windowWidth - arrowPointerX < minArrowDistance) {
                arrowPointerX = windowWidth - minArrowDistance.roundToInt()
            }
        }
        // The popup is centred on the arrow, then pushed inside the margins; the left margin wins
        // if both are violated.
        var popupLeft = arrowPointerX - bubbleWidget.measuredWidth / 2
        // если не влезает все равно - прилепляем к тому краю, к которому ближе вью
        val rightOverflow = popupLeft + bubbleWidget.measuredWidth + minHorizontalMargin - windowWidth
        if (popupLeft < minHorizontalMargin) {
            popupLeft = minHorizontalMargin
        } else if (rightOverflow > 0) {
            popupLeft -= rightOverflow
        }
        // Converted from window x to an offset from the anchor's left edge, as showAsDropDown
        // expects.
        popupOffsetX = popupLeft - anchorPositionWindow[0]

        // 2) и позицию стрелки
        val marginEnd = popupLeft + bubbleWidget.measuredWidth / 2 - arrowPointerX
        val arrowView = getArrowView()
        if (arrowView != null) {
            val marginLayoutParams = arrowView.layoutParams as MarginLayoutParams
            marginLayoutParams.marginEnd = marginEnd
            arrowView.layoutParams = marginLayoutParams
        }
    }

    /**
     * Centres the popup on the anchor, clamps it to minMargin from either screen edge, and points
     * the arrow at the anchor's centre.
     */
    private fun calcPositionsRelativeCenterOfAnchor() {
        val width = Resources.getSystem().displayMetrics.widthPixels
        val minHorizontalMargin = context.resources.getDimensionPixelOffset(R.dimen.vb__vim_hint_popup_min_horizontal_margin)
        // The part of the screen width the content may not use; the smaller of this and the
        // dimension becomes the margin.
        val minHorizontalMarginBySw = (width * (1 - screenWidthRatio)).toInt()
        val minMargin = Math.min(minHorizontalMargin, minHorizontalMarginBySw)

        val anchorPositionScreen = IntArray(2)
        anchorView.getLocationInWindow(anchorPositionScreen)


        // центруем относительно вью, к которой присоединяемся
        val marginStart = (bubbleWidget.measuredWidth - anchorView.measuredWidth) / 2
        popupOffsetX += -marginStart

        val left: Int = anchorPositionScreen[0] + popupOffsetX
        val isLeftOverflow = left < minMargin
        val isRightOverflow = left + bubbleWidget.measuredWidth + minMargin > width
        if (isLeftOverflow) {
            // Puts the popup's left edge exactly at minMargin in window coordinates.
            popupOffsetX = -(anchorPositionScreen[0] - minMargin)
        } else if (isRightOverflow) {
            // Puts the popup's right edge at width minus minMargin.
            popupOffsetX = width - bubbleWidget.measuredWidth - anchorPositionScreen[0] - minMargin
        }

        // This is the popup's centre x in the window.
        val anchorCenterScreenX = anchorPositionScreen[0] + popupOffsetX + bubbleWidget.measuredWidth / 2

        // 2) стрелку ставим с центру вью
        val marginEnd = anchorCenterScreenX - (anchorPositionScreen[0] + anchorView.measuredWidth / 2)
        val arrowView = getArrowView()
        if (arrowView != null) {
            val marginLayoutParams = arrowView.layoutParams as MarginLayoutParams
            marginLayoutParams.marginEnd = marginEnd
            arrowView.layoutParams = marginLayoutParams
        }
    }

    /**
     * Centre-anchored variant: adds the container and optionally an arrow, sizes bubbleWidget, and
     * creates a new PopupWindow that, unlike the one from init, is not set focusable. Offsets are
     * added to the current popupOffsetX/Y, which are zero on a fresh builder.
     */
    fun buildFor(anchorView: View, setupArrow: Boolean): BubblePopupBuilder {
        this.anchorView = anchorView
        val anchorContext = anchorView.context
        hasArrow = setupArrow
        val width = Resources.getSystem().displayMetrics.widthPixels
        // Sizes measured in init; the arrow adds only height.
        var popupHeight = containerView.measuredHeight
        val popupWidth = containerView.measuredWidth

        var arrowHeight = 0

        var imageView: ImageView? = null
        var direction = 0
        if (setupArrow) {
            direction = calcArrowVerticalDirection(anchorView)
            imageView = ImageView(anchorView.context)
            val color = ContextCompat.getColor(anchorContext, R.color.vb__vim_hint_caption_popup_bg_91)
            val arrowDrawable = ArrowDrawable(color, direction)
            val arrowWidth = anchorContext.resources.getDimension(R.dimen.vb__vim_hint_popup_arrow_width)
            arrowHeight = anchorContext.resources.getDimension(R.dimen.vb__vim_hint_popup_arrow_height).toInt()
            imageView.setImageDrawable(arrowDrawable)
            val lp = LinearLayout.LayoutParams(arrowWidth.toInt(), arrowHeight)
            lp.gravity = Gravity.CENTER_HORIZONTAL
            imageView.layoutParams = lp
            // Arrow after the container when the popup goes above the anchor, before it otherwise.
            when (direction) {
                3 -> {
                    bubbleWidget.addView(containerView)
                    bubbleWidget.addView(imageView)
                }
                1 -> {
                    bubbleWidget.addView(imageView)
                    bubbleWidget.addView(containerView)
                }
                else -> throw IllegalArgumentException("not supported: $direction")
            }
            popupHeight += arrowHeight
            if (direction == 3) {
                // Popup bottom meets the anchor top; direction 1 needs no vertical offset, as
                // showAsDropDown already places the popup below the anchor.
                popupOffsetY -= anchorView.measuredHeight + popupHeight
            }
        } else {
            bubbleWidget.addView(containerView)
        }

        bubbleWidget.measure(
                View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(popupHeight, View.MeasureSpec.EXACTLY)
        )

        popupWindow = PopupWindow(
                bubbleWidget,
                popupWidth,
                popupHeight
        )

        popupWindow.setBackgroundDrawable(null)
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener { afterDismissed?.invoke() }

        // Tapping anywhere on the bubble closes it.
        bubbleWidget.setOnClickListener { // затыкаем
            popupWindow.dismiss()
        }

        // 1) высаниваем по центру вью, которое передано в buildFor(...)
        // в случае вьюшек, которые в ширину больше чем контейнер поп-апа, надо это учесть
        val minHorizontalMargin = anchorContext.resources.getDimensionPixelOffset(R.dimen.vb__vim_hint_popup_min_horizontal_margin)
        val minHorizontalMarginBySw = (width * (1 - screenWidthRatio)).toInt()
        val minMargin = Math.min(minHorizontalMargin, minHorizontalMarginBySw)

        val anchorPositionScreen = IntArray(2)
        anchorView.getLocationInWindow(anchorPositionScreen)

        // Same centring and clamping as calcPositionsRelativeCenterOfAnchor, applied to the arrow
        // created above.
        val marginStart = (bubbleWidget.measuredWidth - anchorView.measuredWidth) / 2
        popupOffsetX += -marginStart



        // фикс, чтобы расчитать позицию стрелки с учетом выхода за границы
        val left: Int = anchorPositionScreen[0] + popupOffsetX
        val isLeftOverflow = left < minMargin
        val isRightOverflow = left + bubbleWidget.measuredWidth + minMargin > width
        if (isLeftOverflow) {
            popupOffsetX = -(anchorPositionScreen[0] - minMargin)
        } else if (isRightOverflow) {
            popupOffsetX = width - bubbleWidget.measuredWidth - anchorPositionScreen[0] - minMargin
        }

        val anchorCenterScreenX = anchorPositionScreen[0] + popupOffsetX + bubbleWidget.measuredWidth / 2

        // 2) стрелку ставим с центру вью
        val marginEnd = anchorCenterScreenX - (anchorPositionScreen[0] + anchorView.measuredWidth / 2)
        // imageView is non-null exactly when setupArrow is true.
        if (setupArrow) {
            val marginLayoutParams = imageView!!.layoutParams as MarginLayoutParams
            marginLayoutParams.marginEnd = marginEnd
            imageView.layoutParams = marginLayoutParams
        }

        return this
    }

    /**
     * 3 - стрелка снизу (поп-ап над вью), 1 - стрелка сверху (поп-ап под вью)
     */
    private fun calcArrowVerticalDirection(anchorView: View): Int {
        // The rect uses measured size, so the anchor must have been measured.
        val viewRect = anchorView.calculateRectInWindow()
        val windowHeight = Resources.getSystem().displayMetrics.heightPixels
        return if (doCalculateRelativeAnchorCenter) {
            // A point below the screen's middle puts the popup above: e.g. screen height 2000 and
            // anchor centre y 1200 give 3.
            if (viewRect.centerY() + this.offsetRelativeAnchorY > windowHeight / 2) 3 else 1
        } else {
            // With explicit offsets the anchor's top plus the target y is compared instead of its
            // centre.
            if (viewRect.top + this.offsetRelativeAnchorY > windowHeight / 2) 3 else 1
        }
    }

    fun setAfterDismissed(f: () -> Unit): BubblePopupBuilder {
        afterDismissed = f
        return this
    }

    fun setBeforeShow(f: () -> Unit): BubblePopupBuilder {
        beforeShow = f
        return this
    }

    /**
     * popupWindow is assigned here, so the lateinit property is set for every instance.
     */
    init {
        context = contentView.context
        bubbleWidget = LinearLayout(context)
        bubbleWidget.orientation = LinearLayout.VERTICAL
        val layoutParamsPopupContent = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bubbleWidget.layoutParams = layoutParamsPopupContent
        val layoutInflater = LayoutInflater.from(context)
        containerView = layoutInflater.inflate(R.layout.vb__bubble_widget_container, null, false) as ViewGroup

        // TODO: а что если экран повернули?
        val width = Resources.getSystem().displayMetrics.widthPixels
        val height = Resources.getSystem().displayMetrics.heightPixels
        /*
            В случае отсутствия стрелки containerView будет содержать отступы,
            при этом мы все же хотим знать их высоту конечно
         */containerView.addView(contentView)
        // This gives containerView the measured sizes that buildFor and reCalcPositions read.
        containerView.measure(
            View.MeasureSpec.makeMeasureSpec((width * screenWidthRatio).toInt(), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        // The lambda reads popupWindow only when clicked, after it is assigned below.
        bubbleWidget.setOnClickListener { popupWindow.dismiss() }

        val popupHeight = containerView.measuredHeight
        val popupWidth = containerView.measuredWidth
        bubbleWidget.measure(
                View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(popupHeight, View.MeasureSpec.EXACTLY)
        )
        popupWindow = PopupWindow(
                bubbleWidget,
                popupWidth,
                popupHeight
        )
        popupWindow.setBackgroundDrawable(null)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setOnDismissListener { afterDismissed?.invoke() }
    }

    companion object {
        // 0-1
        const val screenWidthRatio = 0.8
    }
}

/**
 * Bounds in window coordinates from getLocationInWindow plus measured size; an unmeasured view
 * yields an empty rect at its position.
 */
fun View.calculateRectInWindow(): RectF {
  val location = IntArray(2)
  getLocationInWindow(location)
  return RectF(
      location[0].toFloat(),
      location[1].toFloat(),
      (location[0] + measuredWidth).toFloat(),
      (location[1] + measuredHeight).toFloat()
  )
}
