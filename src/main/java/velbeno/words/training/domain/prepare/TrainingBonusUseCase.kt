/*
 * Keeps a running bonus total for a training and emits each change as a pair of the latest
 * increment and the new total; onBonus adds score times multiplier, and clear resets the total and
 * emits (0, 0).
 */
package velbeno.words.training.domain.prepare

import dagger.Reusable

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import velbeno.words.training.data.model.TrainingBonus
import velbeno.words.training.domain.training.BonusTrainingEventListener

@Reusable
class TrainingBonusUseCase @Inject constructor() : BonusTrainingEventListener {

    private val bonusObservable = PublishSubject.create<Pair<Int, Int>>()
    private var bonusScore = 0

    fun clear() {
        bonusScore = 0
        bonusObservable.onNext(0 to bonusScore)
    }

    /**
     * The (0, total) start pair is built when observe() is called, so a later subscriber to that
     * stream still sees the total from that moment first.
     */
    fun observe(): Observable<Pair<Int, Int>> = bonusObservable.startWith(0 to bonusScore)

    override fun onBonus(bonus: TrainingBonus) {
        val bonusInc = bonus.score * bonus.multiplier
        bonusScore += bonusInc
        bonusObservable.onNext(bonusInc to bonusScore)
    }

}
