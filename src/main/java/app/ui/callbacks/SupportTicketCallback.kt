/*
 * Handles the reply to a support-ticket submission. On SUCCESS it resets the form to its defaults
 * (empty email and description, Deposits category, no attachment) and confirms with a toast.
 * Request errors are shown as a toast and parse failures are printed.
 */
package app.ui.callbacks

import app.core.ResponseHandler
import utils.NetworkUtils
import com.alrario.ui.fragment.SupportFragment
import org.json.JSONObject

class SupportTicketCallback(
    private val fragment: SupportFragment
) : ResponseHandler {
    override fun onStart() {
       fragment.refreshMainActivity()
    }

    override fun onSuccess(response: JSONObject) {
        try {
            if (response.optString("status") == "SUCCESS") {
                fragment.binding.edtEmail.setText("")
                fragment.binding.edtDescription.setText("")
                fragment.binding.txtCategory.setText("Deposits")
                // The attachment file and its label are reset together, so the form neither shows
                // nor holds an attachment.
                fragment.imageFile = null
                fragment.binding.txtAttachment.setText("Add Attachment")
                NetworkUtils.showToast(fragment.requireActivity(), "Ticket submit successfully")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(errorMessage: String) {
        fragment.showToast(errorMessage)
    }
}
