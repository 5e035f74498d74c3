/*
 * Material tag with id "lesson topic", no subtags and maxTags 0.
 */
package velbeno.schoollesson.data.tags

class LessonTopic : MaterialTags("lesson topic")
