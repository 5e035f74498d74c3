/*
 * Builds the auto-schedule screen's data locally and hands it out asynchronously. invoke waits two
 * seconds on the io scheduler. It then packs two things into an AutoScheduleModel: a fixed map of
 * seven level descriptions, and one list of 24 hourly TimeItems per weekday, all unselected.
 */
package velbeno.words.auto_schedule.domain

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.DayOfWeek

import velbeno.words.auto_schedule.data.model.AutoScheduleModel
import velbeno.words.auto_schedule.data.model.TimeItem

class AutoScheduleDataUseCase @Inject constructor() {

    private val step: Long = 60

    private val descriptions = mapOf(
        1 to "уровень 1",
        2 to "уровень 2",
        3 to "уровень 3",
        4 to "уровень 4",
        5 to "уровень 5",
        6 to "уровень 6",
        7 to "уровень 7"
    )

    private fun getTimes() = listOf(
        TimeItem(0, "00:00", false),
        TimeItem(1, "01:00", false),
        TimeItem(2, "02:00", false),
        TimeItem(3, "03:00", false),
        TimeItem(4, "04:00", false),
        TimeItem(5, "05:00", false),
        TimeItem(6, "06:00", false),
        TimeItem(7, "07:00", false),
        TimeItem(8, "08:00", false),
        TimeItem(9, "09:00", false),
        TimeItem(10, "10:00", false),
        TimeItem(11, "11:00", false),
        TimeItem(12, "12:00", false),
        TimeItem(13, "13:00", false),
        TimeItem(14, "14:00", false),
        TimeItem(15, "15:00", false),
        TimeItem(16, "16:00", false),
        TimeItem(17, "17:00", false),
        TimeItem(18, "18:00", false),
        TimeItem(19, "19:00", false),
        TimeItem(20, "20:00", false),
        TimeItem(21, "21:00", false),
        TimeItem(22, "22:00", false),
        TimeItem(23, "23:00", false)
    )

    /**
     * Keys are ISO day numbers, Monday 1 through Sunday 7, and getTimes is called once per day, so
     * no two days share a list.
     */
    private fun getTimeItems() = mapOf(
        DayOfWeek.MONDAY.value to getTimes(),
        DayOfWeek.TUESDAY.value to getTimes(),
        DayOfWeek.WEDNESDAY.value to getTimes(),
        DayOfWeek.THURSDAY.value to getTimes(),
        DayOfWeek.FRIDAY.value to getTimes(),
        DayOfWeek.SATURDAY.value to getTimes(),
        DayOfWeek.SUNDAY.value to getTimes(),
    )

    /**
     * Emits one model and completes. Because of the timer, the map block runs on an io thread, so
     * subscribers must switch threads before touching views.
     */
    operator fun invoke(): Single<AutoScheduleModel> = Single.timer(2, TimeUnit.SECONDS, Schedulers.io())
        .map {
            AutoScheduleModel(
                descriptions,
                getTimeItems()
            )
        }

}
