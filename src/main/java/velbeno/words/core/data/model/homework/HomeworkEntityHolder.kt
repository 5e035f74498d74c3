/*
 * Wraps an optional homework entity, defaulting to null.
 */
package velbeno.words.core.data.model.homework

data class HomeworkEntityHolder(val value: HomeworkEntity? = null)
