/*
 * Step content that carries an integer result instead of an exercise.
 */
package velbeno.words.selfstudy.data.model.knowledgeTest

data class OnboardingTestStepResult(val result: Int) : OnboardingTestStepType()
