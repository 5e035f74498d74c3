/*
 * Base for WebRTC problem tags; maxTags defaults to 1, whereas teacher and material tags default
 * to 0.
 */
package velbeno.schoollesson.data.tags

abstract class WebRTCProblemTags(
    id: String,
    override val tags: List<ProblemTag> = emptyList(),
    override val maxTags: Int = 1
) : ProblemTag(id), ProblemTagCategory
