/*
 * Builds a live leaderboard of unique-word usage from Firebase. One listener stream gives the top
 * usersCount entries and another gives one user's count; these are merged with the chat users repo
 * trigger. On every merge, items get converted user data and the single user's item is placed
 * before the ranked list.
 */
package velbeno.words.punchsocial.domain.user

import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Function3
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.firebasecommon.utils.FirebaseDatabaseObservable
import velbeno.words.firebasecommon.valuelisteners.FBValueEventListener
import velbeno.words.messenger.data.models.StreamRoomItemConverter
import velbeno.words.messenger.domain.users.ChatUsersRepo
import velbeno.words.messenger.util.ext.openChats
import velbeno.words.punchsocial.data.firebase.RatingItem

class VocabRatingUseCase @Inject constructor(
		private val firebaseDatabase: FirebaseDatabase,
		private val userAccountManager: UserAccountManager,
		private val usersRepo: ChatUsersRepo,
		private val converter: StreamRoomItemConverter
) {

	operator fun invoke(usersCount: Int) = invoke(userAccountManager.userIdInt, usersCount)

	operator fun invoke(uId: Int, usersCount: Int): Observable<List<RatingItem>> {
		// combineLatest emits only after all three sources have emitted once; the trigger's
		// Boolean is ignored and only forces the merge to rerun.
		return Observable.combineLatest(
				otherUsers(usersCount)(),
				userRating(uId)(),
				usersRepo.updateTrigger(),
				Function3<List<RatingItem>, RatingItem, Boolean, List<RatingItem>> { rating, singleUser, _ ->

					rating.forEach {
						it.user = converter.convert(usersRepo.findById(it.userId))
					}

					// apply mutates the emitted item in place, so its position is recomputed on
					// every merge.
					val singleUserRatingItem = singleUser.apply {
						user = converter.convert(usersRepo.findById(singleUser.userId))
						// 1-based place in the top list, -1 if the user is not in it
						position = rating.indexOfFirst { it.userId == singleUser.userId }
						if (position != -1)
							position += 1
					}

					(listOf(singleUserRatingItem) + rating)
				}
		)
	}

	private fun userRating(userId: Int): FirebaseDatabaseObservable<RatingItem> {
		// setEmitter must assign this before the first listener callback, or reading the lateinit
		// throws.
		lateinit var emitter: ObservableEmitter<RatingItem>
		return FirebaseDatabaseObservable(
				firebaseDatabase.openChats("user_stats/user_unique_words_usage/$userId"),
				FBValueEventListener { data ->
					if (emitter.isDisposed) return@FBValueEventListener
					// A missing node counts as 0.
					val usage = data.getValue(Int::class.java) ?: 0
					emitter.onNext(RatingItem(
							userId,
							-1,
							usage
					))
				},
				true,
				setEmitter = { emitter = it }
		)
	}

	private fun otherUsers(usersCount: Int): FirebaseDatabaseObservable<List<RatingItem>> {
		lateinit var emitter: ObservableEmitter<List<RatingItem>>
		// The query returns the usersCount highest counts in ascending order.
		val query = firebaseDatabase.openChats("user_stats/user_unique_words_usage")
				.orderByValue()
				.limitToLast(usersCount)
		return FirebaseDatabaseObservable(
				query,
				FBValueEventListener { data ->
					if (emitter.isDisposed) return@FBValueEventListener
					// Reversing gives descending order and ++i ranks from 1, so counts c=7, b=9
					// with usersCount 2 become b rank 1, c rank 2.
					var i = 0
					emitter.onNext(
							data
									.children
									.reversed()
									.map {
										// Keys must be numeric user ids, or toInt throws.
										RatingItem(
												it.key!!.toInt(),
												++i,
												it.getValue(Int::class.java) ?: 0
										)
									}
					)
				},
				true,
				setEmitter = { emitter = it }
		)
	}
}
