/*
 * Flexbox slot that holds at most one ChipWidget, which can be taken out while dragging and put
 * back later. init creates the chip, sizes the disabled cover to match it and sets the filled
 * background. extractChip and injectChip then move the chip out and in, switching the chip between
 * its drag and static backgrounds. The holder and its chip get the same key, stored in each view's
 * tag.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.google.android.flexbox.FlexboxLayout

import velbeno.words.selfstudy.R

class BottomChipHolderWidget @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attr, defStyle), ChipHolder {

    /**
     * The key must be set, as init does, before it is read, because the tag is cast to Int.
     */
    override var key: Int
        get() = tag as Int
        set(any) {
            tag = any
        }

    private val layoutId = R.layout.view_chip_bottom_holder_widget

    private val fullBackgroundId = R.drawable.view_word_chip_enabled_bg
    private val disabledCover: View

    private var chip: ChipWidget? = null

    init {
        LayoutInflater.from(context).inflate(layoutId, this)
        disabledCover = this.findViewById(R.id.chip_disabled_view)

        layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        // With clipping off, children may draw beyond the holder's bounds.
        clipToPadding = false
        clipChildren = false
    }

    fun init(text: String, index: Int) {
        chip = ChipWidget(context)
        chip?.setText(text)
        chip?.key = index
        key = index
        addView(chip)

        // measure the chip so the disabled cover gets its size
        chip?.apply {
            // measure(0, 0) passes UNSPECIFIED specs, so the chip takes its natural wrap-content
            // size, and the cover is given those same pixels.
            measure(0, 0)
            layout(0, 0, measuredWidth, measuredHeight)
            val lp = disabledCover.layoutParams
            lp.width = measuredWidth
            lp.height = measuredHeight
            disabledCover.layoutParams = lp
        }
        setFullAppearance()
    }

    /**
     * Returns the chip with its drag background set, or null if the holder was empty; afterwards
     * getChip returns null until a chip is injected.
     */
    override fun extractChip(): ChipWidget? {
        val chipToExtract = chip
        chip = null
        removeView(chipToExtract)
        setEmptyAppearance()
        chipToExtract?.setDragBg()
        return chipToExtract
    }

    override fun injectChip(chipView: ChipWidget?) {
        // A null chip is ignored and a second chip is refused, so the holder never holds more than
        // one.
        if (chipView == null || chip != null) return
        // Gives the incoming chip fresh wrap-content params, whatever params it carried before.
        chipView.layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        chip = chipView
        addView(chip)
        setFullAppearance()
        chip?.setStaticBg()
    }

    override fun getChip(): ChipWidget? = chip

    /**
     * The chip stays attached here; only the cover is raised above it and the chip switches to its
     * drag background.
     */
    override fun onDragStarted() {
        disabledCover.bringToFront()
        chip?.setDragBg()
        setEmptyAppearance()
    }

    private fun setFullAppearance() {
        background = ResourcesCompat.getDrawable(
                resources, fullBackgroundId, null
        )
    }

    private fun setEmptyAppearance() {
    }

}
