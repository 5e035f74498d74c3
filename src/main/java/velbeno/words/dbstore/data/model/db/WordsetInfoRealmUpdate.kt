package velbeno.words.dbstore.data.model.db

import velbeno.words.words_domain.data.model.network.WordsetApi

/**
 * The wordset's info as the server gave it; its words and progress stay as they are.
 */
fun WordsetInfoRealm.updateWordsetInfo(wordsetApi: WordsetApi) {
    title = wordsetApi.title.orEmpty()
    subtitle = wordsetApi.subtitle.orEmpty()
    imageUrl = wordsetApi.imageUrl
    wordsetApi.createdAt?.let { createdAt = it }
    updatedAt = wordsetApi.updatedAt ?: updatedAt
    source = wordsetApi.source
    sourceWordsetId = wordsetApi.sourceWordsetId
    cmsLessonId = wordsetApi.cmsLessonId.orEmpty()
}
