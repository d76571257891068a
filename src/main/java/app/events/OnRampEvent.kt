package app.events

/** An event of the on-ramp payment page, e.g. "ONRAMP_WIDGET_APP_CLOSED". */
class OnRampEvent(val type: String)
