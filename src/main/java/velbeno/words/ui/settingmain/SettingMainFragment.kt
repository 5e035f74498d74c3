/*
 * Builds the settings screen and receives the presenter's view callbacks to fill it in.
 * onViewCreated sets up the toolbar, gives the RecyclerView its adapter, registers the
 * settings-category widget and wires the fixed buttons. The unwidgetAdapter is shared state:
 * attachWidget registers widget delegates on it, and bindSettings later pushes the presenter's
 * list into it. Button clicks go back to the presenter, and the presenter answers through
 * bindSettings, hideLogoutButton, showAppVersion and bindThemeSettingsButton.
 */
package velbeno.words.ui.settingmain

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.isTablet
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.R
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.bottomsheet.SinglePickerScreen
import velbeno.words.core.ui.unwidget.HasParentDelegate
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.core.ui.unwidget.UnwidgetAdapter
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.core.util.ext.isApplicationNightMode
import velbeno.words.core.util.ui.viewShow
import velbeno.words.settings.SettingsFeatureApi
import velbeno.words.settings.data.model.UserUIThemeSetting

@FragmentScope
class SettingMainFragment : MoxyBaseFragment<SettingMainPresenter>(), SettingMainView {

    @Inject
    lateinit var router: MvpRouter

    @Inject
    lateinit var settingsListUnwidget: SettingsFeatureApi

    @InjectPresenter
    override lateinit var presenter: SettingMainPresenter

    @ProvidePresenter
    override fun providePresenter(): SettingMainPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settingmain_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.settings)

            // Only tablets get an elevated toolbar. Phones keep the default look.
            if (requireContext().isTablet()) {
                elevate()
            }
        }
        VelbeNoToolbar(config).apply()

        // The adapter is set before attachWidget registers the widget's delegate, so the widget's
        // rows go into the adapter the list already shows.
        requireView().findViewById<RecyclerView>(R.id.recycler_settings).adapter = unwidgetAdapter
        attachWidget(settingsListUnwidget.getSettingsCategoryUnwidget())

        // The lock-screen group is always hidden on this screen, whatever the layout declares.
        requireView()
            .findViewById<LinearLayout>(R.id.layout_lock_screen_group)
            .viewShow(false)

        requireView()
            .findViewById<View>(R.id.button_feedback)
            .mapButton(R.string.profile_write_to_developers, R.drawable.ic_feedback) {
                presenter.feedback()
            }

        requireView()
            .findViewById<View>(R.id.button_logout)
            .mapButton(R.string.logout_from_account, R.drawable.ic_logout) {
                showLogoutDialog()
            }

        // With a null iconRes, mapButton clears any image the icon view already has.
        requireView()
            .findViewById<View>(R.id.button_theme)
            .mapButton(
                textRes = R.string.settings_chose_theme,
                iconRes = null
            ) {
                switchTheme()
            }
    }

    /**
     * Многие виджеты приходят в настройки из разных мест,
     * для таких мы будем использовать такой довольно однотипный метод
     */
    private fun attachWidget(partProvider: Provider<out Unwidget<*>>) {
        // Each call to get() takes the widget from the provider. The widget uses this fragment as
        // its progress host. Widgets that implement HasParentDelegate also get the fragment's
        // mvpDelegate. The cast of the producer throws ClassCastException if the widget's producer
        // is not an UnwidgetProducer.
        partProvider.get().also { part ->
            part.progressIndicatorHolder = this
            unwidgetAdapter.registerDelegateAdapter(part)

            if (part is HasParentDelegate) {
                (part as HasParentDelegate).parentDelegate = mvpDelegate
            }

            presenter.addDataProducer(part.producer as UnwidgetProducer)
        }
    }

    /**
     * Property initializers run when the fragment is constructed, before onViewCreated. So the
     * adapter already exists here even though it is declared below its first use.
     */
    private val unwidgetAdapter = UnwidgetAdapter()

    override fun bindSettings(list: List<Any>) {
        unwidgetAdapter.setItems(list)
    }

    private fun showLogoutDialog() {
        showAlert {
            setCustomTheme(R.style.AlertDialogTheme_PositiveRed)
            title(R.string.logout_title)
            positive(buildButton(R.string.logout) {
                setClickListener {
                    presenter.doLogout()
                }
            })
            negative(buildButton(R.string.cancel))
        }
    }

    override fun hideLogoutButton() {
        requireView().findViewById<View>(R.id.button_logout).viewShow(false)
    }

    override fun showAppVersion(appModel: AppMainData) {
        // The format string is filled with four arguments in this order: appName, versionName,
        // versionCode, sdkVersion.
        val versionText = getString(R.string.app_version_format)
        val text = String.format(
            versionText,
            appModel.appName,
            appModel.versionName,
            appModel.versionCode,
            appModel.sdkVersion
        )
        requireView().findViewById<TextView>(R.id.text_app_version).text = text
        // A long press on the version text asks the presenter for feedback with logs. Returning
        // true consumes the long press.
        requireView().findViewById<TextView>(R.id.text_app_version).setOnLongClickListener {
            presenter.onFeedbackWithLogsRequested()
            true
        }
    }

    private fun switchTheme() {
        // The list order fixes the picker positions. Titles are built in the same order, so
        // position 1 maps back to Night. If context is null, mapNotNull drops every title and the
        // picker gets an empty list.
        val options = listOf(
            UserUIThemeSetting.Day,
            UserUIThemeSetting.Night,
            UserUIThemeSetting.FollowSystem,
        )
        val titles = options.mapNotNull { context?.getString(it.title) }

        router.openDialog(
            SinglePickerScreen(null, titles) { position ->
                presenter.setUserTheme(options[position])
                // The activity is recreated right after the presenter stores the choice, so the
                // new theme applies to the whole screen.
                requireActivity().recreate()
            }
        )
    }

    override fun bindThemeSettingsButton(currentTheme: UserUIThemeSetting?) {
        // The warning text is looked up inside button_theme, not across the whole view.
        val themeAlert = requireView()
            .findViewById<View>(R.id.button_theme)
            .findViewById<TextView>(R.id.theme_additional_value)

        // A null theme hides both the button and its warning.
        if (currentTheme == null) {
            requireView()
                .findViewById<View>(R.id.button_theme)
                .visibility = View.GONE

            themeAlert.visibility = View.GONE
        } else {
            requireView()
                .findViewById<View>(R.id.button_theme)
                .visibility = View.VISIBLE

            requireView()
                .findViewById<View>(R.id.button_theme)
                .findViewById<TextView>(R.id.value)
                .setText(currentTheme.title)

            // The warning is shown only when the app runs in night mode with a non-night theme chosen
            themeAlert.visibility = if (
                requireContext().isApplicationNightMode()
                && currentTheme != UserUIThemeSetting.Night
            )
                View.VISIBLE
            else
                View.GONE

            // The warning text is set on every bind, whether or not the warning is visible.
            themeAlert.setText(R.string.settings_chose_theme_darkmode_error)
        }
    }
}

/**
 * Maps each theme setting to its label string resource. Both the picker titles and the button's
 * current value use it. The when covers all three cases.
 */
val UserUIThemeSetting.title: Int
    get() {
        return when (this) {
            UserUIThemeSetting.Day -> R.string.settings_chose_theme_day
            UserUIThemeSetting.Night -> R.string.settings_chose_theme_night
            UserUIThemeSetting.FollowSystem -> R.string.settings_chose_theme_system
        }
    }

/**
 * Looks up the icon and text children inside the given button view. A null iconRes clears the icon
 * rather than leaving an old one. Each click runs onClick.
 */
private fun View.mapButton(@StringRes textRes: Int, @DrawableRes iconRes: Int? = null, onClick: () -> Unit) {
    findViewById<ImageView>(R.id.icon).apply {
        if (iconRes != null) {
            setImageResource(iconRes)
        } else {
            setImageDrawable(null)
        }
    }

    findViewById<TextView>(R.id.text).setText(textRes)

    setOnClickListener {
        onClick()
    }
}
