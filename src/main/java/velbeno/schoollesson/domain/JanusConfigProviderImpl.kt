/*
 * Injectable config holder; @Volatile lets threads see the latest assignment.
 */
package velbeno.schoollesson.domain

import javax.inject.Inject

class JanusConfigProviderImpl @Inject constructor() : JanusConfigProvider {
    @Volatile
    override var config: JanusConfig? = null
}
