package events

/** Posted on the event bus after the stored balances changed; screens showing them reload. */
class BalanceUpdateEvent
