package velbeno.words.training.domain.training

import velbeno.words.training.data.model.TrainingBonus

/** Hears the bonus points that right answers earn in a training. */
interface BonusTrainingEventListener {
    fun onBonus(bonus: TrainingBonus)
}
