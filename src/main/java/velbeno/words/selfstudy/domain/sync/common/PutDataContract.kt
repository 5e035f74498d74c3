/*
 * Uploads one kind of Syncable data under a revision and returns the raw HTTP response.
 */
package velbeno.words.selfstudy.domain.sync.common

import io.reactivex.Single
import retrofit2.Response
import velbeno.words.selfstudy.domain.sync.Syncable

interface PutDataContract<T : Syncable> {

    fun sendData(revision: String, data: T): Single<Response<T>>
}
