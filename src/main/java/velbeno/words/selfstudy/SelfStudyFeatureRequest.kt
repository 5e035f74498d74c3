package velbeno.words.selfstudy

/**
 * Интерфейс для вызова внешнего кода (из ядра)
 */
interface SelfStudyFeatureRequest {

    /**
     * Проверяем, что пользователь авторизован и не является анонимному
     */
    val isUserAuthorizedAndNotAnon: Boolean

    /**
     * Проверка, что пользователь в поток после триала
     */
    val isAfterTrial: Boolean

    /**
     * Проверка, что доступен вводный урок
     */
    val isBookIntroLessonAvailable: Boolean

    /**
     * Открыть вкладку self study
     */
    fun openSelfStudyTab()

    /**
     * Открыть экран leadgen
     */
    fun openLeadgenScreen()

    /**
     * Проверяем, что у пользователя бесконечная энергия
     */
    val hasUserInfiniteEnergy: Boolean

    /**
     * Проверяем, что событие запуска самообучения отправлено
     */
    var selfStudyInitSent: Boolean

    /**
     * Открыть экран результатов по результатам тестирования
     */
    fun openKnowledgeTestResultScreen(result: Int, productId: Long?)
}
