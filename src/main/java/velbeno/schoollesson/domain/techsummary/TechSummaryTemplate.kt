/*
 * Mutable holder of stream milestones and the last error; null means nothing was reported since
 * the last reset.
 */
package velbeno.schoollesson.domain.techsummary

class TechSummaryTemplate {
    var localStreamReady: Boolean? = null
    var localStreamPublished: Boolean? = null
    var remoteStreamReady: Boolean? = null
    var error: String? = null
}
