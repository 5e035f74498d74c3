package velbeno.words.words_card.data.model.ui

//Пример на карточке слова
data class ExampleUIItem(
        val text: String,
        val soundUrl: String?
)
