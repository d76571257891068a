package app.core

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Relays the claim event stream to the screen: whether the stream is open, and each event's text.
 * The stream's listener runs on OkHttp's threads, so values are posted to the main thread; each
 * event is handed over on its own, so none is lost when several arrive before the main thread runs.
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
        Handler(Looper.getMainLooper()).post { messages.value = message }
    }
}
