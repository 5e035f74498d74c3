/*
 * Saves an edited wordset as one Completable: after checking the input it either creates a wordset
 * or updates the one named by the injected wordsetId. An update first compares the current wordset
 * with the edit, and an unchanged wordset only gets progress reset for its flagged words. The
 * image upload result travels as a Single<Int>, with -1 for no image id.
 */
package velbeno.words.mywords.domain.choosefromwordset

import android.net.Uri

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.mywords.data.db.MyWordsDBProxy
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.domain.wordsetview.GetCurrentWordsUseCase
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_domain.domain.EditWordsetUseCase

/**
 * A wordsetId above zero selects an existing wordset to edit; zero or below means a new wordset is
 * created.
 */
class SaveWordsetCompletable @Inject constructor(
        @SomeId private val wordsetId: Int,
        private val getCurrentWordsUseCase: GetCurrentWordsUseCase,
        private val editWordsetUseCase: EditWordsetUseCase,
        private val imageUploadUtils: ImageUploadUtils,
        private val wordsetDbRepo: WordsetDbRepo,
        private val dbProxy: MyWordsDBProxy
) {

    fun save(title: String, subtitle: String, wordList: List<EditableWordsetWord>?, selectedImage: Uri?): Completable {
        // Fails with IllegalArgumentException when the title is empty or the word list is null or
        // empty, so later steps always receive at least one meaning id.
        return if (!wordList.isNullOrEmpty() && title.isNotEmpty()) {
            // Built here but only subscribed inside the chosen branch; -1 stands in when no image
            // id is produced, and updateWordSet turns it into null.
            val single = imageUploadUtils.process(selectedImage)
                    .toSingle(-1)

            val meaningIds = wordList.map { it.meaningId }

            if (wordsetId <= 0) {
                //create new wordset
                createNewWordSet(title, subtitle, single, meaningIds)
            } else {
                // update old wordset
                getCurrentWordsUseCase()
                        .map { isWordsetUpdated(it, title, subtitle, meaningIds, selectedImage) }
                        .firstOrError()
                        .flatMapCompletable { wordsetChanged ->
                            if (!wordsetChanged) {
                                // Nothing changes on the wordset itself, but words flagged for
                                // reset still lose their progress.
                                resetMeaningsListInDb(wordList)
                            } else {
                                // Because of andThen, the progress reset starts only after the
                                // update completes.
                                updateWordSet(
                                        wordsetId,
                                        title,
                                        subtitle,
                                        single,
                                        meaningIds
                                )
                                        .andThen(resetMeaningsListInDb(wordList))
                            }
                        }
            }
        } else {
            Completable.error(IllegalArgumentException())
        }
    }

    /**
     * Creates the wordset with its words, then runs updateWordSet on the returned id with the same
     * title, subtitle, image and meanings.
     */
    private fun createNewWordSet(
            title: String,
            subtitle: String,
            imageSingle: Single<Int>,
            newMeanings: List<Long>
    ): Completable {
        return imageSingle
                .flatMap {
                    editWordsetUseCase.createWordsetWithWords(title, subtitle, it, newMeanings)
                }.flatMapCompletable { newWordsetId ->
                    updateWordSet(newWordsetId, title, subtitle, imageSingle, newMeanings)
                }
    }

    private fun resetMeaningsListInDb(wordList: List<EditableWordsetWord>): Completable {
        // fromCallable defers the filtering and the database reset until subscription, so building
        // the Completable in save touches nothing yet.
        return Completable.fromCallable {
            val meaningIds = wordList
                    .filter { it.isResetProgress }
                    .map { it.meaningId }
            wordsetDbRepo.resetWordsProgress(meaningIds)
        }
    }

    private fun updateWordSet(
            wordsetId: Int,
            title: String,
            subtitle: String,
            imageSingle: Single<Int>,
            list: List<Long>
    ): Completable {
        // An empty meaning list deletes the wordset instead of updating it; save itself never
        // passes an empty list.
        return if (list.isEmpty()) {
            editWordsetUseCase.removeWordset(wordsetId)
        } else {
            imageSingle.flatMapCompletable { imageId ->
                val newImage = if (imageId != -1) imageId else null
                editWordsetUseCase.updateWordset(wordsetId, list, title, subtitle, newImage)
            }
        }
    }

    /**
     * Returns true when the title or subtitle differ, when any image was selected, or when the
     * meaning ids differ from the shown word ids stored for wordsetId.
     */
    private fun isWordsetUpdated(
            it: WordsetInfo,
            newTitle: String,
            newSubtitle: String,
            newMeanings: List<Long>,
            selectedImage: Uri?
    ): Boolean {
        var isWordsetChanged = false
        //compare titles and subtitles
        with(it) {
            val title = this.title
            val subtitle = this.subtitle
            if (newTitle != title || newSubtitle != subtitle || selectedImage != null) {
                isWordsetChanged = true
            }
        }
        
        if (!isWordsetChanged) {
            //compare meanings lists
            val shownWordsIds = wordsetDbRepo.getShownWordsIds(wordsetId)
            // Equal sizes with every shown id present counts as unchanged; e.g. shown [1, 2, 3]
            // and new [1, 2, 4] have equal sizes, but 3 is missing, so the result is true.
            if (newMeanings.size != shownWordsIds.size) isWordsetChanged = true
            else {
                shownWordsIds.forEach { id ->
                    if (!newMeanings.contains(id)) {
                        isWordsetChanged = true
                    }
                }
            }
        }
        return isWordsetChanged
    }

}
