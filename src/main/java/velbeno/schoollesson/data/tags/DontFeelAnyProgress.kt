/*
 * Teacher tag with a Russian-text id, no subtags and maxTags 0.
 */
package velbeno.schoollesson.data.tags

class DontFeelAnyProgress : TeacherTags("Не ощущаю прогресс")
