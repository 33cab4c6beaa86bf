/*
 * Posts strings to one LiveData that screens observe; Holder gives a shared instance, created when
 * Holder is first used.
 */
package app.base.bus;

import androidx.lifecycle.MutableLiveData;

/**
 * One app-wide channel: a sender on any thread tells the screen observing it to show the latest
 * state again.
 */
public class MessageBus {

    public final MutableLiveData<String> messages = new MutableLiveData<>();

    public static class Holder {
        public static final MessageBus INSTANCE = new MessageBus();
    }

    public void send(String message) {
        // postValue works from any thread; several posts made before the main thread delivers them
        // collapse into the last one.
        messages.postValue(message);
    }
}
