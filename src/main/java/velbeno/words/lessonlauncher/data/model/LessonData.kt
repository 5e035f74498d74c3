package velbeno.words.lessonlauncher.data.model

import org.threeten.bp.ZonedDateTime
import velbeno.words.core.data.model.userschoolinfo.ProductInfo

/**
 * The lesson the card shows: one from a live room notification, or the next planned lesson of a
 * product. serverTimeOffset = server time - device time.
 */
sealed class LessonData {
    abstract val product: ProductInfo
    abstract val teacher: Teacher
    abstract val serverTimeOffset: Long
    abstract val lessonStartAt: ZonedDateTime
    open val room: LessonRoom? = null

    class ActiveLessonData(
        override val product: ProductInfo,
        override val teacher: Teacher,
        lessonRoom: LessonRoom,
        override val serverTimeOffset: Long,
        startLessonTime: ZonedDateTime
    ) : LessonData() {
        override val room: LessonRoom = lessonRoom
        override val lessonStartAt: ZonedDateTime = startLessonTime
    }

    class PlannedLessonData(
        override val product: ProductInfo,
        override val teacher: Teacher,
        override val serverTimeOffset: Long,
        startLessonTime: ZonedDateTime
    ) : LessonData() {
        override val lessonStartAt: ZonedDateTime = startLessonTime
    }
}
