/*
 * Gson-parsed working-hours bounds read from the JSON fields workingHoursStart and
 * workingHoursEnd.
 */
package com.velbeno.talks.data.model.network

import com.google.gson.annotations.SerializedName

class AvailabilityResponse(
    @SerializedName("workingHoursStart") val workingHoursStart: Int,
    @SerializedName("workingHoursEnd") val workingHoursEnd: Int
)
