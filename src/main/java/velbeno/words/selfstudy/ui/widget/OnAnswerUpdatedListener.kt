package velbeno.words.selfstudy.ui.widget

/**
 * Ответ из слов изменился: индексы выбранных вариантов по порядку
 */
interface OnAnswerUpdatedListener {
    fun onAnswerUpdated(answer: List<Int>)
}
