/*
 * One detailed answer: a mark, the chosen problem tags and an optional free comment.
 */
package velbeno.schoollesson.domain.rate

import velbeno.schoollesson.data.tags.ProblemTag

class DetailedRate(
    val mark: Int,
    val tags: List<ProblemTag>,
    val customComment: String?
)
