/*
 * Marker annotation kept only in source, with no members.
 */
package velbeno.words.homework.data.model

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class HomeWorkShowcaseButtonTypeDef
