/*
 * Retrofit endpoint posting a batch of TechSummaryEvent items as one body to the root path.
 */
package velbeno.schoollesson.data.network

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import velbeno.schoollesson.data.model.network.TechSummaryEvent

interface TechSummaryApi {
    @POST("/")
    fun sendEvents(@Body events: List<TechSummaryEvent>): Completable
}
