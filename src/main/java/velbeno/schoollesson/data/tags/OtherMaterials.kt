/*
 * Material tag with id "other", the same id used by the sound and video "other" subtags.
 */
package velbeno.schoollesson.data.tags

class OtherMaterials : MaterialTags("other")
