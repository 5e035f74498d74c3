package velbeno.words.ui.dualpane

import velbeno.words.R
import velbeno.words.appcommon.ui.dualpane.BaseDualPaneContainerFragment
import velbeno.words.core.data.model.ui.DualPaneContainerParam
import velbeno.words.ui.settingmain.SettingMainScreen

/**
 * The tablet's two panes for the profile: the settings list on the left, the chosen settings
 * screen on the right.
 */
class DualPaneContainerFragment : BaseDualPaneContainerFragment() {

    override val dualPaneParam: DualPaneContainerParam
        get() = DualPaneContainerParam(SettingMainScreen, R.string.dual_pane_profile_title)

    /**
     * The profile panes start with the detail pane empty.
     */
    override fun openChat() {
    }
}
