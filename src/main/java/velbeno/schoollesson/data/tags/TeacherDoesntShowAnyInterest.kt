/*
 * A teacher tag whose id is the fixed label passed to TeacherTags.
 */
package velbeno.schoollesson.data.tags

class TeacherDoesntShowAnyInterest : TeacherTags("Не проявляет интереса")
