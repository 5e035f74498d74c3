/*
 * Shows a title above a row of five tappable star images and keeps a rating in _rate. The mode
 * setter resizes the title text and every star already built, while the rate setter and each
 * star's click handler both activate stars from the first up to the chosen one. Clicks change the
 * rating only after setRateListener has supplied a listener. The rating is saved into a RateState
 * and, on restore, pushed back through the rate setter and the listener.
 */
package velbeno.schoollesson.ui.rate.initial

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import velbeno.schoollesson.R

class RateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val showTitleSize = resources
        .getDimension(R.dimen.uikit__text_size__title1)
    private val editTitleSize = resources
        .getDimension(R.dimen.uikit__text_size__title3)

    private val showStarSize = resources
        .getDimension(R.dimen.rate_view_star_show_size)
        .toInt()

    private val titleText: TextView
    private val stars: List<ImageView>
    /**
     * Backing value for rate; stays 0 until a star is clicked, rate is set or state is restored.
     */
    private var _rate: Int = 0

    private var rateListener: ((Int) -> Unit)? = null
    /**
     * Defaults to SET, so the stars built in init use wrap-content sizing; assigning a mode later
     * re-applies title size and star dimensions to the existing views.
     */
    var mode: Mode = Mode.SET
        set(value) {
            field = value
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            stars.forEach { star ->
                val layoutParams: ViewGroup.LayoutParams = star.layoutParams
                layoutParams.width = starWidth
                layoutParams.height = starHeight
                // Assigning layoutParams back, not just mutating the fetched object, makes the
                // star request a layout with its new size.
                star.layoutParams = layoutParams
            }
        }

    var rate: Int
        get() = _rate
        set(value) {
            // Zero is ignored, leaving _rate and the stars unchanged.
            if (value == 0) {
                return
            }
            _rate = value
            // Stars up to and including index value - 1 are activated and the rest are not; value
            // 3 activates indices 0, 1 and 2, and any value above 5 activates all five.
            var isDeactivate = true
            stars.forEachIndexed { index, star ->
                star.isActivated = isDeactivate
                if (index == value - 1) {
                    isDeactivate = false
                }
            }
        }

    var title: String
        get() = titleText.text.toString()
        set(value) {
            titleText.text = value
        }

    /**
     * SET sizes stars to their drawable plus padding; SHOW forces a square of showStarSize pixels.
     */
    private val starWidth: Int
        get() = when (mode) {
            Mode.SET -> LinearLayout.LayoutParams.WRAP_CONTENT
            Mode.SHOW -> showStarSize
        }

    private val starHeight: Int
        get() = when (mode) {
            Mode.SET -> LinearLayout.LayoutParams.WRAP_CONTENT
            Mode.SHOW -> showStarSize
        }

    private val titleSize: Float
        get() = when (mode) {
            Mode.SET -> editTitleSize
            Mode.SHOW -> showTitleSize
        }

    /**
     * mode and the dimension fields are declared above this block, so they are initialised before
     * titleSize and buildStar read them here.
     */
    init {
        orientation = LinearLayout.VERTICAL
        LayoutInflater.from(context)
            .inflate(R.layout.view_rate_widget, this, true)
        titleText = findViewById(R.id.title)
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        stars = listOf(
            buildStar(),
            buildStar(),
            buildStar(),
            buildStar(),
            buildStar()
        )
        findViewById<LinearLayout>(R.id.stars_container)
            .run {
                stars.forEach { addView(it) }
            }
    }

    fun setRateListener(listener: (Int) -> Unit) {
        rateListener = listener
    }

    /**
     * The click listener reads stars only when a click arrives, after init has assigned the list.
     */
    private fun buildStar(): AppCompatImageView =
        AppCompatImageView(context)
            .apply {
                layoutParams = LinearLayout.LayoutParams(
                    starWidth,
                    starHeight
                )
                val padScale = context
                    .resources
                    .getDimension(R.dimen.spacing_xxsmall)
                    .toInt()
                setPadding(padScale, padScale, padScale, padScale)
                setImageResource(R.drawable.ic_lesson_rate_star)
                setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View) {
                        // Without a listener a click changes neither the stars nor _rate.
                        rateListener?.let {
                            var isDeactivate = true
                            stars.forEachIndexed { index, star ->
                                star.isActivated = isDeactivate
                                // Activation is set before this check, so the clicked star is
                                // itself activated; clicking the third star sets _rate to 3 and
                                // calls the listener with 3.
                                if (star == v) {
                                    _rate = index + 1
                                    it.invoke(_rate)
                                    isDeactivate = false
                                }
                            }
                        }
                    }
                })
            }

    override fun onSaveInstanceState(): Parcelable =
        RateState(super.onSaveInstanceState(), _rate)

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        state?.let {
            (it as? RateState)?.let { rateState ->
                val restoredRate = rateState.rate
                // The setter re-activates the stars, but a saved 0 leaves them untouched; the
                // listener then receives the restored value either way.
                rate = restoredRate
                rateListener?.invoke(restoredRate)
            }
        }
    }

    enum class Mode {
        SET,
        SHOW
    }

    private data class RateState(
        val parcel: Parcelable?,
        val rate: Int
    ) : BaseSavedState(parcel) {
        /**
         * Writes the parent state, then the rating; createFromParcel reads them back in that
         * order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(parcel, flags)
            out.writeInt(rate)
        }

        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<RateState> =
                object : android.os.Parcelable.Creator<RateState> {
                    override fun createFromParcel(parcel: Parcel): RateState =
                        RateState(
                            parcel.readParcelable(
                                RateState::class.java.classLoader
                            ),
                            parcel.readInt()
                        )

                    override fun newArray(size: Int): Array<RateState?> =
                        arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0
    }
}
