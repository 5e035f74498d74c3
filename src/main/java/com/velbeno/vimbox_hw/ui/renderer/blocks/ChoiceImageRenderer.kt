/*
 * Lays out the picture options of an image choice in a wrapping FlexboxLayout, one inflated
 * vb__item_image per option, with the option's caption rendered inside it. The picture itself is
 * not set here: ChoicePresenter pairs the view's children with the options by position and loads
 * each image, so children must be added in option order and nothing else.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VChoiceImage
import javax.inject.Inject

/**
 * Pick one of the pictures: the options side by side, two in a row, each its picture (loaded by
 * the presenter) and its caption.
 */
class ChoiceImageRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val delegate: ItemsRendererDelegate
) : PresentedViewRenderer<VChoiceImage, FlexboxLayout>(context) {

    /**
     * Wrapping makes options that do not fit on a row start a new row instead of shrinking.
     */
    override fun createView() = FlexboxLayout(context).apply { flexWrap = FlexWrap.WRAP }

    override fun fill(view: FlexboxLayout, item: VChoiceImage, presenterAttacher: PresenterAttacher<in View>) {
        // One spacing value serves as each option's inner padding and its right and bottom gap.
        val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        item.options.forEach { option ->
            val optionView = inflater.inflate(R.layout.vb__item_image, view, false) as LinearLayout
            optionView.setBackgroundResource(R.drawable.vb__bg_exercise_option)
            optionView.setPadding(margin, margin, margin, margin)
            delegate.renderInto(optionView.findViewById(R.id.caption), option.caption, presenterAttacher)
            // A width of 0 with flexBasisPercent 0.48 makes each option 48% of the row. Two
            // options take 96% of the row (960px of a 1000px row), which leaves the remainder for
            // their right margins. A third option wraps to the next row.
            view.addView(optionView, FlexboxLayout.LayoutParams(0, FlexboxLayout.LayoutParams.WRAP_CONTENT).apply {
                flexBasisPercent = 0.48f
                setMargins(0, 0, margin, margin)
            })
        }
    }
}
