/*
 * Pairs a step index with its content, which can be replaced later.
 */
package velbeno.words.selfstudy.data.model.knowledgeTest

data class OnboardingTestStep(val index: Int, var content: OnboardingTestStepType)
