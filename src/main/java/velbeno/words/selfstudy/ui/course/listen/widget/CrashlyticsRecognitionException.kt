package velbeno.words.selfstudy.ui.course.listen.widget

/**
 * Запись в журнал ошибок о закрытии экрана упражнений с распознаванием речи
 */
class CrashlyticsRecognitionException : Exception("Self-study exercises screen destroyed")
