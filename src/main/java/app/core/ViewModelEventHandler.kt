package app.core

import c6.a_2
import c6.b_2
import n5.e0_2

class ViewModelEventHandler : b_2 {
    private val TAG = "TEST"
    private val viewModel: MainViewModel

    constructor(viewModel: MainViewModel) {
        this.viewModel = viewModel
    }

    override fun b(eventSource: a_2, data: String?) {
        // Each incoming text is stored paired with false.
        viewModel.addMessage(Pair(false, data))
    }

    override fun a(eventSource: a_2) {
        viewModel.setStatus(false)
    }

    /**
     * Unlike a and d, this leaves the view model's status unchanged.
     */
    override fun c(
        eventSource: a_2,
        throwable: Throwable?,
        state: e0_2?
    ) {
        // Failure details are read but not reported.
        throwable?.message
        state.toString()
    }

    override fun d(eventSource: a_2, state: e0_2?) {
        // d sets the status true, and a sets it back to false.
        viewModel.setStatus(true)
    }
}
