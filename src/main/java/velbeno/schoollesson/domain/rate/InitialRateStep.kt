/*
 * Opening rating step, where the three lesson marks are collected.
 */
package velbeno.schoollesson.domain.rate

object InitialRateStep : RateStep()
