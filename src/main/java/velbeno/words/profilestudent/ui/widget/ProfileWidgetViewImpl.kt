/*
 * Renders each state of the student profile home-screen widget into RemoteViews and pushes it to
 * the AppWidgetManager for the one widget id this instance holds. Each public show method inflates
 * a layout, fills in texts and visibility, attaches click PendingIntents and ends with
 * updateAppWidget. The active-lesson state picks one of four sub-renderers from the minute offset
 * of the next lesson; those sub-renderers only modify the RemoteViews they are given. Every click
 * is built by createClick, which wraps the real target intent in a broadcast to
 * ProfileWidgetProvider together with page and control labels.
 */
package velbeno.words.profilestudent.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import org.threeten.bp.ZonedDateTime

import velbeno.words.core.data.model.userschoolinfo.BalanceInfo
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.data.model.userschoolinfo.RescheduleInfo
import velbeno.words.core.domain.deeplink.DeepLinkProcessor
import velbeno.words.core.util.ext.withSpan
import velbeno.words.core.util.ext.datetime.diffMinutes
import velbeno.words.profilecore.ProfileCoreFeatureRequest
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.ui.balance.BalanceInfoFormat
import velbeno.words.profilestudent.utils.ui.LessonInfoTextFormatter

/**
 * One instance serves one widget: id is both the target of every updateAppWidget call and the
 * request code of every PendingIntent built here.
 */
class ProfileWidgetViewImpl(
        val id: Int,
        private val context: Context,
        private val appWidgetManager: AppWidgetManager,
        private val textFormatter: LessonInfoTextFormatter,
        private val featureRequest: ProfileCoreFeatureRequest
) : ProfileWidgetView {

    /**
     * Error layout in which a tap anywhere on the body opens the app, labelled as the
     * multi-widgets error page.
     */
    override fun showErrorState() {
        RemoteViews(context.packageName, R.layout.widget_profile_multiwdgets_error).apply {
            setOnClickPendingIntent(R.id.body, createOpenAppClick("widget: multiwdgets error"))
            appWidgetManager.updateAppWidget(id, this)
        }
    }

    override fun showDefaultState() {
        showViewWithButton("widget: other error", R.string.widget_profile_error)
    }

    /**
     * A text of -1 (the default) keeps the layout's own message, and any other resource id
     * replaces it. Only the retry button gets a click, which opens the app tagged with page.
     */
    private fun showViewWithButton(page: String, @StringRes text: Int = -1) {
        RemoteViews(context.packageName, R.layout.widget_profile_empty_layout).apply {
            if (text!= -1) setTextViewText(R.id.text_error_loading, context.getString(text))
            setOnClickPendingIntent(R.id.button_retry_loading, createOpenAppClick(page))
            appWidgetManager.updateAppWidget(id, this)
        }
    }

    override fun showUnAuthState() {
        showViewWithButton("widget: need auth")
    }

    override fun showStudentFreeLessonState() {
        initSimpleTextWidget(
                R.string.profile_student_free_lesson_title,
                R.string.profile_student_free_lesson_subtitle,
                "widget: trial",
                "trial"
        )
    }

    override fun showStudentRequestLessonState() {
        initSimpleTextWidget(
                R.string.profile_request_lesson_sended_title,
                R.string.profile_request_lesson_sended,
                "widget: next lesson",
                "open app"
        )
    }

    override fun showStudentWaitTeacherState() {
        initSimpleTextWidget(
                R.string.lesson_request_sent_title,
                R.string.profile_wait_teacher_description,
                "widget: trial",
                "trial"
        )
    }

    override fun showStudentPausedState(date: ZonedDateTime?) {
        RemoteViews(context.packageName, R.layout.widget_profile_paused_layout).apply {
            // The date may be null and is passed to the formatter unchanged.
            val date = textFormatter.formatDateLikeInProfile(date)
            setTextViewText(R.id.text_profile_next_lesson_time, date)
            setOnClickPendingIntent(R.id.body, createOpenAppClick("widget: vacation"))
            appWidgetManager.updateAppWidget(id, this)
        }
    }

    /**
     * Shared by the three pre-lesson states: the title and description go on the info layout with
     * the go icon, and a body tap opens the app tagged with callback.
     */
    private fun initSimpleTextWidget(
            @StringRes title: Int,
            @StringRes description: Int,
            callback: String,
            action: String
    ) {
        RemoteViews(context.packageName, R.layout.widget_profile_prelesson_info_layout).apply {
            setTextViewText(R.id.text_profile_school_info_title, context.getString(title))
            setTextViewText(R.id.text_profile_school_info_description, context.getString(description))
            setOnClickPendingIntent(R.id.body, createOpenAppClick(callback))
            setImageViewResource(R.id.image_profile_school_info_pic, R.drawable.ic_svg_go)
            appWidgetManager.updateAppWidget(id, this)
        }
    }

    override fun showStudentActiveState(schoolInfo: ProductInfo) {
        RemoteViews(context.packageName, R.layout.widget_profile_lesson_info_layout).apply {
            val time = schoolInfo.lessons.nextLessonInfo?.nextLessonStart
            // With no next lesson start, the future view is drawn with a null date, so the time
            // text is whatever formatDateLikeInProfile gives for null.
            if (time == null) {
                showStudentActiveStateLessonInFuture(schoolInfo.balance, this, time)
            } else {
                // The diffMinutes result is shifted by one before banding: -50..0 is in progress,
                // 1..5 is almost starting, 6..60 is soon, and anything else, including values
                // below -50, is future. For example, a raw 4 becomes 5 and gives the almost-start
                // view, while a raw 5 becomes 6 and gives the soon view.
                val diffMins = time.diffMinutes() + 1
                when {
                    -50 <= diffMins && diffMins <= 0 -> {
                        showStudentActiveStateLessonInProgress(this)
                    }
                    1 <= diffMins && diffMins <= 5 -> {
                        showStudentActiveStateLessonAlmostStart(this, time)
                    }
                    6 <= diffMins && diffMins <= 60 -> {
                        showStudentActiveStateLessonSoon(diffMins, schoolInfo.balance, this, time)
                    }
                    else -> {
                        showStudentActiveStateLessonInFuture(schoolInfo.balance, this, time)
                    }
                }
            }
            // Nothing reaches the widget until this call, after the chosen sub-renderer has
            // modified this RemoteViews.
            appWidgetManager.updateAppWidget(id, this)
        }
    }

    /**
     * Shows the formatted date with the balance row and hides the enter-class button; the balance
     * link and the body carry the same page label.
     */
    private fun showStudentActiveStateLessonInFuture(
            balance: BalanceInfo,
            widgetView: RemoteViews,
            dateTime: ZonedDateTime?
    ) = widgetView.apply {
        attachBalance(balance, this, "widget: next lesson")
        val date = textFormatter.formatDateLikeInProfile(dateTime)
        setTextViewText(R.id.text_profile_next_lesson_time, date)
        setViewVisibility(R.id.tv_enter_to_class, View.GONE)
        setViewVisibility(R.id.ll_balance_layout, View.VISIBLE)
        setOnClickPendingIntent(R.id.body, createOpenAppClick("widget: next lesson"))
    }

    private fun showStudentActiveStateLessonSoon(
            min: Int, balanceInfo: BalanceInfo,
            widgetView: RemoteViews,
            dateTime: ZonedDateTime
    ) = widgetView.apply {
        // min arrives in 6..60. Values 16..60 label the clicks as an hour away and 6..15 as 15
        // minutes away, so min 20 gives the hour label and min 10 the 15-minute one.
        val callback = if (16 <= min && min <= 60) {
            "widget: lesson in an hour"
        } else {
            "widget: lesson in 15 minutes"
        }
        attachBalance(balanceInfo, this, callback)
        setOnClickPendingIntent(R.id.body, createOpenAppClick(callback))
        // Two-line text: the formatted date, then the less-than-an-hour note at SECOND_STRING_MULT
        // (0.7) of the base size.
        val text = SpannableStringBuilder()
                .append(textFormatter.formatDateLikeInProfile(dateTime))
                .append('\n')
                .append(SpannableString(context.getString(R.string.widget_lesson_less_then_hour))
                        .withSpan(RelativeSizeSpan(SECOND_STRING_MULT)))
        setTextViewText(R.id.text_profile_next_lesson_time, text)
        setViewVisibility(R.id.tv_enter_to_class, View.GONE)
        setViewVisibility(R.id.ll_balance_layout, View.VISIBLE)
    }

    /**
     * Near-start view: swaps the balance row for a blue enter-class button that opens the
     * join_lesson deep link, while a body tap only opens the app.
     */
    private fun showStudentActiveStateLessonAlmostStart(
        widgetView: RemoteViews,
        dateTime: ZonedDateTime
    ) = widgetView.apply {
        val date = textFormatter.formatDateLikeInProfile(dateTime)
        setTextViewText(R.id.text_profile_next_lesson_time, date)
        setViewVisibility(R.id.tv_enter_to_class, View.VISIBLE)
        setViewVisibility(R.id.ll_balance_layout, View.GONE)
        setTextColor (
                R.id.tv_enter_to_class,
                ContextCompat.getColor(context, R.color.velbeno_text_blue_king)
        )
        setOnClickPendingIntent(R.id.body, createOpenAppClick("widget: lesson in a minute"))
        val text = SpannableStringBuilder()
                .append(date)
                .append('\n')
                .append(SpannableString(context.getString(R.string.widget_lesson_less_then_5_minute))
                        .withSpan(RelativeSizeSpan(SECOND_STRING_MULT)))
        // This two-line text replaces the plain date set above, adding the under-5-minutes note at
        // reduced size.
        setTextViewText(R.id.text_profile_next_lesson_time, text)

        setOnClickPendingIntent(
                R.id.tv_enter_to_class,
                createClick(createProfileClickIntent(), "widget: lesson in a minute", "enter the room")
        )
    }

    /**
     * In-progress view: the same button swap as almost-start, but in red, with the time field
     * replaced by a fixed title string.
     */
    private fun showStudentActiveStateLessonInProgress(widgetView: RemoteViews) {
        widgetView.apply {
            setTextViewText(
                    R.id.text_profile_next_lesson_time,
                    context.getString(R.string.next_lesson_title_2))
            setViewVisibility(R.id.tv_enter_to_class, View.VISIBLE)
            setViewVisibility(R.id.ll_balance_layout, View.GONE)
            setTextColor(
                    R.id.tv_enter_to_class,
                    ContextCompat.getColor(context, R.color.velbeno_button_red_alternative)
            )
            setOnClickPendingIntent(R.id.body, createOpenAppClick("widget: lesson is started"))
            setOnClickPendingIntent(
                    R.id.tv_enter_to_class,
                    createClick(createProfileClickIntent(), "widget: lesson is started", "enter the room")
            )
        }
    }

    /**
     * Fills the balance title, value and value color from count through BalanceInfoFormat, and
     * links the more label to the payment intent under the caller's page label, so a view's
     * balance tap and body tap share that label.
     */
    private fun attachBalance(balance: BalanceInfo, widgetView: RemoteViews, page: String) {
        val count = balance.count
        widgetView.apply {
            setTextViewText(R.id.tv_balance, BalanceInfoFormat.getBalanceTitle(context, count, ""))
            setTextViewText(R.id.tv_balance_value, BalanceInfoFormat.getBalanceCount(context, count))
            setTextColor(R.id.tv_balance_value, BalanceInfoFormat.getBalanceColor(context, count))
            setOnClickPendingIntent(
                    R.id.tv_balance_more,
                    createClick(createPaymentClickIntent(), page, "to the payment page")
            )
        }
    }

    /**
     * Reschedule layout: the time field shows the transfer date that the formatter derives from
     * RescheduleInfo, and the body opens the app.
     */
    override fun showStudentActiveStateCancelShift(info: RescheduleInfo) {
        RemoteViews(context.packageName, R.layout.widget_profile_lesson_shiftcancel_info_layout).apply {
            setTextViewText(R.id.text_profile_next_lesson_time, textFormatter.getTransferDateFormat(info))
            setOnClickPendingIntent(R.id.body, createOpenAppClick("widget: waiting for lesson transfer"))
            appWidgetManager.updateAppWidget(id, this)
        }
    }

    //item click
    private fun createClick(intent: Intent, page: String, control: String): PendingIntent {
        // The broadcast carries the real intent under SRC plus the page and control labels.
        // PendingIntent matching ignores extras and the request code is always id, so the action
        // control + page is what keeps taps such as "open app" and "enter the room" apart;
        // FLAG_UPDATE_CURRENT then only refreshes the extras of a PendingIntent with the same
        // action.
        var action = Intent(context, ProfileWidgetProvider::class.java).apply {
            setAction(control + page)
            putExtra("SRC", intent)
            putExtra("page", page)
            putExtra("control", control)
        }
        return PendingIntent.getBroadcast(context, id, action, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Targets the splash activity class supplied by featureRequest, under the control label "open
     * app".
     */
    private fun createOpenAppClick(page: String): PendingIntent {
        val intent = Intent(
                        context,
                        featureRequest.splashActivityClass.java
                )
        return createClick(intent, page, "open app")
    }

    /**
     * The payment intent comes ready-made from featureRequest and is only wrapped here.
     */
    private fun createPaymentClickIntent(): Intent = featureRequest.schoolPaymentIntent


    /**
     * Explicit intent to the main activity with ACTION_VIEW and the join_lesson deep link, limited
     * to this package. NEW_TASK is required to start an activity outside an activity context, and
     * CLEAR_TOP clears any activities above an existing instance in the task.
     */
    private fun createProfileClickIntent() =
            Intent(context, featureRequest.mainActivityClass.java).apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(DeepLinkProcessor.generateDeepLink("join_lesson"))
                `package` = context.packageName
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

    companion object {
        /**
         * Relative size of the second line in the two-line time texts: 0.7 of the base size.
         */
        const val SECOND_STRING_MULT = 0.7f
    }
}
