/*
 * Video subtag with id "other", the same id that OtherSoundProblem uses.
 */
package velbeno.schoollesson.data.tags

class OtherVideoProblem : ProblemTag("other")
