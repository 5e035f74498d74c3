/*
 * Step content that carries one exercise to present.
 */
package velbeno.words.selfstudy.data.model.knowledgeTest

import velbeno.words.selfstudy.data.model.mechanics.Exercise

data class OnboardingTestStepExercise(val exercise: Exercise) : OnboardingTestStepType()
