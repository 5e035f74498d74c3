/*
 * A plain class pairing currentStep and stepNumber, so equality is by identity.
 */
package velbeno.schoollesson.data

class RateStepOf(val currentStep: Int, val stepNumber: Int)
