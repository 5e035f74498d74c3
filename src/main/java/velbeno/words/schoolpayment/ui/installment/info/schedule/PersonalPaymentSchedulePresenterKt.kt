/*
 * Turns an active installment, or a load error, into the screen model. A success gives a fixed
 * order: cross item, title, description items, a table and the FAQ item. The hasOverdue flag picks
 * both the title text and the description, so the two always agree. An error gives a model with no
 * items.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

import velbeno.words.core.ui.AndroidResourceAdapter
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.network.ActiveInstallment
import velbeno.words.schoolpayment.ui.installment.info.InstallmentCrossItem
import velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFAQItem
import velbeno.words.schoolpayment.ui.installment.info.InstallmentTable
import velbeno.words.schoolpayment.ui.installment.info.schedule.table.PaymentTableTitle
import velbeno.words.schoolpayment.util.ext.mapToPaymentItem

/**
 * Not overdue with 2 of 5 stages paid gives a stages item (2, 5) and then the next payment date
 * item; overdue gives only the overdue item.
 */
private val ActiveInstallment.descriptionItems: List<Any>
    get() = if (hasOverdue) listOf(PaymentOverdueItem(paymentAvailableAfterOverdueInDays))
    else listOf(
        PaymentScheduleCompleteStagesItem(
            completed = paidStagesCount,
            total = totalStagesCount
        ),
        PaymentSchedulerNextItem(
            date = nextPaymentExpectedDate
        )
    )

internal fun Throwable.mapToUi() = PersonalPaymentScheduleView.Model(error = this, loading = false, items = emptyList())

/**
 * The table starts with its header row, then numbers schedule rows from 1: a schedule of three
 * entries gives header, 1, 2, 3.
 */
internal fun ActiveInstallment.mapToUi(resourceAdapter: AndroidResourceAdapter) =
    PersonalPaymentScheduleView.Model(
        error = null,
        loading = false,
        items = listOf(
            InstallmentCrossItem,
            titleItem
        ) + descriptionItems + listOf(
            InstallmentTable(items = sequenceOf(
                PaymentTableTitle
            )
                .plus(schedule.asSequence().mapIndexed { i, item -> item.mapToPaymentItem(i + 1, resourceAdapter) })
                .toList()),
            InstallmentInfoFAQItem
        )
    )

/**
 * Uses the same hasOverdue check as descriptionItems.
 */
private val ActiveInstallment.titleItem: PaymentScheduleTitleItem get() = PaymentScheduleTitleItem(
    if (hasOverdue) R.string.overdue_installment_title else R.string.installment_info_payment_section_title
)
