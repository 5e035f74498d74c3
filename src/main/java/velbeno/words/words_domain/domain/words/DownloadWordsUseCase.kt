/*
 * Declares the loads from the server. Meanings can be loaded by a list of meaning ids or from user
 * words, and each load takes the last sync time and sound voice. getDownloadAll pairs meanings
 * with user words. downloadWordsetWords passes each WordsApiPair to completableFunction and
 * completes when that work does.
 */
package velbeno.words.words_domain.domain.words

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.Date
import velbeno.words.words_domain.data.model.network.ApiMeaning
import velbeno.words.words_domain.data.model.network.UserWordApi
import velbeno.words.words_domain.data.model.network.WordsApiPair

/**
 * Loads dictionary meanings and user words from the server, in parts.
 */
interface DownloadWordsUseCase {
    fun getDictionaryMeanings(meaningIds: List<Long>, lastSyncTime: Date?, lastSoundVoice: String): Single<List<ApiMeaning>>

    fun getDictionaryMeaningsByWords(wordsFromApi: Collection<UserWordApi>, lastSyncTime: Date?, lastSoundVoice: String): Single<List<ApiMeaning>>

    fun getDownloadAll(meaningIds: List<Long>, lastSyncTime: Date?, lastSoundVoice: String): Single<WordsApiPair>

    fun downloadWordsetWords(
        wordsFromApi: Collection<UserWordApi>,
        lastSyncTime: Date?,
        lastSoundVoice: String,
        completableFunction: Function<WordsApiPair, CompletableSource>
    ): Completable
}
