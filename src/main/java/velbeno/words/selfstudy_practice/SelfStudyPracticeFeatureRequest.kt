package velbeno.words.selfstudy_practice

/**
 * Интерфейс для вызова внешнего кода (из ядра)
 */
interface SelfStudyPracticeFeatureRequest {

    /**
     * Открыты ли пользователю платные истории (подписка); иначе они показываются закрытыми и ведут на paywall
     */
    val hasPaywall: Boolean

    fun openPayWallScreen()

    fun openSearchScreen()
}
