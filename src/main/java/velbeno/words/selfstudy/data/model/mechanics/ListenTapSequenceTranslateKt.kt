/*
 * Joins the words picked by index with single spaces, so ids [2, 0] over [I, am, here] give "here
 * I". A null words list or a bad index yields an empty string.
 */
@file:JvmName("ListenTapSequenceTranslateKt")

package velbeno.words.selfstudy.data.model.mechanics

fun ListenTapSequenceTranslate.constructCorrectAnswer() =
	constructAnswerFromIndices(expectedWordOrderIndices?.filterNotNull().orEmpty())

fun ListenTapSequenceTranslate.constructAnswerFromIndices(ids: List<Int>): String {
	var result = ""
	try {
		for (id in ids) {
			result += words!![id] + " "
		}
	} catch (e: Exception) {
		result = ""
	}
	return result.trimEnd()
}
