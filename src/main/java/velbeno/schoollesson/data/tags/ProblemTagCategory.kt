/*
 * Contract for a tag that holds child tags and a maxTags count.
 */
package velbeno.schoollesson.data.tags

interface ProblemTagCategory {
    val tags: List<ProblemTag>
    val maxTags: Int
}
