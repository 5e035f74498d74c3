package com.velbeno.vimbox_hw.domain.parser

/** Decides, for a parsed tag of one class, whether the step must not be shown natively. */
interface ExclusionStrategy<T> {
    /** Null, or a [Result] whose exclude is false, lets the tag pass. */
    fun shouldFail(tag: T): Result?
}
