package velbeno.words.core.ui.widget

/**
 * Schedules the next refresh of the home-screen widget.
 */
interface PendingUpdateProvider {
    /**
     * Plans a refresh for the moment [updateTime]; null cancels the planned one.
     */
    fun setUpPendingUpdateWidget(updateTime: org.threeten.bp.ZonedDateTime?)
}
