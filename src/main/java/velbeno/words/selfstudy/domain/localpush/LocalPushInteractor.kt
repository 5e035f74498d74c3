/*
 * Keeps a single exact wake-up alarm that fires LocalPushAlarmReceiver at the time the energy
 * should be full again. setupEnergy runs one check straight away and then another on each energy
 * change from SyncInteractor. Each check compares the current energy with the last snapshot in
 * LocalPushPersistentStorage. It then cancels the alarm, only records a higher charge, or plans
 * the push from the charging start. The stored snapshot and the one PendingIntent are the state
 * shared by every check.
 */
package velbeno.words.selfstudy.domain.localpush

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.data.preferences.LocalPushPersistentStorage
import velbeno.words.selfstudy.domain.sync.State
import velbeno.words.selfstudy.domain.sync.SyncInteractor

class LocalPushInteractor(
    private val context: Context,
    private val syncInteractor: SyncInteractor,
    private val alarmManager: AlarmManager,
    private val localPushPersistentStorage: LocalPushPersistentStorage
) {

    /**
     * The intent and request code are always the same, so each setExact replaces the earlier alarm
     * instead of adding one, and cancel can find it.
     */
    private var alarmIntent: PendingIntent? =
        PendingIntent.getBroadcast(context, 0, Intent(context, LocalPushAlarmReceiver::class.java), 0)

    fun setupEnergy() {
        checkEnergy()
        syncInteractor.subscribeOnEnergyChange()
            .doOnNext {
                checkEnergy()
            }
            .subscribe()
    }

    private fun checkEnergy() {
        val energy = syncInteractor.getEnergyData()

        // With no data, a full charge or a charge below the minimum, no push is due, so the
        // snapshot is cleared and the alarm is cancelled.
        if (energy == null || energy.charge >= EnergyResponse.ENERGY_MAX || energy.charge < EnergyResponse.ENERGY_MIN) {
            unSchedule()
            return
        }

        val currentState = localPushPersistentStorage.getItem()

        if (currentState?.value != null) {
            val savedEnergy = currentState.value?.charge ?: 0

            // When the charge rose, only the new snapshot is stored and the alarm that is already
            // set stays as it is.
            if (savedEnergy < energy.charge) {
                localPushPersistentStorage.putItem(State(energy, ""))
                return
            } else if (savedEnergy > energy.charge) {
                val charging = currentState.value

                // charge dropped: keep the original charging start
                if (charging != null) {
                    planPushTime(
                        EnergyResponse(
                            energy.charge,
                            charging.chargingFrom
                        )
                    )
                    return
                }
            }
        }
        // Reached when there is no snapshot or the charge is unchanged, so the push is planned
        // from the current chargingFrom.
        planPushTime(energy)
    }

    private fun planPushTime(energy: EnergyResponse) {
        localPushPersistentStorage.putItem(State(energy, ""))
        // A missing chargingFrom counts as charging from now, in UTC wall time.
        val startTime = energy.chargingFrom ?: LocalDateTime.now(ZoneOffset.UTC)
        // Each missing unit adds COOLDOWN_HR hours. For example, a charge two below ENERGY_MAX
        // fires at the start time plus 2 × COOLDOWN_HR hours.
        val pushTime = startTime.plusHours(EnergyResponse.COOLDOWN_HR * (EnergyResponse.ENERGY_MAX - energy.charge))
        schedulePush(pushTime)
    }

    private fun schedulePush(timeToFire: LocalDateTime) {
        // The date-time is UTC wall time, as chargingFrom is, so it is converted as UTC to get the
        // epoch millis for the alarm.
        val time = timeToFire.toInstant(ZoneOffset.UTC).toEpochMilli()
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, alarmIntent)
    }

    private fun unSchedule() {
        // The snapshot is cleared too, so the next check that needs a push plans it from scratch.
        localPushPersistentStorage.clearItem()
        alarmManager.cancel(alarmIntent)
    }
}
