package velbeno.words.selfstudy_practice.domain

/**
 *  Мета-данные запроса в сервис
 *  Информация о том, как формировалась группа (дополнение к идентификатору группы)
 */
data class TMeta(
    val contentGroupIdPostfix: String = "postfix"
)
