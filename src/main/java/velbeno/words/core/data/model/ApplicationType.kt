package velbeno.words.core.data.model

/**
 * The app a build is: Words, or one of the Skysmart apps sharing this code.
 */
sealed class ApplicationType {
    object Words : ApplicationType()
    object SkysmartStudent : ApplicationType()
    object SkysmartParents : ApplicationType()
}
