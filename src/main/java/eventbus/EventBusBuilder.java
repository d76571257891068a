package eventbus;

/**
 * The settings BlockFantasyApp gives the default event bus before installing it. The library's own
 * org.greenrobot.eventbus.EventBusBuilder keeps its fields and constructor package-private; this
 * holds the one setting the app changes, and EventBusProvider hands it on to the library.
 */
public class EventBusBuilder {
    /** Whether posting an event that has no subscriber is logged. */
    public boolean logNoSubscriberMessages = true;
}
