package events;

/** A source of events; only its listener role is used (app.callbacks.CallbackDispatcher). */
public interface EventSource {
    interface Listener {
    }
}
