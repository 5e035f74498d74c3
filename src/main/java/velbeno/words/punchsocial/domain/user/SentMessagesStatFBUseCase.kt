package velbeno.words.punchsocial.domain.user

import com.google.firebase.database.FirebaseDatabase
import dagger.Reusable
import javax.inject.Inject

/**
 * Retrieve number of messages sent
 *
 * @see GetPunchUserStatFromFBUseCase for details
 */
@Reusable
class SentMessagesStatFBUseCase @Inject constructor(
        firebaseDatabase: FirebaseDatabase
) : GetPunchUserStatFromFBUseCase(firebaseDatabase, "messages_sent_total")
