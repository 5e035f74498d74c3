/*
 * Holds the steps reached after a correct or an incorrect answer; both can be reassigned.
 */
package velbeno.words.selfstudy.data.model.knowledgeTest

data class OnboardingTestTransition(var onCorrect: OnboardingTestStep, var onNotCorrect: OnboardingTestStep)
