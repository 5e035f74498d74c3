package velbeno.words.core.util.analytics

/**
 * Сборщик параметров события
 */
typealias EventParams = HashMap<String, Any>.(HashMap<String, Any>) -> Unit

/**
 * Отправляет контрольное событие.
 *
 * @param eventName Название события
 * @param params Функция, заполняющая параметры события
 */
fun AnalyticsTracker.trackEventControl(eventName: String, params: EventParams = {}) {
    // The builder fills a fresh map. With the default builder an empty map is sent, never null.
    val map = HashMap<String, Any>()
    map.params(map)

    trackEvent(eventName, map)
}
