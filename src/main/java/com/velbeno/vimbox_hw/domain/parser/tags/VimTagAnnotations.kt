package com.velbeno.vimbox_hw.domain.parser.tags

import kotlin.reflect.KClass

/** The markup name of the tag class. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class VimTagName(val name: String)

/** The constructor parameter takes the value of the tag's attribute [name]. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class VimTagAttribute(val name: String)

/** The constructor parameter takes the tag's content: its children, or its one text. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class VimTagValue

/** The content is also parsed from markup held in the attribute of the same parameter. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class VimTagValueSubtree

/** The tags a tag may hold, beside those of its [VimContentMarker]. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class VimTagGroup(vararg val canContains: KClass<*>)

/** The tag may hold any content of the kind given (see [ANY_CONTENT], [TEXT_CONTENT]). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class VimContentMarker(val contentType: ContentTypeMarker)

/** The tag's text nodes are kept (as [VimText]); otherwise text inside it is dropped. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ContainsText

/** Checks the parsed tag: the class given has a no-argument constructor and a [Validation] function. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class VimTagValidator(val validator: KClass<*>)

/** The function of a validator that checks a tag; it throws when the tag is wrong. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Validation

/** Attributes the class does not name are allowed (and dropped). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreUnknownAttributes

/** The tag's children are dropped. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreAllChilds

/** The tag is left out where it stands, with its children. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Skip

/** The tag is replaced by its children where it stands. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Unwrap

/** The content (on a class) or the attribute (on a parameter) comes Base64-encoded. */
@Target(AnnotationTarget.CLASS, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Base64
