package shared

/** The Firebase messaging token source: firebase-messaging's FirebaseMessaging under the name callers use. */
typealias TokenProvider = com.google.firebase.messaging.FirebaseMessaging
