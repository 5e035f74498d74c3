/*
 * Sealed base for step content; its subclasses here hold an exercise or a result.
 */
package velbeno.words.selfstudy.data.model.knowledgeTest

sealed class OnboardingTestStepType
