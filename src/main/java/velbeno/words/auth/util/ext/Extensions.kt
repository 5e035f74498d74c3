/*
 * Auth helpers that turn a code response into an account-check result, gate finishing
 * impersonation on family size, and start the Play services SMS retriever.
 */
package velbeno.words.auth.util.ext

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.auth.api.phone.SmsRetriever

import io.reactivex.Completable
import io.reactivex.Single

import velbeno.words.auth.data.model.CheckAccountResult
import velbeno.words.auth.data.model.CodeSource
import velbeno.words.auth.data.model.network.CodeResponse
import velbeno.words.auth.domain.impersonation.GetFamilyUseCase
import velbeno.words.core.data.model.auth.FamilyRelative
import velbeno.words.core.data.network.exceptions.NeedImpersonationError

fun Single<CodeResponse>.toCheckAccountResult(
    identity: String,
    loginType: Int
): Single<CheckAccountResult> = map {
    CheckAccountResult(identity, CodeSource.getByApiMethod(it.method), it.address, loginType)
}

fun GetFamilyUseCase.finishImpersonation(
    isTeachers: Boolean,
    membersFilter: (FamilyRelative) -> Boolean = { true }
): Completable = this()
        .flatMapCompletable {
            // With the default filter every member counts. Three members with isTeachers false
            // give NeedImpersonationError carrying the family, while one member, or isTeachers
            // true, completes.
            val count = it.members.count(membersFilter)
            if (count >= 2 && !isTeachers) {
                Completable.error(NeedImpersonationError(it))
            } else {
                Completable.complete()
            }
        }

fun FragmentActivity.startSmsReceiver() {
    // Failures are only printed, and the call does not wait for the retriever to start.
    SmsRetriever.getClient(applicationContext)
            .startSmsRetriever()
            .addOnFailureListener { it.printStackTrace() }
}
