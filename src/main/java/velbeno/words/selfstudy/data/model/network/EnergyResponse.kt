package velbeno.words.selfstudy.data.model.network

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneOffset
import velbeno.words.selfstudy.domain.sync.Syncable

data class EnergyResponse(
    val charge: Int,
    val chargingFrom: LocalDateTime? = null
) : Syncable {

    /**
     * Returns null when chargingFrom is null or energy is full, either at the start or after
     * replaying. One charge is added every COOLDOWN_HR hours from chargingFrom, compared with UTC
     * now. For example, charge 3 from 10:00 with now at 15:00: 14:00 brings it to 4, so 3 hours
     * remain until 18:00.
     */
    fun untilNextCharge(): Duration? =
        chargingFrom?.let { firstCharge ->
            var chargeCount = charge
            // A charge above ENERGY_MAX skips the loop and also gives null.
            if (chargeCount == ENERGY_MAX) {
                return null
            }

            // First, calculate the time at which the next charge is Due
            var nextChargeDueAt = firstCharge.plusHours(COOLDOWN_HR)

            // Current time in UTC
            val now = ZonedDateTime.now(ZoneOffset.UTC).toLocalDateTime()

            // Then the energy would have been recharged up until infinity,
            // so bind it to the max since making it infinitely large over the time
            // between the last refresh and now is pointless.
            while (chargeCount < ENERGY_MAX) {
                // If the current time is after the `nextChargeDueAt`,
                // add one more charge and calculate `nextChargeDueAt`.
                // Otherwise end the loop
                if (now.isAfter(nextChargeDueAt)) {
                    chargeCount++
                    nextChargeDueAt = nextChargeDueAt.plusHours(COOLDOWN_HR)
                } else {
                    // A now exactly at the due time is not after it, so this returns a zero
                    // duration.
                    return Duration.between(now, nextChargeDueAt)
                }
            }
            null
        }

    companion object {
        const val ENERGY_MIN = 0
        const val ENERGY_MAX = 5
        const val COOLDOWN_HR = 4L
    }
}

val EnergyResponse.next: EnergyResponse
    get() {
        // Capped at 5: returns this unchanged, so the recovery time is not refreshed.
        if (this.charge == EnergyResponse.ENERGY_MAX) return this
        // Stamp is the current UTC wall-clock time, stored without an offset.
        val nextRecovery = ZonedDateTime.now()
            .withZoneSameInstant(ZoneOffset.UTC)
            .toLocalDateTime()
        return EnergyResponse(
            this.charge + 1,
            nextRecovery
        )
    }

val EnergyResponse.prev: EnergyResponse
    get() {
        // Floor is 0, also returned unchanged.
        if (this.charge == EnergyResponse.ENERGY_MIN) return this
        val nextRecovery = ZonedDateTime.now()
            .withZoneSameInstant(ZoneOffset.UTC)
            .toLocalDateTime()
        return EnergyResponse(
            this.charge - 1,
            nextRecovery
        )
    }
