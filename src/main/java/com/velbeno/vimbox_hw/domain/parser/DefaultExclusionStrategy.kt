package com.velbeno.vimbox_hw.domain.parser

/**
 * Excludes every tag of its class: a step holding one is not shown natively (a live lesson's
 * recordings, for one, go to the web version of the step).
 */
class DefaultExclusionStrategy : ExclusionStrategy<Any> {
    override fun shouldFail(tag: Any): Result = Result(exclude = true)
}
