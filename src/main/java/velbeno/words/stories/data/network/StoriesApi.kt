package velbeno.words.stories.data.network

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import velbeno.words.stories.data.ui.FeedStoriesEntity

interface StoriesApi {

    /**
     * The stories for the user's content language; onboarding=true gives the first-run ones.
     */
    @GET("/api/v1/stories")
    fun getStories(@Query("lang") language: String, @Query("onboarding") onboarding: Boolean): Single<List<FeedStoriesEntity>>
}
