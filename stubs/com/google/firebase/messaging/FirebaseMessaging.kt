// Stands in for Firebase Cloud Messaging. No push service is reachable, so no message ever
// arrives; the registration token is made on this machine, once per process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val localToken = "local-" + UUID.randomUUID()

    val token: Task<String>
        get() = Task.succeeded(localToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
