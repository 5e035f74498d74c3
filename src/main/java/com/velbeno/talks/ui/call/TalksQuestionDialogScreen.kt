/*
 * Builds the single-action bottom sheet for the feature's time window. It shows a closed icon, a
 * title made from the stored availability start and end times, a fixed subtitle and one button.
 */
package com.velbeno.talks.ui.call

import android.content.Context
import android.text.SpannableStringBuilder
import com.velbeno.talks.R
import com.velbeno.talks.data.preferences.TalksPreferences
import javax.inject.Inject
import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen
import velbeno.words.core.util.ext.datetime.addMskIfRequired

class TalksQuestionDialogScreen @Inject constructor(
    private val context: Context,
    private val talksPreferences: TalksPreferences
) : SingleActionScreen(
    buildSingleActionDialog {
        setWrapContentForImage(true)
        setImageInt(R.drawable.ic_talks_closed)

        /**
         * The title joins the formatted start–end string, a space and whatever addMskIfRequired
         * returns. It is then flattened to a plain String, dropping any spans.
         */
        setDialogTitle(
            SpannableStringBuilder()
                .append(context.getString(R.string.talks_time_title_with_params, talksPreferences.talksAvailability.get().startTimeStringFormat, talksPreferences.talksAvailability.get().endTimeStringFormat))
                .append(" ")
                .append(addMskIfRequired(context))
                .toString()
        )
        setDialogSubtitleId(R.string.talks_time_description)
        setButtonTitleId(R.string.talks_time_action)
    }
)
