package velbeno.words.words_card.data.model

import velbeno.words.words_data.data.WordCardSource

//параметр, для инициализации экрана
data class WordViewerInitialParam(
        val meaningId: Long,
        val source: WordCardSource = WordCardSource.None
)
