package velbeno.words.selfstudy.data.model.network

import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

fun EnergyResponse.getNext(): EnergyResponse {
    // Capped at 5: returns this unchanged, so the recovery time is not refreshed.
    if (this.charge == 5) return this
    // Stamp is the current UTC wall-clock time, stored without an offset.
    val nextRecovery = ZonedDateTime.now()
        .withZoneSameInstant(ZoneOffset.UTC)
        .toLocalDateTime()
    return EnergyResponse(
        this.charge + 1,
        nextRecovery
    )
}

fun EnergyResponse.getPrev(): EnergyResponse {
    // Floor is 0, also returned unchanged.
    if (this.charge == 0) return this
    val nextRecovery = ZonedDateTime.now()
        .withZoneSameInstant(ZoneOffset.UTC)
        .toLocalDateTime()
    return EnergyResponse(
        this.charge - 1,
        nextRecovery
    )
}
