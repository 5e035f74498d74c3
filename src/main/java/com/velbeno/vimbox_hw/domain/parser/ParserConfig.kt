package com.velbeno.vimbox_hw.domain.parser

/** The exclusion strategy of each tag class that a screen can't show natively. */
class ParserConfig(
    val exclusionStrategies: MutableMap<Class<*>, ExclusionStrategy<*>> = mutableMapOf()
)
