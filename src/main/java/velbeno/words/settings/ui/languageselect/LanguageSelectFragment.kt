/*
 * The language screen. Its arguments decide which presenter Moxy creates. The presenter pushes the
 * language list into the adapter, and Continue hands the selected language to that presenter. The
 * confirm dialog applies the language through onLanguageConfirmed and then leaves the screen.
 */
package velbeno.words.settings.ui.languageselect

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject
import javax.inject.Provider

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.words.core.domain.account.Language
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.settings.R

/**
 * Chooses the dictionary and content language: from the settings (the change is confirmed first),
 * or on its own (the choice applies at once).
 */
class LanguageSelectFragment : MoxyBaseFragment<BaseLanguageSelectPresenter>(), LanguageSelectView {

    /**
     * Filled in by Moxy through the generated binder using providePresenter, not by Dagger.
     */
    @InjectPresenter
    override lateinit var presenter: BaseLanguageSelectPresenter

    /**
     * Providers, so that only the presenter actually chosen is created.
     */
    @Inject
    lateinit var selectPresenter: Provider<LanguageSelectPresenter>

    @Inject
    lateinit var settingsPresenter: Provider<LanguageSettingsPresenter>

    @Inject
    lateinit var router: MvpRouter

    private val languagesAdapter = LanguagesAdapter()

    /**
     * openForSettings sets the flag to true. Missing arguments or a false flag lead to the plain
     * select presenter.
     */
    @ProvidePresenter
    override fun providePresenter(): BaseLanguageSelectPresenter =
        if (arguments?.getBoolean(ARG_FOR_SETTINGS) == true) settingsPresenter.get() else selectPresenter.get()

    override fun getLayoutId(): Int = R.layout.fragment_language_select

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.settings_language_dictionary)
        }).apply()
        view.findViewById<RecyclerView>(R.id.recycler_languages).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = languagesAdapter
        }
        view.findViewById<View>(R.id.button_continue).setOnClickListener {
            // Nothing happens while no language is selected.
            languagesAdapter.getSelectedLanguage()?.let { presenter.onContinueClicked(it) }
        }
    }

    override fun loadLanguages(languages: List<Language>, selectedLanguage: Language) {
        languagesAdapter.setLanguages(languages, selectedLanguage)
    }

    override fun showConfirmLanguageDialog() {
        // The dialog is not shown when no language is selected. The language is captured when the
        // dialog opens, so later list changes do not alter what gets confirmed.
        val language = languagesAdapter.getSelectedLanguage() ?: return
        showAlert(this) {
            title(R.string.settings_language_confirm)
            positive(buildButton(R.string.btn_save) {
                setClickListener {
                    // Applies the language before leaving the screen through the router.
                    presenter.onLanguageConfirmed(language)
                    router.exit()
                }
            })
            // Cancel only closes the dialog.
            negative(buildButton(R.string.cancel))
        }
    }

    companion object {
        private const val ARG_FOR_SETTINGS = "for settings"

        fun openForSettings(): LanguageSelectFragment = LanguageSelectFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_FOR_SETTINGS, true) }
        }
    }
}
