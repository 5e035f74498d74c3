/*
 * Step shown while the queued detailed questions are answered one by one.
 */
package velbeno.schoollesson.domain.rate

object DetailedRateStep : RateStep()
