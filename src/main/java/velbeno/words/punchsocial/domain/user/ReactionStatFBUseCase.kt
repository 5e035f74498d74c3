package velbeno.words.punchsocial.domain.user

import com.google.firebase.database.FirebaseDatabase
import dagger.Reusable
import javax.inject.Inject

/**
 * Retrieve number of reactions received
 *
 * @see GetPunchUserStatFromFBUseCase for details
 */
@Reusable
class ReactionStatFBUseCase @Inject constructor(
        firebaseDatabase: FirebaseDatabase
) : GetPunchUserStatFromFBUseCase(firebaseDatabase, "reactions_received_total")
