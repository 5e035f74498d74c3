/*
 * Shows the chat settings screen with a toolbar and two switches, daily match and auto translate.
 * The presenter pushes each state through showDailyMatch and showAutoTranslate. Each of these
 * rewires its switch so that only the user's own flips reach onDailyMatchSwitched and
 * onAutoTranslateSwitched. Both look up their switch through requireView, so they must only run
 * while the fragment has a view.
 */
package velbeno.words.punchsocial.ui.settings

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SwitchCompat

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.words.core.di.FragmentScope
import velbeno.words.punchsocial.R

@FragmentScope
class JoinedSettingsFragment : MoxyBaseFragment<JoinedSettingsPresenter>(), JoinedSettingsView {

    @InjectPresenter
    override lateinit var presenter: JoinedSettingsPresenter

    @ProvidePresenter
    override fun providePresenter(): JoinedSettingsPresenter = super.providePresenter()

    override fun getLayoutId() = R.layout.fragment_joined_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar title reuses the chats tab string.
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.punch_mainflow_tab_chats)
        }).apply()
    }

    /**
     * The listener is set after the state, so showing a state is not taken for the user's switch.
     */
    override fun showDailyMatch(enabled: Boolean) {
        requireView().findViewById<SwitchCompat>(R.id.daily_match_switch).apply {
            setOnCheckedChangeListener(null)
            isChecked = enabled
            setOnCheckedChangeListener { _, checked -> presenter.onDailyMatchSwitched(checked) }
        }
    }

    /**
     * Follows the same listener order as showDailyMatch; requireView throws if this runs when the
     * fragment has no view.
     */
    override fun showAutoTranslate(enabled: Boolean) {
        requireView().findViewById<SwitchCompat>(R.id.auto_translate_switch).apply {
            setOnCheckedChangeListener(null)
            isChecked = enabled
            setOnCheckedChangeListener { _, checked -> presenter.onAutoTranslateSwitched(checked) }
        }
    }
}
