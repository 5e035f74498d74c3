/*
 * Turns the first schedule entry of an available installment into a SchoolPrice, or null when the
 * installment or its schedule is null.
 */
@file:JvmName("AvailableInstallmentUseCaseKt")

package velbeno.words.schoolpayment.domain.installment

import velbeno.words.schoolpayment.data.model.network.AvailableInstallment
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.model.network.SchoolPriceApi

fun AvailableInstallment?.toSchoolPrice(): SchoolPrice? {
    // Unlike the active-installment version, the position id is the entry's own positionId and no
    // status is checked; an empty schedule makes first() throw NoSuchElementException.
    return this
            ?.schedule
            ?.first()
            ?.let { paySchedule ->
                SchoolPriceApi(
                        paySchedule.positionUuid,
                        paySchedule.positionId,
                        paySchedule.price.value.toDouble(),
                        paySchedule.price.value.toDouble(),
                        paySchedule.price.currency,
                        paySchedule.lessonsCount,
                        0,
                        null,
                        null,
                        0,
                        null,
                        null,
                        false
                )
            }
}
