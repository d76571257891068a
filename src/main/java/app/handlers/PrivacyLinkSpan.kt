/*
 * A clickable text span for the sign-in screen: a tap opens the privacy policy activity with
 * IS_FROM set to PRIVACY, and the text is drawn underlined after the default span styling.
 */
package app.handlers

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alrario.ui.activites.PrivacyPolicyActivity
import com.alrario.ui.activites.SingInActivity

class PrivacyLinkSpan(private val activity: SingInActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(activity, PrivacyPolicyActivity::class.java)
        intent.putExtra("IS_FROM", "PRIVACY")
        activity.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
