package velbeno.words.core.domain

/**
 * The user's subscription, as the trainings see it (bound to profilestudent's
 * SubscriptionDetailsUseCase).
 */
interface TrainingSubscriptionChecker
