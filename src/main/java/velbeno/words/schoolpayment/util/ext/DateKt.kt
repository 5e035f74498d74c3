/*
 * Reports whether two dates fall on the same year, month and day once each is converted with
 * asMoscowTime; the time of day is ignored.
 */
package velbeno.words.schoolpayment.util.ext

import java.util.Date

import velbeno.words.core.util.ext.datetime.asMoscowTime

fun Date.isSameDate(date: Date): Boolean {
    val right = this.asMoscowTime()
    val left = date.asMoscowTime()

    return right.year == left.year &&
            right.monthValue == left.monthValue &&
            right.dayOfMonth == left.dayOfMonth
}
