package eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's default event bus. Creating one installs org.greenrobot.eventbus's default EventBus,
 * built from the given settings, so that getBus(), getInstance() and EventBus.getDefault() are the
 * bus that BlockFantasyApp installed and that every subscriber registers on.
 */
public class EventBusProvider {
    /** Set once by BlockFantasyApp.onCreate. */
    public static volatile EventBusProvider defaultInstance;

    public EventBusProvider(EventBusBuilder builder) {
        EventBus.builder().logNoSubscriberMessages(builder.logNoSubscriberMessages).installDefaultEventBus();
    }

    public static EventBus getBus() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
