/*
 * Stand-in for Google Play services' SMS Retriever (sign-in by one-time code), which can't run here.
 * Plain: starting the retriever succeeds at once, and no SMS ever arrives; the user types the code.
 */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetriever {

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }

    public static final class SmsRetrieverClient {
        public Task<Void> startSmsRetriever() {
            return Tasks.forResult(null);
        }
    }
}
