/*
 * Wrapper whose features field may be null when not received.
 */
package velbeno.words.core.data.model.enabledfeatures

data class EnabledFeaturesResponse(
    val features: EnabledFeaturesInfo?
)
