/*
 * Gathers toolbar settings in a mutable builder that the caller fills through a receiver lambda
 * before the toolbar is built. Title, subtitle, navigation icon and tint, elevation and an ordered
 * list of action buttons are plain fields, and each helper replaces one field or edits the list,
 * so the last call for a field wins. Only holder is a constructor property, so the generated
 * equals, hashCode and copy look at holder alone, and copy resets every other setting to its
 * default.
 */
package velbeno.uikit.widget.toolbar

import android.util.Log
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import velbeno.uikit.R
import velbeno.uikit.color.UikitColor
import velbeno.uikit.color.attrColor
import velbeno.uikit.color.intColor
import velbeno.uikit.color.resColor
import velbeno.uikit.ext.isTablet

data class ToolbarConfig(val holder: ToolbarHolder) {
    companion object {
        /**
         * Also the id that updateToolbar looks up when no other id is given.
         */
        val DEFAULT_TOOLBAR_ID = R.id.toolbar
    }

    var onClickNavigationListener: (() -> Unit)? = null
    var subtitle: TitleConfig? = null
    var title: TitleConfig? = null
    var toolbarBackgroundColorId: Int = 0

    var toolbarId: Int = DEFAULT_TOOLBAR_ID

    var titleColor: UikitColor = UikitColor.None

    /**
     * hideBackButton sets this to 0 and useInDualPane sets the cross icon on tablets, so whichever
     * of them runs last decides.
     */
    var backButtonResourceId: Int = R.drawable.ic_svg_back
    var backButtonColor: UikitColor =
        attrColor(R.attr.uikitToolbarIconTint)

    var elevation: ElevationConfig =
        ElevationConfig.FixedElevation(0)

    /**
     * Buttons keep the order they were added in; clearButtons empties the list, while
     * clearPopupButtons drops only popup entries and keeps the others in order.
     */
    val actionButtons: MutableList<ActionButtonConfig> = mutableListOf()

    fun hideBackButton() {
        backButtonResourceId = 0
    }

    fun clearButtons() {
        actionButtons.clear()
    }

    /**
     * With no listener given, the layout entry is added with a null click listener.
     */
    fun addLayoutButton(layout: Int, listener: ((View) -> Unit)? = null) {
        actionButtons.add(
            ActionButtonConfig.LayoutConfig(layout = layout)
                .apply { buttonClickListener = listener }
        )
    }

    fun addButton(view: View) {
        actionButtons.add(
            ActionButtonConfig.ViewConfig(view)
        )
    }

    /**
     * init runs on the new SimpleConfig before it is added, so the list only ever holds a fully
     * set entry.
     */
    fun addButton(iconId: Int, init: ActionButtonConfig.SimpleConfig.() -> Unit) {
        actionButtons.add(
            ActionButtonConfig.SimpleConfig(iconId)
                .apply(init)
        )
    }

    fun clearPopupButtons() {
        actionButtons.removeAll { it is ActionButtonConfig.PopupMenuConfig }
    }

    fun addPopupButton(menuId: Int, init: ActionButtonConfig.PopupMenuConfig.() -> Unit) {
        actionButtons.add(
            ActionButtonConfig.PopupMenuConfig(menuId)
                .apply(init)
                .also {
                    // A click listener set inside init is removed and logged as an error, so a
                    // popup entry never keeps one.
                    it.buttonClickListener?.let { _ ->
                        it.buttonClickListener = null
                        Log.e("ToolbarConfig", "clickListener will be ignored")
                    }
                }
        )
    }

    fun title(titleString: String) {
        title =
            TitleConfig.TitleString(
                titleString
            )
    }

    /**
     * Both overloads replace title, e.g. title("A") followed by title(someRes) leaves only
     * TitleRes(someRes).
     */
    fun title(@StringRes titleRes: Int) {
        title =
            TitleConfig.TitleRes(
                titleRes
            )
    }

    fun subtitle(titleString: String) {
        subtitle =
            TitleConfig.TitleString(
                titleString
            )
    }

    fun subtitle(@StringRes titleRes: Int) {
        subtitle =
            TitleConfig.TitleRes(
                titleRes
            )
    }

    fun removeTitle() {
        title = null
    }

    fun removeSubtitle() {
        subtitle = null
    }

    /**
     * Replaces any auto elevation; with no argument DEFAULT_ELEVATION_DP is used.
     */
    fun elevate(elevationInt: Int = DEFAULT_ELEVATION_DP) {
        elevation =
            ElevationConfig.FixedElevation(
                elevationInt
            )
    }

    /**
     * Values are stored unchanged for whatever reads elevation; appbarId defaults to -1 and
     * initialElevation to 0.
     */
    fun autoElevate(scrollViewId: Int, appbarId: Int = -1, targetElevation: Int = DEFAULT_ELEVATION_DP, initialElevation: Int = 0) {
        elevation = ElevationConfig.AutoElevation(
            scrollViewId = scrollViewId,
            targetElevationDp = targetElevation,
            appbarId = appbarId,
            intialElevationDp = initialElevation
        )
    }

    /**
     * Each navigationColor method overwrites backButtonColor, so the last one called sets the
     * tint, which starts as the uikitToolbarIconTint attribute.
     */
    fun navigationColorRes(@ColorRes color: Int) {
        backButtonColor =
            resColor(
                color
            )
    }

    fun navigationColorInt(@ColorInt color: Int) {
        backButtonColor =
            intColor(
                color
            )
    }

    fun navigationColorAttr(@AttrRes color: Int) {
        backButtonColor =
            attrColor(
                color
            )
    }


    fun navigationColorNone() {
        backButtonColor =
            UikitColor.None
    }

    /**
     * Off tablets nothing changes; on tablets this also brings back an icon hidden earlier by
     * hideBackButton.
     */
    fun useInDualPane() {
        if (holder.context.isTablet) {
            backButtonResourceId = R.drawable.ic_svg_cross
        }
    }
}
