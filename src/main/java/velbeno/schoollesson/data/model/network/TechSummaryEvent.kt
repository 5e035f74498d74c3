/*
 * Describes a technical summary event that Gson maps to and from JSON. The top level holds
 * session, user and room ids, a scope and nested details. The details summary holds
 * stream-readiness flags, an optional error, a duration and device info. The SerializedName
 * annotations make Gson write enum constants as lowercase strings.
 */
package velbeno.schoollesson.data.model.network

import com.google.gson.annotations.SerializedName

data class TechSummaryEvent(
    val event: String?,
    val appSessionId: String?,
    val userId: Int?,
    val roomId: Int?,
    val details: Details,
    val scope: Scope,
    var detailsJson: String? = null
) {

    data class Details(
        val summary: Summary
    )

    data class DetailsJson(
        val summary: Summary
    )

    /**
     * The defaults mark every summary as mobile, from android and timer-triggered; trigger is a
     * var so it can be switched to FINISH later.
     */
    data class Summary(
        val localStreamReady: Boolean?,
        val publishedSuccessfully: Boolean?,
        val remoteStreamReady: Boolean?,
        val error: DetailsError?,
        val durationMs: Long,
        val mobileInfo: MobileInfo,
        var trigger: Trigger = Trigger.TIMER,
        val mobile: Boolean = true,
        val platform: String = "android"
    )

    enum class Trigger {
        @SerializedName("finish")
        FINISH,

        @SerializedName("timer")
        TIMER
    }

    enum class Scope {
        @SerializedName("vimbox")
        VIMBOX,

        @SerializedName("talks")
        TALKS
    }

    /**
     * The name defaults to "MobileError" when not given, while the message may be null.
     */
    data class DetailsError(
        val name: String = "MobileError",
        val message: String?
    )

    data class MobileInfo(
        val osName: String,
        val osVersion: String,
        val appVersion: String,
        val phoneModel: String,
        val deviceType: String
    )
}
