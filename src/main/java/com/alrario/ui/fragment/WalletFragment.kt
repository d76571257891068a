/*
 * Builds the wallet screen from stored balances and saved preferences, and starts two network
 * requests whose callbacks receive this fragment. Balances reach the view through updateBalances,
 * both at creation and whenever a BalanceUpdateEvent arrives while the fragment is started. The
 * companion helpers open non-cancelable dialogs that cover the root view with a loading overlay.
 * Every dialog button, and every navigation click, first hides that overlay, then opens a payment
 * activity or adds a child screen through addFragment2. TransactionAdapter renders up to ten
 * transactions, converting UTC timestamps to local time and colouring credits and debits.
 */
package com.alrario.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.WalletMessageCallback
import com.alrario.R
import com.alrario.model.transaction.TransactionModel
import com.alrario.ui.activites.PaymentActivityNew
import app.core.ApiRequests
import app.databinding.AbstractPlayerListBinding
import app.databinding.TransactionBaseBinding
import events.BalanceUpdateEvent
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import utils.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import storage.BalanceStorage
import loading.LoadingUtils

@Suppress("LocalVariableName")
class WalletFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; updateBalances and every companion helper read it, so none of them
     * may run before the view is created.
     */
    lateinit var binding: AbstractPlayerListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Changes the colour of the whole activity's status bar, and nothing in this fragment
        // restores it.
        requireActivity().window.statusBarColor = ContextCompat.getColor(
            requireActivity(),
            R.color.contest_card_color
        )

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false)

        // Must come after the inflate above, because updateBalances writes into binding's text
        // views.
        updateBalances()

        val c = requireContext()

        // With no network neither request starts, so the screen shows only the stored balances and
        // preferences.
        if (NetworkUtils.isNetworkAvailable(c)) {
            val parameters = JSONObject()
            ApiRequests.getCachedWithRefresh(
                requireActivity(),
                "transactions/my-transaction",
                parameters,
                true,
                WalletResponseCallback(this)
            )
            // fetch discount message
            ApiRequests.getCachedWithRefresh(
                requireContext(),
                "admin/discount-message",
                JSONObject(),
                false,
                WalletMessageCallback(this)
            )
        }

        val sharedPref : SharedPreferences = requireActivity().getSharedPreferences(
            "appdata",
            Context.MODE_PRIVATE
        )
        // A missing key yields the default empty string, which skips the address line below.
        val sc_wallet = sharedPref.getString("sc_wallet_address","").toString()
       if(sc_wallet.length>0) {

           // Keeps the first 5 and last 4 characters, e.g. "abcdefghij" becomes "Address:
           // abcde....ghij".
           binding.txtSixth.text = "Address: "+ sc_wallet.substring(0, 5) + "...." + sc_wallet.substring(sc_wallet.length - 4, sc_wallet.length)

       }
        val  transferMatic = requireContext().getSharedPreferences(
            "appdata",
            Context.MODE_PRIVATE
        ).getString("token_transfer", "").toString()
        // Only the exact string "0.0" counts as zero here, so a stored "0" would still show the
        // transfer row.
        if(transferMatic.length>0&&transferMatic!="0.0"){
            binding.linerThird.visibility=View.VISIBLE
            binding.txtFourth.text="Transfer "+transferMatic+" Matic"
        }
        else{
            binding.linerThird.visibility=View.GONE
        }
        binding.txtFourth.setOnClickListener { showBuyMaticDialog(this) }

        binding.imgLogo.setOnClickListener { showBuyMaticDialog(this)  }

        binding.txtFifth.setOnClickListener { showSendInstructionsDialog(this)
        }
        binding.linerFourth.setOnClickListener { showSendInstructionsDialog(this)
        }

        // linerFifth and linerSixth open the same ReceiveFragment, and linerFirst and linerSecond
        // both open SendFragment; each hides the overlay before navigating.
        binding.linerFifth.setOnClickListener {
            LoadingUtils.hide(binding.relativeRoot)

            addFragment2(ReceiveFragment(),"ReceiveFragment")
        }
        binding.linerSixth.setOnClickListener{

            LoadingUtils.hide(binding.relativeRoot)

            addFragment2(ReceiveFragment(),"ReceiveFragment")
        }
        binding.linerFirst.setOnClickListener {
            LoadingUtils.hide(binding.relativeRoot)

            openDirectCouponFragment()
                   }
        binding.linerSecond.setOnClickListener{
            LoadingUtils.hide(binding.relativeRoot)

            openDirectCouponFragment()
        }
        return binding.root
    }

    /**
     * Registration is paired with onStop, so balance events arriving while the fragment is stopped
     * are not delivered.
     */
    override fun onStart() {
        super.onStart()

        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    // ── Adapter ─────────────────────────────────────────────────────────────

    inner class TransactionAdapter(
        private val transactionList: ArrayList<TransactionModel>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Inflates through the fragment's context, so the adapter must only be used while the
         * fragment is attached.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return TransactionViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.row_item_transaction_history, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vh = holder as TransactionViewHolder
            vh.bindTransaction(transactionList[position])
            // Compares with itemCount, not the list size, so with more than ten transactions the
            // divider is hidden on the tenth row.
            if (position == itemCount - 1) {
                // Last item: hide divider
                vh.binding?.lineView?.visibility = View.GONE
            } else {
                // All other items: show divider
                vh.binding?.lineView?.visibility = View.VISIBLE
            }
        }

        /**
         * A no-op whenever the holder already has a binding, since ensureBinding only binds when
         * binding is null.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            (holder as TransactionViewHolder).ensureBinding()
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            (holder as TransactionViewHolder).unbindItem()
        }

        /**
         * Caps the list at ten rows; a list of 25 shows its first 10.
         */
        override fun getItemCount(): Int {
            if (transactionList.size > 10) {
                return 10
            }
            return transactionList.size
        }

        inner class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            /**
             * Created in init, so bindTransaction can use the non-null assertion on it.
             */
            var binding: TransactionBaseBinding? = null
                private set

            init {
                ensureBinding()
            }

            fun ensureBinding() {
                if (binding == null) {
                    binding = DataBindingUtil.bind(itemView)
                    binding!!.executePendingBindings()
                }
            }

            /**
             * Relies on date being non-null; the non-null assertion throws before the try block is
             * entered.
             */
            fun bindTransaction(transaction: TransactionModel) {

                binding!!.title.text = transaction.title

                // Display as dd-MM-yyyy  hh:mm a in the device's local timezone
                var datePart = transaction.date!!
                // Any failure inside this block, including a short time part or a parse error,
                // falls to the catch and leaves the date text empty.
                val txDate = try {
                    var timePart = ""
                    // A time part "14:30:15.000Z" becomes "14:30:15"; a value without "T" keeps an
                    // empty time, and the UTC parse then fails into the catch.
                    if (datePart.contains("T")) {
                        // "<date>T<time>": keep the date and the first 8 characters of the time
                        timePart = datePart.split("T".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()[1].trim { it <= ' ' }.substring(0, 8)
                        datePart = datePart.split("T".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()[0].trim { it <= ' ' }
                    }
                    // The parser reads only up to the minutes and ignores the trailing seconds.
                    val rawUtc = "$datePart $timePart" // parse as UTC
                    val utcFmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                    utcFmt.timeZone = TimeZone.getTimeZone("UTC")
                    // Parsed as UTC and formatted again in the default zone, so 14:30 UTC on a
                    // UTC+05:30 device becomes 20:00 and is finally shown as "08:00 PM".
                    val utcDate = utcFmt.parse(rawUtc)!!
                    // Convert to device default (local) timezone
                    utcFmt.timeZone = TimeZone.getDefault()
                    val localStr = utcFmt.format(utcDate)
                    // Format to dd-MM-yyyy  hh:mm a
                    SimpleDateFormat("yyyy-MM-dd HH:mm").parse(localStr)
                        ?.let { SimpleDateFormat("dd-MM-yyyy  hh:mm a").format(it) } ?: ""
                } catch (e: Exception) { "" }
                binding!!.date.text = txDate
                binding!!.transaction.text = transaction.id

                // Set amount + type colors
                val formattedAmount = String.format("%.2f", transaction.amount)

                // These five types, matched case-insensitively, are shown as credits with "+" in
                // the playing colour; every other type, including a null one, is shown as a debit
                // with "-".
                if (transaction.type.equals("Receive", true) ||
                    transaction.type.equals("winning", true) ||
                    transaction.type.equals("Referral", true) ||
                    transaction.type.equals("Fees Return", true) ||
                    transaction.type.equals("Free Tokens", true)
                ) {
                    binding!!.amount.text = "+$formattedAmount"
                    binding!!.amount.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.color_playing)
                    )
                } else {
                    binding!!.amount.text = "-$formattedAmount"
                    binding!!.amount.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.color_not_playing)
                    )
                }
            }

            fun unbindItem() {
                binding?.unbind()
            }
        }
    }

    // ── Balance display ──────────────────────────────────────────────────────

    fun updateBalances() {
        // An empty stored value counts as 0.0; a non-numeric one throws, is only logged, and
        // leaves both texts unchanged.
        try {
            val freeTokens = if (BalanceStorage.getValue(
                    requireActivity(), "free_balance"
                ).isNotEmpty())
                BalanceStorage.getValue(requireActivity(), "free_balance")
                    .toDouble() else 0.0
            val realTokens = if (BalanceStorage.getValue(
                    requireActivity(), "main_balance"
                ).isNotEmpty())
                BalanceStorage.getValue(requireActivity(), "main_balance")
                    .toDouble() else 0.0
            // "%.2f" uses the default locale, so 3.5 shows as "3.50", or "3,50" under a
            // comma-decimal locale.
            binding.txtThird.text  = String.format("%.2f", freeTokens)
            binding.txtSecond.text = String.format("%.2f", realTokens)

        } catch (e: NumberFormatException) { e.printStackTrace() }
    }

    // ── Navigation ───────────────────────────────────────────────────────────



    private fun openDirectCouponFragment() {
        LoadingUtils.hide(binding.relativeRoot)

        val couponFragment = SendFragment()

        addFragment2(couponFragment,"SendFragment")
    }
    /**
     * Uses add rather than replace, so this fragment stays underneath; the back-stack entry lets
     * Back remove the added screen.
     */
    fun addFragment2(fragment: Fragment, tag: String) {
        val fragmentManager = parentFragmentManager // Use parentFragmentManager to manage fragments
        val transaction = fragmentManager.beginTransaction()

        // Requires a container with id frame_inner in the view hierarchy that
        // parentFragmentManager manages.
        transaction.add(R.id.frame_inner, fragment, tag)
            .addToBackStack(null)  // Add the fragment to the back stack
            .commit()
    }
    companion object {
        const val ZERO = 0

        /* ===================  CLICK LISTENERS ================== */

        @JvmStatic
        fun onCloseDialogClick(fragment: WalletFragment, dialogCustomExit: Dialog) {
            // Restore UI after closing dialog
            LoadingUtils.hide(fragment.binding.relativeRoot)
            // The overlay is hidden before the dismiss, because these non-cancelable dialogs have
            // no other path that removes it.
            dialogCustomExit.dismiss()
        }

        @JvmStatic
        fun onWebPaymentClick(fragment: WalletFragment, dialogCustomExit: Dialog) {
            LoadingUtils.hide(fragment.binding.relativeRoot)
            dialogCustomExit.dismiss()

            // The saved wallet address is appended as the query value, or nothing when the
            // preference is missing.
            val url = "https://payment.example/pymt?wallet_address=" + (fragment.requireActivity()
                .getSharedPreferences("appdata", Context.MODE_PRIVATE)
                .getString("sc_wallet_address", "") ?: "")

            val intent = Intent(fragment.attachedActivity, PaymentActivityNew::class.java)
            intent.putExtra("payment_url",url)

            fragment.startActivity(intent)
        }

        @JvmStatic
        fun onOnMetaPaymentClick(fragment: WalletFragment, dialogCustomExit: Dialog) {
            LoadingUtils.hide(fragment.binding.relativeRoot)
            dialogCustomExit.dismiss()

            // Passes this fixed URL unchanged to the same payment activity as onWebPaymentClick.
            val url = "https://onramp.money/app/?appId=YOUR_ONRAMP_APP_ID&walletAddress="

            val intent = Intent(fragment.attachedActivity, PaymentActivityNew::class.java)
            intent.putExtra("payment_url",url)

            fragment.startActivity(intent)
        }

        @JvmStatic
        fun onSendClick(fragment: WalletFragment, dialogCustomExit: Dialog) {
            LoadingUtils.hide(fragment.binding.relativeRoot)
            dialogCustomExit.dismiss()
            // Leads to the same SendFragment screen as openDirectCouponFragment.
            val couponFragment = SendFragment()
            fragment.addFragment2(couponFragment,"SendFragment")
        }

        @JvmStatic
        fun onCancelClick(fragment: WalletFragment, dialogCustomExit: Dialog) {
            LoadingUtils.hide(fragment.binding.relativeRoot)
            dialogCustomExit.dismiss()
        }

        /* ================================ DIALOGS ================================== */

        @JvmStatic
        fun showBuyMaticDialog(fragment: WalletFragment) {
            // show the overlay on the root view while the dialog is visible
            LoadingUtils.with(fragment.context)
                .show(fragment.binding.relativeRoot)

            // Both dialog builders share this setup; only the layout and the button handlers
            // differ.
            val dialogCustomExit = Dialog(fragment.requireActivity(), R.style.CustomDialog).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_buy_matic)
                // With cancel and outside-touch dismissal disabled, Back cannot close the dialog,
                // so the overlay is only cleared by the buttons wired below.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }

            val rel_close      : RelativeLayout = dialogCustomExit.findViewById(R.id.rel_close)
            // Hides the overlay and dismisses the dialog without opening any payment screen.
            rel_close.setOnClickListener {
                // close without starting anything
                onCloseDialogClick(fragment, dialogCustomExit)

            }
            val linearOnRamp   : LinearLayout   = dialogCustomExit.findViewById(R.id.linearOnRamp)
            val linearOnMeta   : LinearLayout   = dialogCustomExit.findViewById(R.id.linearOnMeta)

            // The two options differ only in the URL they hand to the payment activity.
            linearOnRamp.setOnClickListener {
                onWebPaymentClick(fragment, dialogCustomExit)
            }
            linearOnMeta.setOnClickListener {
                onOnMetaPaymentClick(fragment, dialogCustomExit)
            }

            dialogCustomExit.show()
        }

        @JvmStatic
        fun showSendInstructionsDialog(fragment: WalletFragment) {
            // show the overlay on the root view while the dialog is visible
            LoadingUtils.with(fragment.context)
                .show(fragment.binding.relativeRoot)

            val dialogCustomExit = Dialog(fragment.requireActivity(), R.style.CustomDialog).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_instrucation_send)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }

            // linearOk closes the dialog and then opens SendFragment; rel_close only closes it.
            val linearOk       : LinearLayout   = dialogCustomExit.findViewById(R.id.linearOk)
            val rel_close      : RelativeLayout = dialogCustomExit.findViewById(R.id.rel_close)
            rel_close.setOnClickListener {
                onCancelClick(fragment, dialogCustomExit)
            }

            linearOk.setOnClickListener {
                onSendClick(fragment, dialogCustomExit)
            }

            dialogCustomExit.show()
        }
    }

    /** refreshes the free/main balance on each event */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: BalanceUpdateEvent) {
        // Runs on the main thread because of ThreadMode.MAIN, so it can safely write the text
        // views through updateBalances.
        updateBalances()
    }

}
