// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging):
// the real library is not served here. It keeps the subscribed topics in memory.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Topic subscriptions of this app; each call completes at once with a successful task.
 */
public final class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** Topics subscribed to, in subscription order. */
    public final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    private FirebaseMessaging() {
    }

    /** The one instance of the app. */
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Adds the topic; the returned task has already succeeded. */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        // Succeeds at once here, unlike Firebase, whose task completes later or can fail.
        return Tasks.forResult(null);
    }

    /** Removes the topic; the returned task has already succeeded. */
    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }
}
