package app.core

import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class ViewModelEventHandler : EventSourceListener {
    private val TAG = "TEST"
    private val viewModel: MainViewModel

    constructor(viewModel: MainViewModel) {
        this.viewModel = viewModel
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        // Each incoming text is stored paired with false.
        viewModel.addMessage(Pair(false, data))
    }

    override fun onClosed(eventSource: EventSource) {
        viewModel.setStatus(false)
    }

    /**
     * Like onClosed, this sets the view model's status to false.
     */
    override fun onFailure(
        eventSource: EventSource,
        throwable: Throwable?,
        state: Response?
    ) {
        // Failure details are read but not reported.
        throwable?.message
        state.toString()
        viewModel.setStatus(false)
    }

    override fun onOpen(eventSource: EventSource, state: Response) {
        // onOpen sets the status true, and onClosed sets it back to false.
        viewModel.setStatus(true)
    }
}
