/*
 * Turns one installment schedule entry into a payment table row. The expected date becomes a today
 * or tomorrow label, or dd.MM.yyyy text. The price becomes an amount string, and the status string
 * becomes a PaymentStatus.
 */
package velbeno.words.schoolpayment.util.ext

import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import velbeno.words.core.ui.AndroidResourceAdapter
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.network.InstallmentSchedule
import velbeno.words.schoolpayment.ui.installment.info.schedule.table.PaymentTableItem

private fun Date.toHumanView(
        resourceAdapter: AndroidResourceAdapter
): String {

    return when {
        DateUtils.isToday(this.time) -> resourceAdapter.getText(R.string.today)

        // Tomorrow is now plus 24 hours, compared by calendar day through isSameDate, which works
        // in Moscow time. isToday uses the device's default time zone.
        isSameDate(Date().apply { time += 24 * 60 * 60 * 1000 }) ->
            resourceAdapter.getText(R.string.tomorrow)
        else -> SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(this)
    }
}


fun InstallmentSchedule.mapToPaymentItem(
        index: Int,
        resourceAdapter: AndroidResourceAdapter
): PaymentTableItem {
    return PaymentTableItem(
            number = index,
            date = expectedDate.toHumanView(resourceAdapter),
            lessonsCount = lessonsCount,
            amount = price.asAmountString(),
            status = status.toPaymentStatus()
    )
}
