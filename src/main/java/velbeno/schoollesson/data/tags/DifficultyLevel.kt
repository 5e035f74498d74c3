/*
 * Material tag with id "difficulty level", no subtags and maxTags 0.
 */
package velbeno.schoollesson.data.tags

class DifficultyLevel : MaterialTags("difficulty level")
