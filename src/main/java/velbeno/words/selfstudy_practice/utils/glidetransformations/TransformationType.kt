/*
 * Closed set of shapes BorderTransformation can crop to: circle or rounded corners.
 */
package velbeno.words.selfstudy_practice.utils.glidetransformations

sealed class TransformationType {
    object RoundedCorners : TransformationType()
    object Circle : TransformationType()
}
