/*
 * Finds the toolbar named by a ToolbarConfig through its holder and sets, in order, its titles,
 * navigation icon, background, end-side action buttons and elevation. apply() does nothing when
 * the toolbar is not found. Each run removes the action views a previous run tagged, so calling
 * apply again replaces them instead of stacking them.
 */
package velbeno.uikit.widget.toolbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import velbeno.uikit.R
import velbeno.uikit.color.UikitColor
import velbeno.uikit.ext.dpToPx
import velbeno.uikit.ext.tint
import velbeno.uikit.widget.toolbar.auto_elevation.AutoElevationBuilder

/**
 * Puts a [ToolbarConfig] on the toolbar it names: title, subtitle, back button, action buttons,
 * background and elevation. The config is kept in the toolbar's tag, so a later update starts from
 * it.
 */
class VelbeNoToolbar(val config: ToolbarConfig) {

    fun apply(): VelbeNoToolbar {
        val toolbar = config.holder.findToolbar(config.toolbarId) ?: return this
        toolbar.tag = config
        applyTitles(toolbar)
        applyNavigation(toolbar)
        applyBackground(toolbar)
        applyActionButtons(toolbar)
        applyElevation(toolbar)
        return this
    }

    private fun applyTitles(toolbar: Toolbar) {
        val context = toolbar.context
        // A null title clears whichever title is shown.
        val title = config.title?.getTitle(context)
        // A layout may give the toolbar its own title view as first child; it then shows the title.
        val titleView = toolbar.getChildAt(0) as? TextView
        // The tag check skips a TextView that an earlier apply added as an action button. Those
        // buttons are still children at this point and can be at index 0.
        if (titleView != null && titleView.getTag(R.id.uikit__toolbar__action) == null) {
            titleView.text = title
            // UikitColor.None leaves the current text color unchanged.
            if (config.titleColor != UikitColor.None) {
                titleView.setTextColor(config.titleColor.fetchColor(context))
            }
        } else {
            toolbar.title = title
            if (config.titleColor != UikitColor.None) {
                toolbar.setTitleTextColor(config.titleColor.fetchColor(context))
            }
        }
        // The subtitle always goes on the Toolbar itself, even when a custom title view shows the
        // title.
        toolbar.subtitle = config.subtitle?.getTitle(context)
    }

    private fun applyNavigation(toolbar: Toolbar) {
        // A resource id of 0 means no back button. Both the icon and the listener are cleared, so
        // nothing from an earlier apply stays.
        if (config.backButtonResourceId == 0) {
            toolbar.navigationIcon = null
            toolbar.setNavigationOnClickListener(null)
            return
        }
        val icon = ContextCompat.getDrawable(toolbar.context, config.backButtonResourceId)
        toolbar.navigationIcon = if (config.backButtonColor == UikitColor.None) {
            icon
        } else {
            icon.tint(config.backButtonColor.fetchColor(toolbar.context))
        }
        toolbar.setNavigationOnClickListener {
            // The holder's back action runs only when the ?. call yields null, as it does when no
            // navigation listener is set.
            config.onClickNavigationListener?.invoke() ?: config.holder.onBackPressed()
        }
    }

    private fun applyBackground(toolbar: Toolbar) {
        // 0 keeps the background the toolbar already has. Any other id is a color resource
        // resolved with the toolbar's context.
        if (config.toolbarBackgroundColorId != 0) {
            toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.context, config.toolbarBackgroundColorId))
        }
    }

    /**
     * All children are collected before any is removed, so the removals do not shift indices that
     * are still to be read.
     */
    private fun applyActionButtons(toolbar: Toolbar) {
        // Buttons of an earlier apply are replaced, not added twice.
        (toolbar.childCount - 1 downTo 0)
            .map { toolbar.getChildAt(it) }
            .filter { it.getTag(R.id.uikit__toolbar__action) != null }
            .forEach { toolbar.removeView(it) }

        // A ViewConfig view can still have a parent, such as this toolbar from an earlier apply.
        // It is detached first because addView would throw otherwise. Buttons are added in list
        // order.
        config.actionButtons.forEach { buttonConfig ->
            val button = createButton(toolbar, buttonConfig)
            (button.parent as? ViewGroup)?.removeView(button)
            // This tag marks the view as an action, so the next apply removes it and applyTitles
            // does not take it for a title view.
            button.setTag(R.id.uikit__toolbar__action, buttonConfig)
            val clickListener = buttonConfig.buttonClickListener
            // A popup button ignores buttonClickListener; a tap always opens the menu.
            if (buttonConfig is ActionButtonConfig.PopupMenuConfig) {
                button.setOnClickListener { view ->
                    PopupMenu(view.context, view).apply {
                        inflate(buttonConfig.menuId)
                        setOnMenuItemClickListener { item ->
                            buttonConfig.menuItemClickListener?.invoke(item)
                            // Returning true marks the item as handled, even when no
                            // menuItemClickListener is set.
                            true
                        }
                        show()
                    }
                }
            } else if (clickListener != null) {
                // A config with no listener gets no handler here, so the view keeps any click
                // handler it already had.
                button.setOnClickListener { clickListener(it) }
            }
            // Each button is placed at the end side, as tall as the toolbar and centered
            // vertically.
            toolbar.addView(
                button,
                Toolbar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.Gravity.END or android.view.Gravity.CENTER_VERTICAL
                )
            )
        }
    }

    /**
     * A LayoutConfig is inflated fresh on each apply, with the toolbar used only for layout
     * params. A ViewConfig returns the same view object every time.
     */
    private fun createButton(toolbar: Toolbar, buttonConfig: ActionButtonConfig): View =
        when (buttonConfig) {
            is ActionButtonConfig.LayoutConfig ->
                LayoutInflater.from(toolbar.context).inflate(buttonConfig.layout, toolbar, false)
            is ActionButtonConfig.ViewConfig -> buttonConfig.view
            is ActionButtonConfig.SimpleConfig -> iconButton(toolbar).apply {
                val icon = ContextCompat.getDrawable(context, buttonConfig.iconId)
                // Without a tint, the drawable is used as loaded.
                setImageDrawable(buttonConfig.iconColorTint?.let { icon.tint(it.fetchColor(context)) } ?: icon)
            }
            is ActionButtonConfig.PopupMenuConfig -> iconButton(toolbar).apply {
                setImageResource(R.drawable.ic_svg_more)
            }
        }

    private fun iconButton(toolbar: Toolbar) = ImageButton(toolbar.context).apply {
        // Resource 0 removes the button's default background.
        setBackgroundResource(0)
        // ACTION_PADDING_DP is converted to pixels by dpToPx and used on all four sides.
        val padding = ACTION_PADDING_DP.dpToPx
        setPadding(padding, padding, padding, padding)
    }

    private fun applyElevation(toolbar: Toolbar) {
        // A fixed elevation is set once. Auto elevation passes the toolbar, optional app bar and
        // scroll view to AutoElevationBuilder, whose listeners keep working after apply returns.
        when (val elevation = config.elevation) {
            is ElevationConfig.FixedElevation ->
                ViewCompat.setElevation(toolbar, elevation.elevationDp.dpToPx.toFloat())
            is ElevationConfig.AutoElevation -> {
                // If the scroll view is not found, the elevation is left unchanged.
                val scrollView = config.holder.findViewById<View>(elevation.scrollViewId) ?: return
                // -1 means no app bar. An id that is not found also gives null, and then the
                // toolbar itself is raised.
                val appbar = if (elevation.appbarId == -1) null else config.holder.findViewById<View>(elevation.appbarId)
                AutoElevationBuilder.bind(
                    toolbar,
                    appbar,
                    scrollView,
                    elevation.targetElevationDp,
                    elevation.intialElevationDp
                )
            }
        }
    }

    private companion object {
        const val ACTION_PADDING_DP = 12
    }
}
