package velbeno.words.training.domain.prepare

import javax.inject.Inject
import velbeno.words.training.data.db.WordsDbRepo

/** The words of the feed's sprints, irregular verbs left to their own training. */
class GetIdForFeedUseCase @Inject constructor(private val wordsDbRepo: WordsDbRepo) {

    fun getWordsIdListByType(type: FeedTrainingType): List<Long> = when (type) {
        FeedTrainingType.New -> wordsDbRepo.getAddedWordsExcludeIrregular()
        FeedTrainingType.Repeat -> wordsDbRepo.getLearnedWordsExcludeIrregular()
    }.blockingFirst()
}
