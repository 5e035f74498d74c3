/*
 * Material tag with id "exercises", no subtags and maxTags 0.
 */
package velbeno.schoollesson.data.tags

class Exercises : MaterialTags("exercises")
