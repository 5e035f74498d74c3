/*
 * Declares two Retrofit GET calls: the exercises of the last given number of days, and one page of
 * difficult words of a given size. Each emits its parsed response once as a Single.
 */
package velbeno.words.userstatistic.data.network

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import velbeno.words.userstatistic.data.model.network.ApiDifficultWordsPagination
import velbeno.words.userstatistic.data.model.network.ApiExercisesStatistic

/**
 * The statistics the server keeps: the daily exercises and the difficult words.
 */
interface UserStatisticApi {
    @GET("api/v1/statistics/exercises")
    fun getExercisesStatistic(@Query("days") days: Int): Single<ApiExercisesStatistic>

    @GET("api/v1/statistics/difficult-words")
    fun getDifficultWords(@Query("pageSize") pageSize: Int, @Query("page") page: Int): Single<ApiDifficultWordsPagination>
}
