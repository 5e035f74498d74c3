package velbeno.words.words_card.data.model.ui

//Информация для ui, которая позволит перемещаться между карточками
data class CardListUIInfo(
        val positionIndex: Int,
        val totalCount: Int,
        val wordsMeaningIds: List<Long>
)
