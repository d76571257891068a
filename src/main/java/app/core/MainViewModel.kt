package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Relays the claim event stream to the screen: whether the stream is open, and each event's text.
 * The stream's listener runs on OkHttp's threads, so values are posted to the main thread.
 */
class MainViewModel : ViewModel() {
    private val socketStatus = MutableLiveData<Boolean>()
    private val messages = MutableLiveData<Pair<Boolean, String?>>()

    fun getSocketStatus(): LiveData<Boolean> = socketStatus

    fun setStatus(status: Boolean) {
        socketStatus.postValue(status)
    }

    fun getMessages(): LiveData<Pair<Boolean, String?>> = messages

    fun addMessage(message: Pair<Boolean, String?>) {
        messages.postValue(message)
    }
}
