package sync;

/** A guard around a block of work; only the block's role is used (app.callbacks.CallbackDispatcher). */
public interface Guard {
    interface Block {
        Object execute();
    }
}
