/*
 * Loads notes from the API as a single request and unwraps the response's data field into a list.
 */
package com.velbeno.talks.domain

import com.velbeno.talks.data.TalksApi
import com.velbeno.talks.data.model.ui.Note
import io.reactivex.Single
import javax.inject.Inject

class TalksNotesUseCase @Inject constructor(private val talksApi: TalksApi) {

    operator fun invoke(): Single<List<Note>> {
        return talksApi.getNotes().map { it.data }
    }

}
