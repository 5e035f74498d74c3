package velbeno.words.dbstore.domain

import javax.inject.Inject
import velbeno.words.training.data.db.WordCardTrainingRepo
import velbeno.words.training.data.db.WordsetDbRepo

class WordCardTrainingRepoImpl @Inject constructor(
    private val wordsetDbRepo: WordsetDbRepo
) : WordCardTrainingRepo {

    override fun markWordAsKnown(meaningId: Long) = wordsetDbRepo.markWordAsKnown(listOf(meaningId))
}
