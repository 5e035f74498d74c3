package velbeno.schoollesson.data.tags

/**
 * One answer a student can tick in a detailed lesson rating; [id] is what the server receives.
 */
abstract class ProblemTag(val id: String)
