/*
 * Base for material tags: a ProblemTag and category defaulting to no subtags, maxTags 0.
 */
package velbeno.schoollesson.data.tags

abstract class MaterialTags(
    id: String,
    override val tags: List<ProblemTag> = emptyList(),
    override val maxTags: Int = 0
) : ProblemTag(id), ProblemTagCategory
