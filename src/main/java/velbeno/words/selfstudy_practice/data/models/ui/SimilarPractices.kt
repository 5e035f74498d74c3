/*
 * Wraps a list of practices, whose items may be in any state.
 */
package velbeno.words.selfstudy_practice.data.models.ui

class SimilarPractices(val items: List<Practice>)
