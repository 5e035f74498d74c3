/*
 * Builds and updates toolbars through configuration blocks. Each buildToolbar variant wraps its
 * Activity or Fragment in a ToolbarHolder, creates a fresh ToolbarConfig, runs the caller's block
 * on it, then wraps it in a VelbeNoToolbar and calls its apply(). Each updateToolbar variant finds
 * the toolbar by id and reuses the ToolbarConfig stored in that view's tag, so earlier settings
 * carry over.
 */
package velbeno.uikit.widget.toolbar

import android.app.Activity
import androidx.fragment.app.Fragment

fun buildToolbar(
    activity: Activity,
    init: ToolbarConfig.() -> Unit = {},
): VelbeNoToolbar {
    val holder: ToolbarHolder = ToolbarHolder.ActivityHolder(activity)
    val toolbarConfig = ToolbarConfig(holder)
    // The block runs before VelbeNoToolbar is created, so its settings are already in the config
    // when apply() is called.
    init.invoke(toolbarConfig)
    return VelbeNoToolbar(toolbarConfig)
        .apply()
}

fun buildToolbar(
    fragment: Fragment,
    init: ToolbarConfig.() -> Unit = {},
): VelbeNoToolbar {
    val holder: ToolbarHolder = ToolbarHolder.FragmentHolder(fragment)
    val toolbarConfig = ToolbarConfig(holder)
    init.invoke(toolbarConfig)
    return VelbeNoToolbar(toolbarConfig)
        .apply()
}

fun buildToolbar(
    holder: ToolbarHolder,
    init: ToolbarConfig.() -> Unit = {},
): VelbeNoToolbar {
    val toolbarConfig = ToolbarConfig(holder)
    init.invoke(toolbarConfig)
    return VelbeNoToolbar(toolbarConfig)
        .apply()
}

fun updateToolbar(
    activity: Activity,
    toolbarId: Int = ToolbarConfig.DEFAULT_TOOLBAR_ID,
    update: ToolbarConfig.() -> Unit = {},
): VelbeNoToolbar {
    val holder: ToolbarHolder = ToolbarHolder.ActivityHolder(activity)
    val toolbar = holder.findToolbar(toolbarId)
    return if (toolbar != null) {
        // If the tag is null or not a ToolbarConfig, the update starts from a new default config
        // instead of the earlier settings.
        val toolbarConfig = toolbar.tag as? ToolbarConfig ?: ToolbarConfig(holder)
        update.invoke(toolbarConfig)
        VelbeNoToolbar(toolbarConfig).apply()
    } else {
        // No toolbar found: return an unapplied toolbar with a fresh config
        VelbeNoToolbar(ToolbarConfig(holder))
    }
}

fun updateToolbar(
    fragment: Fragment,
    toolbarId: Int = ToolbarConfig.DEFAULT_TOOLBAR_ID,
    update: ToolbarConfig.() -> Unit = {},
): VelbeNoToolbar {
    val holder: ToolbarHolder = ToolbarHolder.FragmentHolder(fragment)
    val toolbar = holder.findToolbar(toolbarId)
    return if (toolbar != null) {
        val toolbarConfig = toolbar.tag as? ToolbarConfig ?: ToolbarConfig(holder)
        update.invoke(toolbarConfig)
        VelbeNoToolbar(toolbarConfig).apply()
    } else {
        // As in the Activity variant, when no toolbar has this id, the update block is never run
        // and apply() is not called.
        VelbeNoToolbar(ToolbarConfig(holder))
    }
}

fun updateToolbar(
    holder: ToolbarHolder,
    toolbarId: Int = ToolbarConfig.DEFAULT_TOOLBAR_ID,
    update: ToolbarConfig.() -> Unit = {},
): VelbeNoToolbar {
    val toolbar = holder.findToolbar(toolbarId)
    return if (toolbar != null) {
        val toolbarConfig = toolbar.tag as? ToolbarConfig ?: ToolbarConfig(holder)
        update.invoke(toolbarConfig)
        VelbeNoToolbar(toolbarConfig).apply()
    } else {
        VelbeNoToolbar(ToolbarConfig(holder))
    }
}
