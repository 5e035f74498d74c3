/*
 * Turns one LessonData into the MobileLesson card state the lesson screen shows, as an RxJava
 * Function so it can sit in a map operator. apply hands off to mapState, which measures whole
 * minutes until the lesson start against a server-corrected clock and picks one builder by
 * distance, day and whether the teacher is absent. The builders share createTitle, createAvatar
 * and createMenu. Their subtitles go through buildSubtitle, where a pending reschedule found by
 * getRescheduleDate replaces the normal time text. Besides the input, only the teacher-late
 * preference and the product count from the feature request are read.
 */
package velbeno.words.lessonlauncher.ui.lesson.mapper

import android.content.Context
import io.reactivex.functions.Function
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.ResourcePicture
import velbeno.words.core.data.model.userschoolinfo.titleRes
import velbeno.words.core.util.ext.datetime.addMskIfRequired
import velbeno.words.core.util.ext.datetime.asMoscowTime
import velbeno.words.core.util.ext.datetime.format
import velbeno.words.core.util.ext.datetime.formatTimeOnly
import velbeno.words.core.util.ext.datetime.getTime
import velbeno.words.core.util.ext.datetime.isToday
import velbeno.words.core.util.ext.datetime.isTomorrow
import velbeno.words.lessonlauncher.LessonLauncherFeatureRequest
import velbeno.words.lessonlauncher.R
import velbeno.words.lessonlauncher.data.model.LessonData
import velbeno.words.lessonlauncher.data.preferences.TeacherIsLateVisiblePreferences
import velbeno.words.lessonlauncher.ui.lesson.models.MenuInfo
import velbeno.words.lessonlauncher.ui.lesson.models.MenuItem
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLesson
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonAction
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonBeforeStartLess60
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonBeforeStartMore60
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonEmpty
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonInProgress
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonTeacherLate
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonTeacherLateLess5
import velbeno.words.lessonlauncher.ui.lesson.models.TeacherAvatar

/**
 * This mapper converts LessonData into MobileLesson.
 */
class LessonStateMapper @Inject constructor(
    private val teacherIsLatePrefs: TeacherIsLateVisiblePreferences,
    private val featureRequest: LessonLauncherFeatureRequest,
    private val context: Context,
) : Function<LessonData, MobileLesson> {


    override fun apply(lessonInfo: LessonData): MobileLesson {
        return lessonInfo.mapState()
    }

    /**
     * The device clock plus serverTimeOffset gives server time, which is compared in Moscow time
     * with lessonStartAt. The minutes are whole and truncated, and negative once the start has
     * passed: a start 30 min 40 s ahead gives 30, one 90 s ago gives -1.
     */
    private fun LessonData.diffMinutes(): Int {
        val localTimeDiff = System.currentTimeMillis() + serverTimeOffset
        val now = Date(localTimeDiff).asMoscowTime()
        return now.until(this.lessonStartAt, ChronoUnit.MINUTES).toInt()
    }

    /**
     * Branch order matters. Lessons two or more days away are checked before the tomorrow and
     * today tests; a start after tomorrow that is nearer than two days shows as they do. A start on
     * a past day yields MobileLessonEmpty, and so do lessons whose teacher is absent for more than
     * 15 minutes.
     */
    private fun LessonData.mapState(): MobileLesson {
        val diffMinutes = this.diffMinutes()
        // Only an active lesson whose room carries a teacher-absent callback counts as absent, and
        // only then may the teacher-late casts below run.
        val lessonTeacherIsAbsent = this is LessonData.ActiveLessonData && room.teacherIsAbsentCallback != null
        return when {
            // Two days is 2880 minutes.
            diffMinutes >= TimeUnit.DAYS.toMinutes(2) -> mapBeforeStartMoreThan2Days(this)
            lessonStartAt.isTomorrow() -> mapBeforeStartTomorrow(this)
            lessonStartAt.isToday() -> when {
                // With an absent teacher, -20 gives the empty state, -10 the teacher-late state
                // and -3 the under-five-minutes state.
                lessonTeacherIsAbsent && diffMinutes < -15 -> MobileLessonEmpty

                lessonTeacherIsAbsent && diffMinutes in -15..-5 ->
                    mapTeacherLate(this as LessonData.ActiveLessonData)

                lessonTeacherIsAbsent && diffMinutes in -4..-1 ->
                    mapTeacherLateLess5(this as LessonData.ActiveLessonData)

                // An active lesson with the teacher present shows as in progress from minute 0
                // onward.
                this is LessonData.ActiveLessonData &&
                        (!lessonTeacherIsAbsent && diffMinutes <= 0) -> mapLessonInProgress(this)

                // A lesson starting today within the next hour gets the countdown card, for
                // example 45 minutes.
                diffMinutes <= 60 -> mapBeforeStart(diffMinutes, this)
                diffMinutes > 60 -> mapBeforeStartToday(this)
                else -> MobileLessonEmpty
            }
            diffMinutes > 0 -> mapBeforeStartMoreThan2Days(this)
            else -> MobileLessonEmpty
        }
    }

    /**
     * The room is read without a null check because ActiveLessonData is required here, and the
     * subtitle is a fixed string.
     */
    private fun mapLessonInProgress(info: LessonData.ActiveLessonData): MobileLessonInProgress {
        return MobileLessonInProgress(
            title = createTitle(info),
            subtitle = context.getString(R.string.mobile_lesson_lesson_started),
            avatar = createAvatar(info),
            menuInfo = createMenu(info),
            lessonLaunchParams = info.room.mapLessonLaunchParams(),
        )
    }


    /**
     * Without a reschedule, the subtitle wraps the full weekday, date and time, and
     * addMskIfRequired may add a Moscow time marker; the launch params are null when the lesson
     * has no room.
     */
    private fun mapBeforeStartMoreThan2Days(info: LessonData): MobileLesson {
        val subtitle = buildSubtitle(
            info,
            info.lessonStartAt.fullWeekDateAndTime()
        ) {
            context.getString(R.string.mobile_lesson_time_subtitle, it)
        }.addMskIfRequired(context = context)

        return MobileLessonBeforeStartMore60(
            title = createTitle(info),
            subtitle = subtitle,
            avatar = createAvatar(info),
            menuInfo = createMenu(info),
            action = MobileLessonAction.None,
            lessonLaunchParams = info.room?.mapLessonLaunchParams(),
        )
    }

    /**
     * Same shape as the two-day card, but only the time is shown, inside the tomorrow template.
     */
    private fun mapBeforeStartTomorrow(info: LessonData): MobileLesson {
        val subtitle = buildSubtitle(
            info,
            info.lessonStartAt.formatTimeOnly()
        ) {
            context.getString(R.string.tomorrow_date_format, it)
        }.addMskIfRequired(context)

        return MobileLessonBeforeStartMore60(
            title = createTitle(info),
            subtitle = subtitle,
            avatar = createAvatar(info),
            menuInfo = createMenu(info),
            action = MobileLessonAction.None,
            lessonLaunchParams = info.room?.mapLessonLaunchParams(),
            )
    }

     /**
      * Same as the tomorrow card but with the today template; it is used for lessons today more
      * than 60 minutes away.
      */
     private fun mapBeforeStartToday(info: LessonData): MobileLesson {
        val subtitle = buildSubtitle(
            info,
            info.lessonStartAt.formatTimeOnly()
        ) {
            context.getString(R.string.today_date_format, it)
        }.addMskIfRequired(context)

        return MobileLessonBeforeStartMore60(
            title = createTitle(info),
            subtitle = subtitle,
            avatar = createAvatar(info),
            menuInfo = createMenu(info),
            action = MobileLessonAction.None,
            lessonLaunchParams = info.room?.mapLessonLaunchParams(),
            )
    }

    /**
     * Fixed subtitle and no action, for the first minutes after the start while the teacher is
     * absent.
     */
    private fun mapTeacherLateLess5(info: LessonData.ActiveLessonData) = MobileLessonTeacherLateLess5(
        title = createTitle(info),
        subtitle = context.getString(R.string.mobile_lesson_teacher_late_less_5_subtitle),
        avatar = createAvatar(info),
        menuInfo = createMenu(info),
        lessonLaunchParams = info.room.mapLessonLaunchParams(),
    )

    private fun mapTeacherLate(info: LessonData.ActiveLessonData): MobileLesson {
        // The stored preference records the start time of the lesson a late report relates to,
        // plus a visibility flag.
        val isLateModel = teacherIsLatePrefs.get()

        val nextLessonTimeMilis = info.lessonStartAt.getTime()

        // If the stored time differs from this lesson's start, the disabled schedule action is
        // offered; in every other case there is no action.
        val action =
            if (isLateModel.nextLessonDateTime != nextLessonTimeMilis) MobileLessonAction.Action(
                openScheduleScreen = true,
                text = R.string.mobile_lesson_teacher_late_action,
                isEnabled = false,
                    isLoading = false
            )
            else if (isLateModel.nextLessonDateTime == nextLessonTimeMilis && !isLateModel.isVisible)
                MobileLessonAction.None
            else MobileLessonAction.None

        // Differing stored time gives the late subtitle; the same time with the flag off gives the
        // sent subtitle; the same time with the flag on gives an empty subtitle.
        val warning = when {
            isLateModel.nextLessonDateTime != nextLessonTimeMilis -> {
                context.getString(R.string.mobile_lesson_teacher_late_subtitle)
            }
            isLateModel.nextLessonDateTime == nextLessonTimeMilis && !isLateModel.isVisible -> {
                context.getString(R.string.mobile_lesson_teacher_late_sent_subtitle)
            }
            else -> { "" }
        }

        return MobileLessonTeacherLate(
            title = createTitle(info),
            subtitle = warning,
            avatar = createAvatar(info),
            action = action,
            menuInfo = createMenu(info),
            lessonTime = info.lessonStartAt,
            teacherLateCallback = info.room.teacherIsAbsentCallback!!,
            lessonLaunchParams = info.room.mapLessonLaunchParams(),
        )
    }

    /**
     * difference is the minutes until the start, between 60 and below zero as mapState supplies
     * it.
     */
    private fun mapBeforeStart(
        difference: Int,
        lessonData: LessonData
    ): MobileLesson {
        val rescheduleDate: ZonedDateTime? = getRescheduleDate(lessonData)

        // The plural form for difference is passed as fallbackTime, so without a reschedule the
        // builder gets it as the date argument next to difference.
        val subtitle = context.resources.getQuantityString(R.plurals.minutes_plural, difference)
            .run {
                buildSubtitle(
                    lessonData,
                    subtitleBuilder = { date ->
                        context.getString(R.string.mobile_lesson_in_time_subtitle, difference, date)
                    },
                    fallbackTime = this
                )
            }

        // From five minutes before the start, a disabled enter-lesson action appears unless a
        // reschedule is pending; further out there is no action.
        val action = when {
            difference <= 5 && rescheduleDate != null -> MobileLessonAction.None
            difference <= 5 && rescheduleDate == null -> {
                MobileLessonAction.Action(
                    openScheduleScreen = false,
                    text = R.string.mobile_lesson_enter_lesson_action,
                    isEnabled = false,
                    isLoading = false
                )
            }
            else -> MobileLessonAction.None
        }
        return MobileLessonBeforeStartLess60(
            title = createTitle(lessonData),
            subtitle = subtitle,
            avatar = createAvatar(lessonData),
            menuInfo = createMenu(lessonData),
            action = action,
            lessonLaunchParams = lessonData.room?.mapLessonLaunchParams(),
            )
    }


    private fun createTitle(lessonData: LessonData): String {
        // The product teacher's name wins over the lesson's own teacher; for example, type "Group"
        // and name "Anna" give "Group, Anna", and a null or empty name leaves just the type.
        val lessonType = context.getString(lessonData.product.flowType.titleRes())
        val teacherName = lessonData.product.teacher?.name ?: lessonData.teacher?.name
        return buildString {
            append(lessonType)
            if (!teacherName.isNullOrEmpty()) {
                append(", ")
                append(teacherName)
            }
        }
    }


    /**
     * Only the product teacher is used; a missing teacher or avatar falls back to the placeholder.
     */
    private fun createAvatar(lessonData: LessonData): TeacherAvatar {
        val teacher = lessonData.product.teacher
        return if (teacher == null || teacher.avatar == null) {
            TeacherAvatar.PlaceholderAvatar(
                picture = ResourcePicture(R.drawable.ic_teacher_placeholder)
            )
        } else {
            TeacherAvatar.TeacherProductAvatar(
                teacherAvatar = ImagePicture(teacher.avatar!!),
                productAvatar = ResourcePicture(R.drawable.ic_product_flag),
            )
        }
    }

    private fun createMenu(lessonData: LessonData): MenuInfo {
        val product = lessonData.product
        val nextLessonTime = product.nextLessonTime
        val nextLessonInfo = product.lessons.nextLessonInfo
        val reschedule = nextLessonInfo?.reschedule
        val teacherData = lessonData.product.teacher
        val items = mutableListOf<MenuItem>()
        // Reschedule needs a known next lesson time and no pending reschedule, and cancel needs
        // one, so at most one of the two appears.
        if (nextLessonTime != null && reschedule == null) {
            items.add(MenuItem.RescheduleLesson(product.id))
        }
        if (reschedule != null) {
            items.add(MenuItem.CancelReschedule(product.id))
        }
        if (teacherData != null) {
            items.add(MenuItem.ContactTeacher(teacherData.id))
        }
        // The schedule item is shown only when the user has two or more products.
        if (featureRequest.getProductsCount() >=2) {
            items.add(MenuItem.OpenSchedule)
        }
        // An empty list maps to MenuInfo.None rather than an empty menu.
        return if (items.isNotEmpty()) MenuInfo.HasMenu(items)
        else MenuInfo.None
    }

    private fun buildSubtitle(
        lessonData: LessonData,
        fallbackTime: String,
        subtitleBuilder: (String) -> String,
    ): String {
        val rescheduleDate: ZonedDateTime? = getRescheduleDate(lessonData)

        // A reschedule date is formatted as day, short month and time in Moscow time.
        val dateFormatted = rescheduleDate?.format("dd MMM, H:mm") ?: fallbackTime

        // A pending reschedule always overrides the caller's template, so subtitleBuilder runs
        // only when there is none.
        return if (rescheduleDate != null) {
            context.getString(R.string.mobile_lesson_reschedule_subtitle, dateFormatted)
        } else {
            subtitleBuilder(dateFormatted)
        }
    }

    /**
     * This returns null when the next lesson info, its reschedule or its start is missing.
     */
    private fun getRescheduleDate(lessonData: LessonData): ZonedDateTime? {
        val nextLessonInfo = lessonData.product.lessons.nextLessonInfo
        val reschedule = nextLessonInfo?.reschedule
        return reschedule?.from?.asMoscowTime()
    }
}
