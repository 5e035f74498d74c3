/*
 * Lets fragments and activities get a VelbeNoToolbar either from a fresh config (buildToolbar) or
 * by editing the config kept on an existing toolbar view (updateToolbar). Each wraps the caller in
 * a ToolbarHolder, runs the lambda on the config, then builds VelbeNoToolbar and calls its
 * apply().
 */
package velbeno.uikit.widget.toolbar

import android.app.Activity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * init fills the config before VelbeNoToolbar is created, so every setting is in place when apply()
 * runs.
 */
fun Fragment.buildToolbar(init: (ToolbarConfig).() -> Unit = {}): VelbeNoToolbar {
    val holder = ToolbarHolder.FragmentHolder(this)

    return ToolbarConfig(holder)
        .apply(init)
        .let(::VelbeNoToolbar)
        .apply()
}

fun Activity.buildToolbar(init: (ToolbarConfig).() -> Unit = {}): VelbeNoToolbar {
    val holder = ToolbarHolder.ActivityHolder(this)

    return ToolbarConfig(holder)
        .apply(init)
        .let(::VelbeNoToolbar)
        .apply()
}

fun Fragment.updateToolbar(
    @IdRes
    toolbarId: Int = ToolbarConfig.DEFAULT_TOOLBAR_ID,
    update: (ToolbarConfig).() -> Unit = {}
): VelbeNoToolbar {
    val holder = ToolbarHolder.FragmentHolder(this)

    // A config stored in the view's tag is edited in place, keeping earlier settings. If no
    // toolbar has this id, update never runs, apply() is not called, and a toolbar over a default
    // config is returned.
    return holder.findToolbar(toolbarId)?.let { toolbar ->
        (toolbar.tag as? ToolbarConfig
            ?: ToolbarConfig(holder))
            .apply(update)
            .let(::VelbeNoToolbar)
            .apply()
    } ?: VelbeNoToolbar(ToolbarConfig(holder))
}

fun Activity.updateToolbar(
    @IdRes
    toolbarId: Int = ToolbarConfig.DEFAULT_TOOLBAR_ID,
    update: (ToolbarConfig).() -> Unit = {}
): VelbeNoToolbar {
    val holder = ToolbarHolder.ActivityHolder(this)

    return holder.findToolbar(toolbarId)?.let { toolbar ->
        (toolbar.tag as? ToolbarConfig
            ?: ToolbarConfig(holder))
            .apply(update)
            .let(::VelbeNoToolbar)
            .apply()
    } ?: VelbeNoToolbar(ToolbarConfig(holder))
}
