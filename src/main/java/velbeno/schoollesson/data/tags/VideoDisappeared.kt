/*
 * Plain video subtag with id "the video disappeared" and no children.
 */
package velbeno.schoollesson.data.tags

class VideoDisappeared : ProblemTag("the video disappeared")
