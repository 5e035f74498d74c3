/*
 * Teacher tag with a Russian-text id, no subtags and maxTags 0.
 */
package velbeno.schoollesson.data.tags

class DontFeelAnyConnectionToMyTeacher : TeacherTags("Нет контакта с преподавателем")
