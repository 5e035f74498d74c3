/*
 * Chooses which lessons to show from live room notifications and the user's products.
 * Notifications whose room has not ended on the server clock become ActiveLessonData, each paired
 * with a product by teacher id, else the product with the earliest recent lesson, else a
 * placeholder. Only when none survive is one PlannedLessonData built from the product with the
 * nearest not-started lesson, or an empty list returned. The class holds no state.
 */
package velbeno.words.lessonlauncher.domain.mapper

import java.util.Date
import java.util.concurrent.TimeUnit
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.data.model.userschoolinfo.TeacherInfo
import velbeno.words.core.util.ext.datetime.asMoscowTime
import velbeno.words.core.util.ext.datetime.getTime
import velbeno.words.lessonlauncher.data.model.LessonData
import velbeno.words.lessonlauncher.data.model.LessonNotification
import velbeno.words.lessonlauncher.data.model.LessonRoom
import velbeno.words.lessonlauncher.data.model.Teacher
import timber.log.Timber

class LessonDataSelector {

    fun selectLessonData(
        lessonNotifications: List<LessonNotification>,
        products: List<ProductInfo>,
        serverTimeOffset: Long, // timeOffset == serverTime - userTime
        userTime: Long, // Date().time
    ): List<LessonData> {
        // Shifts device time onto the server clock; e.g. userTime 1,000,000 with offset 5,000
        // gives 1,005,000.
        val adjustedServerTime = userTime + serverTimeOffset
        // A notification is kept while time since startAt is at most the room length, endAt minus
        // startAt or 50 minutes when endAt is null; e.g. startAt 0 with no endAt keeps 3,000,000
        // ms and drops 3,000,001. Rooms not yet started give a negative elapsed time and are kept.
        val activeLessonsData = lessonNotifications

            // filter by lesson end time
            .filter { adjustedServerTime - it.room.startAt <= it.room.endAt?.let { end -> end - it.room.startAt } ?: TimeUnit.MINUTES.toMillis(DEFAULT_LESSON_DURATION_MINUTES) }

            .map { notification ->
                val activeLessonProduct = findProduct(
                    teacherId = notification.teacher.id,
                    products = products
                )
                    ?: getNextProductWithLesson(
                        userTime = userTime,
                        products = products
                    )
                    ?: createEmptyProduct(notification)

                // Start time uses the device's default zone, while the planned branch converts
                // with asMoscowTime.
                LessonData.ActiveLessonData(
                    product = activeLessonProduct,
                    teacher = notification.teacher,
                    lessonRoom = notification.room,
                    serverTimeOffset = serverTimeOffset,
                    startLessonTime = ZonedDateTime.ofInstant(
                        Instant.ofEpochMilli(notification.room.startAt),
                        ZoneId.systemDefault()
                    )
                )
            }

        return if (activeLessonsData.isNotEmpty()) {
            activeLessonsData
        } else {
            val nextProductWithTimeAfterUserTime = getNextProductWithNotStartedLesson(userTime, products)

            val plannedLessonData = nextProductWithTimeAfterUserTime?.let { product ->
                val nextLessonStart = product.lessons.nextLessonInfo?.nextLessonStart?.getTime() ?: 0L

                // A next start still ahead of userTime is shown, otherwise the lesson after it; a
                // missing next start counts as 0 and so falls through to the after-next lesson.
                val nextLessonTime = (if (nextLessonStart - userTime >= 0) product.lessons.nextLessonInfo?.nextLessonStart
                else product.lessons.afterNextLessonInfo?.nextLessonStart)

                val teacher = Teacher(
                    id = product.teacher?.id ?: -1,
                    name = product.teacher?.name.orEmpty(),
                    avatarUrl = product.teacher?.avatar.orEmpty()
                )

                // A null lesson time falls back to Date(-1), one millisecond before the epoch.
                LessonData.PlannedLessonData(
                    product = product,
                    teacher = teacher,
                    serverTimeOffset = serverTimeOffset,
                    startLessonTime = nextLessonTime?.asMoscowTime() ?: Date(-1).asMoscowTime()
                )
            }
            if (plannedLessonData != null) listOf(plannedLessonData) else emptyList()
        }
    }

    /**
     * Returns the first product with this teacher id; several matches are logged through Timber as
     * an IllegalStateException, but the first is still returned.
     */
    private fun findProduct(
        teacherId: Long,
        products: List<ProductInfo>,
    ): ProductInfo? {
        val filtered = products.filter { it.teacher?.id == teacherId }

        if (filtered.size > 1) {
            val message = "Filtering by teacher doesn't work well, more than 1 products found: " +
                "count = ${filtered.size} .Add additional filtering by lesson start time to this method."
            Timber.e(IllegalStateException(message))
        }
        return filtered.firstOrNull()
    }

    // selecting products whose next lesson has not started yet or started less than 50 minutes ago
    private fun getNextProductWithLesson(
        userTime: Long,
        products: List<ProductInfo>,
    ): ProductInfo? {
        // toMinutes truncates, so a lesson begun 50 minutes 59 seconds ago still passes while 51
        // minutes does not; future lessons always pass. The earliest nextLessonTime wins, and the
        // !! holds because nulls were filtered out.
        return products
            .filter { product ->
                val nextLessonTime = product.nextLessonTime
                nextLessonTime != null &&
                    TimeUnit.MILLISECONDS.toMinutes(userTime - nextLessonTime.getTime()) <= DEFAULT_LESSON_DURATION_MINUTES
            }
            .minByOrNull { it.nextLessonTime!!.getTime() }
    }

    //idea is to choose between nearest lesson and lesson that not started yet
    private fun getNextProductWithNotStartedLesson(
        userTime: Long,
        products: List<ProductInfo>,
    ): ProductInfo? =
        products
            .filter { product ->
                getNearestNotStartedLessonTime(product, userTime) != null
            }
            .minByOrNull { product ->
                getNearestNotStartedLessonTime(product, userTime)!!
            }

    // minutes until the nearest lesson that has not started yet, null if both lessons have started
    private fun getNearestNotStartedLessonTime(product: ProductInfo, userTime: Long): Long? {
        // A missing time becomes 0, giving a negative difference that is skipped;
        // getNextProductWithNotStartedLesson calls this twice per product, to filter and to rank.
        val nextLessonTime = product.nextLessonTime?.getTime() ?: 0L
        val afterNextLessonTime = product.afterNextLessonTime?.getTime() ?: 0L

        // toMinutes truncates toward zero, so a lesson 30 seconds past gives 0 and still counts as
        // not started; 90,000 ms ahead gives 1.
        val nextLessonInMinutes = TimeUnit.MILLISECONDS.toMinutes(nextLessonTime - userTime)
        val afterNextLessonInMinutes = TimeUnit.MILLISECONDS.toMinutes(afterNextLessonTime - userTime)

        // The next lesson wins whenever it is ahead; the after-next one is used only once the next
        // has passed.
        return when {
            nextLessonInMinutes >= 0 -> nextLessonInMinutes
            afterNextLessonInMinutes >= 0 -> afterNextLessonInMinutes
            else -> null
        }
    }

    /**
     * Placeholder with id 0 carrying the notification's teacher, so ActiveLessonData always gets a
     * product; avatar stays empty while avatarUrl is copied.
     */
    private fun createEmptyProduct(notification: LessonNotification): ProductInfo {
        return ProductInfo(
            id = 0,
            flowType = MobileFlowType.NonNative(),
            status = MultiProductStatus.RegularLessons,
            teacher = TeacherInfo(
                id = notification.teacher.id,
                hasOwnTeacher = false,
                name = notification.teacher.name,
                avatar = "",
                avatarUrl = notification.teacher.avatarUrl
            )
        )
    }
}
