package velbeno.words.training.domain.prepare

/** The feed's sprints: new words to learn, or learned words to repeat. */
enum class FeedTrainingType {
    New,
    Repeat
}
