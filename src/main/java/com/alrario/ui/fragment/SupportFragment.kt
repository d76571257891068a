/*
 * Builds the support screen: a form with a category picker, an image attachment and a submit
 * action, plus contact and social links. onCreateView inflates the data-bound layout and a
 * separate category popup, then wires every click; the category choices write straight into the
 * form's category field. Submitting reads the form, checks email and description, and posts a JSON
 * body through ApiRequests with a SupportTicketCallback for the reply. The companion functions
 * each take the fragment and start an outside activity: mail, dialer, browser pages or the terms
 * screen.
 */
package com.alrario.ui.fragment

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.callbacks.SupportFragmentClickListener
import app.ui.callbacks.SupportFragmentNavListener
import app.ui.callbacks.SupportTicketCallback
import app.ui.callbacks.ImagePickerSetup
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.registerImagePicker
import com.alrario.R
import app.core.ApiRequests
import app.databinding.TicketBindingBase
import com.alrario.ui.activites.PrivacyPolicyActivity
import java.io.File
import utils.NetworkUtils
import org.json.JSONObject

class SupportFragment : BaseFragment() {
    lateinit var binding: TicketBindingBase
    /**
     * Path of the last picked image; each new pick replaces it, and it stays null until a pick
     * succeeds.
     */
    var imageFile: File? = null
    /**
     * Created near the end of onCreateView, after the category click handlers that dereference it
     * are attached.
     */
    private var mypopupWindow: PopupWindow? = null

    // image picker launcher; keeps the first picked image as the attachment
    private val imagePickerLauncher = registerImagePicker {
        // An empty result, such as a cancelled pick, gives null here, so the attachment text and
        // imageFile keep their old values.
        val image = it.firstOrNull()
        image?.let {
            // set image name in attachment text field
            binding.txtAttachment.setText("${it.name}")
            imageFile = File(it.path)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Recolors the window of the host activity, not just this fragment's views.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.contest_card_color)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container,false)

        // Shadows the inflater parameter; this one comes from the activity's system service and is
        // used only for the popup layout.
        val inflater = requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the popup's size comes from the width and height given to
        // the PopupWindow below.
        val popupView: View = inflater.inflate(R.layout.popup_menu_categories, null)

        // popup category text fields
        val txtDeposit : TextView = popupView.findViewById(R.id.txtDeposit)
        val txtWithdrawals : TextView = popupView.findViewById(R.id.txtWithdrawals)
        val txtSpinWheel : TextView = popupView.findViewById(R.id.txtSpinWheel)
        val txtMatchJoin : TextView = popupView.findViewById(R.id.txtMatchJoin)
        val txtOthers : TextView = popupView.findViewById(R.id.txtOthers)

        txtDeposit.setOnClickListener {
            // The non-null assertion holds because clicks can only arrive after onCreateView has
            // assigned mypopupWindow.
            mypopupWindow!!.dismiss()
            binding.txtCategory.setText("Deposits")
        }

        txtWithdrawals.setOnClickListener {
            mypopupWindow!!.dismiss()
            binding.txtCategory.setText("Withdrawals")
        }

        txtSpinWheel.setOnClickListener {
            mypopupWindow!!.dismiss()
            binding.txtCategory.setText("Spin Wheel")
        }

        txtMatchJoin.setOnClickListener {
            mypopupWindow!!.dismiss()
            binding.txtCategory.setText("Match Join")
        }

        txtOthers.setOnClickListener {
            mypopupWindow!!.dismiss()
            binding.txtCategory.setText("Others")
        }

        // Spans the full width and wraps its content height; the last argument makes the popup
        // focusable.
        mypopupWindow = PopupWindow(popupView, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true)

        // back button
        binding.linerBack.setOnClickListener(SupportFragmentNavListener(this, 0))

        // ticket details card view
        binding.cardViewTicket.setOnClickListener(SupportFragmentClickListener(this, 0))

        // contact entries
        binding.root.findViewById<View>(R.id.txtEmail).setOnClickListener(SupportFragmentClickListener(this, 1))
        binding.root.findViewById<View>(R.id.txtCall).setOnClickListener(SupportFragmentClickListener(this, 2))
        binding.root.findViewById<View>(R.id.txtChat).setOnClickListener(SupportFragmentClickListener(this, 3))
        binding.root.findViewById<View>(R.id.txtFaq).setOnClickListener(SupportFragmentClickListener(this, 4))
        binding.root.findViewById<View>(R.id.txtWhatsApp).setOnClickListener(SupportFragmentNavListener(this, 1))
        binding.root.findViewById<View>(R.id.txtTelegram).setOnClickListener(SupportFragmentNavListener(this, 2))
        binding.root.findViewById<View>(R.id.txtInstagram).setOnClickListener(SupportFragmentNavListener(this, 3))
        binding.root.findViewById<View>(R.id.txtTerms).setOnClickListener(SupportFragmentNavListener(this, 4))

        // set attachment image
        binding.txtAttachment.setOnClickListener {
            openImagePicker()
        }

        // submit button
        binding.txtSubmit.setOnClickListener {
            submitTicket()
        }

        // category field click
        binding.txtCategory.setOnClickListener {
            showCategoryPopup()
        }

        return binding.root
    }

    private fun showCategoryPopup(){
        // Opens the popup just below the category field; the safe call does nothing if the popup
        // was never created.
        mypopupWindow?.showAsDropDown(binding.txtCategory)
    }

    // opens image picker.
    private fun openImagePicker() {
        imagePickerLauncher.launch(ImagePickerConfig(ImagePickerSetup))
    }

    private fun submitTicket(){
        // Emails are checked first, so a form with both fields blank shows only the email message;
        // a value such as "   " counts as empty after trim.
        if (binding.edtEmail.text.toString().trim().isEmpty()){
            showToast("please enter email address")
        }else if (binding.edtDescription.text.trim().isEmpty()){
            showToast("please enter description")
        }else{
            // The category is not validated, so the field's current text is sent even if no option
            // was picked.
            val myjson = JSONObject()
            myjson.put("username", NetworkUtils.getUser(requireContext()).username)
            myjson.put("category", binding.txtCategory.text.toString())
            // The description is sent untrimmed even though the check above trims it.
            myjson.put("description", binding.edtDescription.text.toString())
            myjson.put("email", binding.edtEmail.text.toString())

            // The reply is handled by SupportTicketCallback, which gets this fragment.
            ApiRequests.postWithRetry(
                requireActivity(),
                "tickets/new",
                myjson,
                SupportTicketCallback(this)
            )
        }
    }

    companion object {
        @JvmStatic
        fun onEmailClick(fragment: SupportFragment) {
            // ACTION_SENDTO with a mailto URI lets only mail apps handle it, with the address
            // taken from a string resource.
            fragment.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.getString(R.string.support_email))))
        }

        @JvmStatic
        fun onCallClick(fragment: SupportFragment) {
            // ACTION_DIAL fills in the number in the dialer without placing the call.
            fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.getString(R.string.support_phone))))
        }

        @JvmStatic
        fun onChatClick(fragment: SupportFragment) = openPage(fragment, R.string.support_chat_url)

        @JvmStatic
        fun onFaqClick(fragment: SupportFragment) = openPage(fragment, R.string.support_faq_url)

        @JvmStatic
        fun onWhatsAppClick(fragment: SupportFragment) = openPage(fragment, R.string.support_whatsapp_url)

        @JvmStatic
        fun onTelegramClick(fragment: SupportFragment) = openPage(fragment, R.string.support_telegram_url)

        @JvmStatic
        fun onInstagramClick(fragment: SupportFragment) = openPage(fragment, R.string.support_instagram_url)

        @JvmStatic
        fun onTermsClick(fragment: SupportFragment) {
            // Uses attachedActivity as the context for the explicit intent to
            // PrivacyPolicyActivity.
            val intent = Intent(fragment.attachedActivity, PrivacyPolicyActivity::class.java)
            // Tags the launch with IS_FROM set to TERMS.
            intent.putExtra("IS_FROM", "TERMS")
            fragment.startActivity(intent)
        }

        /**
         * url is a string resource ID, not the address itself; it is resolved with getString and
         * opened with ACTION_VIEW.
         */
        private fun openPage(fragment: SupportFragment, url: Int) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(url))))
        }
    }
}
