/*
 * Drives the settings main screen through Moxy's viewState. On the first attach it pushes the app
 * version and hides the logout button when checkAnonymousUseCase returns true. It then builds the
 * unwidget delegate from producers registered with addDataProducer and passes each emitted list to
 * bindSettings; that is the only build() call. Every attach rebinds the theme button from
 * featureApi, and a theme change goes to the view first, then to storage, then to apply. Logout
 * and feedback with logs run as subscriptions with LoadSubscriber.
 */
package velbeno.words.ui.settingmain

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.auth.AuthFeatureApi
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.ui.unwidget.UnwidgetPresenterDelegate
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.core.util.ui.UserSocialController
import velbeno.words.profilecore.ProfileCoreFeatureRequest
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase
import velbeno.words.settings.SettingsFeatureApi
import velbeno.words.settings.data.model.UserUIThemeSetting

@FragmentScope
@InjectViewState
class SettingMainPresenter @Inject constructor(
    private val appMainData: AppMainData,
    private val checkAnonymousUseCase: VelbenoCheckAnonymousUseCase,
    private val authFeatureApi: AuthFeatureApi,
    private val featureApi: SettingsFeatureApi,
    private val socialController: UserSocialController,
    private val profileFeatureRequest: ProfileCoreFeatureRequest
) : MvpBasePresenter<SettingMainView>() {

    private val unwidgetPresenterDelegate = UnwidgetPresenterDelegate.Builder()
    /**
     * Both disposables start as Disposables.empty(), so dispose() can run before the first
     * subscription without a null check.
     */
    private var unwidgetsDataDisposable: Disposable = Disposables.empty()
    private var feedbackDisposable: Disposable = Disposables.empty()

    override fun onFirstViewAttach() {
        viewState.showAppVersion(appMainData)
        // The hide command is sent only when the use case returns true; nothing in this presenter
        // shows the button again.
        if (checkAnonymousUseCase.invoke()) viewState.hideLogoutButton()
        subscribeToUnwidgetsData()
    }

    /**
     * Unlike onFirstViewAttach, this runs on every attach, so a recreated view gets the theme that
     * featureApi holds at that moment.
     */
    override fun attachView(view: SettingMainView) {
        super.attachView(view)
        bindThemeSettings()
    }

    private fun bindThemeSettings() {
        viewState.bindThemeSettingsButton(featureApi.currentTheme())
    }

    fun doLogout() {
        subscribeTo(authFeatureApi.logout(), LoadSubscriber())
    }

    /**
     * Returns the builder from add, so callers can chain several producers.
     */
    fun addDataProducer(producer: UnwidgetProducer): UnwidgetPresenterDelegate.Builder {
        return unwidgetPresenterDelegate.add(producer)
    }

    fun feedback() {
        socialController.sendFeedback()
    }

    private fun subscribeToUnwidgetsData() {
        // Disposing the old subscription first keeps at most one stream feeding bindSettings if
        // this method runs again.
        unwidgetsDataDisposable.dispose()
        unwidgetsDataDisposable = subscribeUI(
            unwidgetPresenterDelegate.build().observeData(),
            object : SilenceSubscriber<SettingMainView, List<Any>>() {
                override fun onValue(view: SettingMainView, value: List<Any>) {
                    view.bindSettings(value)
                }
            }
        )
    }

    fun setUserTheme(userUIThemeSetting: UserUIThemeSetting) {
        // The button is bound before the setting is stored, and setUserTheme runs before
        // applyUserThemeSettings, so the apply step follows the stored change.
        viewState.bindThemeSettingsButton(userUIThemeSetting)
        featureApi.setUserTheme(userUIThemeSetting)
        featureApi.applyUserThemeSettings()
    }

    fun onFeedbackWithLogsRequested() {
        // A repeated request disposes the one still running, so only the latest upload
        // subscription stays active.
        feedbackDisposable.dispose()
        feedbackDisposable = subscribeTo(
            profileFeatureRequest.sendFeedbackWithLogsAsync(),
            LoadSubscriber()
        )
    }

    override fun detachView(view: SettingMainView) {
        // The feedback-with-logs subscription is disposed when the view detaches, before the base
        // class runs.
        feedbackDisposable.dispose()
        super.detachView(view)
    }

}
