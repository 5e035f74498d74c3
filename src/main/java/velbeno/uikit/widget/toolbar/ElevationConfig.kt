package velbeno.uikit.widget.toolbar

/**
 * Elevation a toolbar gets when no other is asked for, in dp.
 */
const val DEFAULT_ELEVATION_DP = 4

/**
 * How high the toolbar stands over the content, in dp.
 */
sealed class ElevationConfig {
    data class FixedElevation(val elevationDp: Int) : ElevationConfig()

    /**
     * The toolbar (or the app bar with [appbarId], when not -1) is raised to [targetElevationDp]
     * once the view [scrollViewId] is scrolled off its top, and stays at [intialElevationDp] at the
     * top.
     */
    data class AutoElevation(
        val scrollViewId: Int,
        val targetElevationDp: Int,
        val appbarId: Int,
        val intialElevationDp: Int
    ) : ElevationConfig()
}
