package velbeno.words.words_card.data.model.ui

//Транскрипция слова на карточке
data class TranscriptionUIItem(
        val transcription: String?,
        val partOfSpeech: String?,
        val description: String?,
        val irregularForms: String?,
        val examples: List<ExampleUIItem>
)
