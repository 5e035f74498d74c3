/*
 * A custom button whose label, trailing details icon and active or inactive look follow the
 * TalksButtonState assigned to state. The enabled state shows the styled text, or a default string
 * when none is set, and the empty-balance state shows a pay label. The offline state shows the
 * icon and widens the right padding for it. Its label is either a time range or a short
 * placeholder, chosen by the measured width, so it is checked again after layout.
 */
package com.velbeno.talks.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout
import com.velbeno.talks.R
import com.velbeno.talks.ui.showcase.TalksButtonState
import kotlin.properties.Delegates
import velbeno.uikit.ext.getDpToPx
import velbeno.uikit.widget.BaseUIButton
import velbeno.words.core.util.ext.datetime.addMskIfRequired

class StartTalksButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseUIButton(context, attrs, defStyleAttr) {

    private val textView: TextView
    private val detailsIcon: View

    var activeText: String

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.UIKitButton, defStyleAttr, 0)
        try {
            // If the text attribute is missing, the talks_begin string is used; recycle runs in
            // finally so the typed array is released even if reading fails.
            activeText = a.getString(R.styleable.UIKitButton_text) ?: context.getString(R.string.talks_begin)
        } finally {
            a.recycle()
        }
        textView = findViewById(R.id.uikit__button__text)
        detailsIcon = findViewById(R.id.iv_question)

        // Setting the initial state value does not run the observer, so in the layout editor the
        // enabled look is applied here by hand.
        if (isInEditMode) {
            detailsIcon.visibility = GONE
            textView.setPadding(textView.paddingLeft, textView.paddingTop, getDpToPx(16), textView.paddingBottom)
            stateActive()
            textView.text = activeText
        }
    }

    fun setDetailsClickListener(listener: OnClickListener) {
        detailsIcon.setOnClickListener(listener)
    }

    /**
     * Runs on every assignment, including assigning the same state again, but not for the initial
     * TalksEnabled value.
     */
    var state: TalksButtonState by Delegates.observable<TalksButtonState>(TalksButtonState.TalksEnabled) { _, _, newState ->
        when (newState) {
            is TalksButtonState.TalksEmptyBalance -> {
                detailsIcon.visibility = View.GONE
                textView.setPadding(textView.paddingLeft, textView.paddingTop, getDpToPx(16), textView.paddingBottom)
                stateActive()
                textView.setText(R.string.talks_pay)
            }
            is TalksButtonState.TalksOffline -> {
                detailsIcon.visibility = View.VISIBLE
                textView.setPadding(
                    textView.paddingLeft,
                    textView.paddingTop,
                    getDpToPx(16) + getDpToPx(24),
                    textView.paddingBottom
                )
                stateInactive()
                updateInactiveText(newState.startTime, newState.endTime)
                parent.requestLayout()
                // The text depends on the measured width, so refresh it once the layout is done
                doOnLayout {
                    // The identity check skips this refresh if state was replaced before the
                    // layout finished.
                    if (state === newState) updateInactiveText(
                        newState.startTime,
                        newState.endTime
                    )
                }
            }
            is TalksButtonState.TalksEnabled -> {
                detailsIcon.visibility = View.GONE
                textView.setPadding(textView.paddingLeft, textView.paddingTop, getDpToPx(16), textView.paddingBottom)
                stateActive()
                textView.text = activeText
            }
        }
    }

    private fun updateInactiveText(starTime: String, endTime: String) {
        textView.text = if (shouldUseZzz()) "Zzz.."
        else context.getString(R.string.talks_time_title_with_params, starTime, endTime).addMskIfRequired(context)
    }

    /**
     * Example: a match_parent button measured at 280 dp shows Zzz.., while one at 320 dp, or any
     * button with a fixed or wrap_content width, shows the time range. Before the first layout
     * measuredWidth is 0, so a match_parent button starts with Zzz.. until the refresh after
     * layout.
     */
    private fun shouldUseZzz(): Boolean =
        layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT && measuredWidth <= getDpToPx(300)

}
