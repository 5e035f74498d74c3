/*
 * Marks the final rating step, reached once no detailed questions remain.
 */
package velbeno.schoollesson.domain.rate

object CloseStep : RateStep()
