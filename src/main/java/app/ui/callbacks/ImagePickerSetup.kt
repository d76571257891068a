package app.ui.callbacks

import com.esafirm.imagepicker.features.ImagePickerConfig
import app.callbacks.o_2
import app.callbacks.v_2

/**
 * Each call below runs with config as its receiver, in this order.
 */
object ImagePickerSetup : (ImagePickerConfig) -> Unit {
    override fun invoke(config: ImagePickerConfig) {
        with(config) {
            // Single selection mode
            R(o_2.SINGLE)

            S(v_2.ALL)

            O()
            P()
            Q()
            N()
        }
    }
}
