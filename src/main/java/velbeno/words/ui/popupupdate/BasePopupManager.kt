package velbeno.words.ui.popupupdate

import com.github.terrakok.cicerone.androidx.AppScreen
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.data.preferences.UserPreferencesBase

abstract class BasePopupManager(
        val userPreferences: UserPreferencesBase,
        val router: MvpRouter
) : PopupChecker {

    /**
     * Once any popup has been shown in this session, the counter stops growing, so at most one
     * popup is shown per session.
     */
    override fun incrementPopup() {
        if (!isEnabled()) {
            return
        }
        if (userPreferences.isSomePopupShownOnCurrentSession()) {
            // в рамках одной сессии показываем только один попап
            return
        }
        incrementCounter()
    }

    /**
     * Sources are tried in order and the first non-null one wins, so variant popups always take
     * priority.
     */
    override fun checkPopup() {
        if (!isReadyToShowNextPopup()) {
            return
        }
        //показываем попап из списка
        //сначала варианто-зависимый из списка
        var popup = getVariantBasedPopup()
        // если нет - посмотрим в общий список
        if (popup == null) {
            popup = getCommonPopup()
        }
        // если и там нет - может быть есть варианто-зависимый попап в конце нельзя который не показывается если в общем спсике есть попапы
        if (popup == null) {
            popup = getVariantBasedPopupAfterCommon()
        }
        if (popup != null) {
            showPopup(popup)
        }
    }

    private fun getCommonPopup(): AppScreen? {
        return null
    }

    abstract fun getVariantBasedPopup(): AppScreen?

    open fun getVariantBasedPopupAfterCommon(): AppScreen? {
        return null
    }

    open fun isEnabled() = true

    fun incrementCounter() {
        val popupShownCounter = userPreferences.popupShownCounter
        popupShownCounter.set(popupShownCounter.get() + 1)
    }

    /**
     * With STEP_BETWEEN_SHOW = 3, counter values 0, 3, 6 and so on pass. For example, a counter of
     * 4 gives 4 % 3 = 1, so no popup is shown.
     */
    open fun isReadyToShowNextPopup(): Boolean = userPreferences.popupShownCounter.get() % STEP_BETWEEN_SHOW == 0L

    protected fun showPopup(value: AppScreen) {
        // The session is marked before navigating, so incrementPopup stops counting from this
        // point on.
        userPreferences.somePopupShowed()
        router.navigateTo(value)
    }

    open fun showOnDebug(): AppScreen? {
        return null
    }

    companion object {
        const val STEP_BETWEEN_SHOW = 3L
    }
}
