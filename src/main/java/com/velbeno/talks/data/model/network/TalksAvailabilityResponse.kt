/*
 * Payload of talksAvailabilityConfig, nesting the working hours under availability.
 */
package com.velbeno.talks.data.model.network

import com.google.gson.annotations.SerializedName

class TalksAvailabilityResponse(
    @SerializedName("availability") val availability: AvailabilityResponse
)
