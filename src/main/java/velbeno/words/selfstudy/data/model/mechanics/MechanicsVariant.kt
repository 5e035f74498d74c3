/*
 * Marker interface implemented by the exercise variant classes; it declares no members.
 */
package velbeno.words.selfstudy.data.model.mechanics

interface MechanicsVariant
