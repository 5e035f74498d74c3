/*
 * Builds sample card content as Observables that each emit one list. The first function gives a
 * transcription section for a single word with one example. The second gives a popularity section
 * with one item for every DiffusedWordEnum value.
 */
package velbeno.words.words_card.data.debug

import io.reactivex.Observable
import velbeno.words.words_card.data.model.ui.ExampleUIItem
import velbeno.words.words_card.data.model.ui.TranscriptionUIItem
import velbeno.words.words_card.ui.wordcardcontent.popularity.PopularityProducer
import velbeno.words.words_card.ui.wordcardcontent.popularity.PopularityUIItem
import velbeno.words.words_data.data.model.DiffusedWordEnum

/**
 * The card's sections filled with sample content, shown when the debug panel asks for debug data.
 */
fun debugData(): Observable<List<Any>> = Observable.just(
    listOf(
        TranscriptionUIItem(
            transcription = "rʌn",
            partOfSpeech = "v",
            description = "move at a speed faster than a walk",
            irregularForms = "run — ran — run",
            examples = listOf(ExampleUIItem("I [run] every morning.", null))
        )
    )
)

/**
 * Emits one PopularityUIItem per DiffusedWordEnum constant, in declaration order, all in a single
 * list.
 */
fun debugData(producer: PopularityProducer): Observable<List<Any>> =
    Observable.just(DiffusedWordEnum.values().map { PopularityUIItem(it) })
