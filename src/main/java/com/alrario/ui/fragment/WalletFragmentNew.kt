/*
 * Builds the wallet screen: it shows the user's shortened wallet address, three stored balances
 * formatted to two decimals, an optional transfer banner and up to ten of the user's transactions,
 * newest first. The view is created in onCreateView, which loads the user, fills balances, starts
 * the transaction request when online and wires every button. Balances are refreshed again
 * whenever a BalanceUpdateEvent arrives, but only between onStart and onStop, when the fragment is
 * registered on the default EventBus. The buy dialog shows a loading overlay first, and the static
 * companion helpers hide it and dismiss the dialog before they start the next screen. Sub-screens
 * are added on top of the frame_inner container through addFragment3, each on the back stack.
 */
package com.alrario.ui.fragment

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ApiRequests
import app.core.ResponseHandler
import app.databinding.TransactionBaseBinding
import app.databinding.WalletBaseBinding3
import app.handlers.FragmentNavigationClickListener
import app.ui.callbacks.BaseFragmentClickListener
import app.ui.callbacks.DialogClickListener
import app.ui.callbacks.WalletNewClickListener
import app.ui.callbacks.WalletTabClickListener
import com.alrario.R
import com.alrario.model.User
import com.alrario.model.transaction.TransactionModel
import com.alrario.ui.activites.MainActivity
import com.alrario.ui.activites.PaymentActivityNew
import com.alrario.ui.activites.onRampActiviy
import com.alrario.ui.fragment.bottomfragments.JoiningBonusBottomFragment
import com.alrario.ui.fragment.bottomfragments.MaticWalletBottomDialog
import com.alrario.ui.fragment.bottomfragments.USDTWalletBottomDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import events.BalanceUpdateEvent
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import loading.LoadingUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import storage.BalanceStorage
import utils.NetworkUtils

class WalletFragmentNew : BaseFragment() {
    /**
     * Set in onCreateView and read by every later method and by the companion helpers, so none of
     * them may run before the view has been created.
     */
    private lateinit var binding: WalletBaseBinding3
    /**
     * Loaded once per view creation; it supplies the wallet address, username and id used in
     * requests, intents and the clipboard.
     */
    private var loginModel: User? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.contest_card_color)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_wallet_new,
                container,
                false,
            )
        // An exception anywhere in this block, such as a missing user failing the !! below, is
        // only printed: the remaining setup steps are skipped, but the listeners after the catch
        // are still attached.
        try {
            loginModel = NetworkUtils.getUser(requireContext())
            binding.balanceText.text = loginModel!!.discountMessage
            val address = loginModel?.bicoSCW
            if (!address.isNullOrEmpty()) {
                // Shortens the address to its first five and last four characters, so "abcdefghij"
                // becomes "abcde....ghij"; an address of fewer than five characters throws here
                // and lands in the catch.
                binding.titleText.text =
                    (address).substring(0, 5) + "...." + address.substring(address.length - 4, address.length)
                binding.maticText.text =
                    (address).substring(0, 5) + "...." + address.substring(address.length - 4, address.length)
            }
            // Balances come from local storage and are shown at once, before the network-dependent
            // transaction request.
            updateBalances()
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                loadTransactions()
            }
            // The stored transfer amount drives the banner: an empty string or "0.0" hides it, and
            // any other value is shown as "Transfer <value> Matic".
            val tokenTransfer = requireContext()?.getSharedPreferences("appdata", Context.MODE_PRIVATE)?.getString("token_transfer", "").toString()
            if (tokenTransfer.isNotEmpty() && tokenTransfer != "0.0") {
                binding.sellMaticLayout.visibility = View.VISIBLE
                binding.discountText.text = "Transfer $tokenTransfer Matic"
            } else {
                binding.sellMaticLayout.visibility = View.GONE
            }
            binding.discountText.setOnClickListener({ v -> sendFundsToBico() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The numeric arguments are action codes passed with the fragment to the listener classes.
        binding.copyImage.setOnClickListener({ v -> copyWalletAddress() })
        binding.infoImage.setOnClickListener(WalletTabClickListener(this, 1))
        binding.backText.setOnClickListener(WalletNewClickListener(this, 3))
        binding.topBackLayout.setOnClickListener(WalletTabClickListener(this, 3))
        binding.transferTokenLayout.setOnClickListener(WalletNewClickListener(this, 4))
        binding.innerLayout.setOnClickListener(WalletTabClickListener(this, 4))
        binding.receiveLayout.setOnClickListener({ v -> openReceiveFragment() })
        binding.buyMaticLayout.setOnClickListener(WalletTabClickListener(this, 5))
        binding.balanceLayout.setOnClickListener(WalletTabClickListener(this, 0))
        binding.sendLayout.setOnClickListener(WalletNewClickListener(this, 1))
        binding.walletAddressText.setOnClickListener { MaticWalletBottomDialog().show(parentFragmentManager, "MaticWalletBottomDialog") }
        binding.viewAllText.setOnClickListener { USDTWalletBottomDialog().show(parentFragmentManager, "USDTWalletBottomDialog") }
        binding.rewardText.setOnClickListener { JoiningBonusBottomFragment().show(parentFragmentManager, "JoiningBonusBottomFragment") }
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop; EventBus rejects registering the same subscriber
        // twice, so registration must not also happen elsewhere while started.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    fun showBuyMaticDialog(buyType: String) {
        // The overlay stays up while the dialog is open; closeDialog, openOnRampActivity and
        // openOnMetaPayment each hide it again.
        LoadingUtils.with(context).show(binding.rootLayout)
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_buy_matic)
        // A non-cancelable dialog can only close through its own buttons, so the overlay cannot be
        // left showing by a back press or an outside touch.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val dialogWindow = dialog.window
        dialogWindow!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        val imgClose = dialog.findViewById<RelativeLayout>(R.id.rel_close)
        val llOnRamp = dialog.findViewById<LinearLayout>(R.id.linearOnRamp)
        val llOnMeta = dialog.findViewById<LinearLayout>(R.id.linearOnMeta)
        // The close button and the two providers are handed to listener classes together with the
        // fragment, the dialog and the buy type.
        imgClose.setOnClickListener(FragmentNavigationClickListener(this, dialog, 7))
        llOnRamp.setOnClickListener(DialogClickListener(this, dialog, buyType))
        llOnMeta.setOnClickListener(BaseFragmentClickListener(this, dialog, buyType, 2))
        dialog.show()
    }

    /**
     * These helpers are static for Java callers and can reach the private binding and loginModel
     * because the companion belongs to this class.
     */
    companion object {
        @JvmStatic
        fun closeDialog(fragment: WalletFragmentNew, dialog: Dialog) {
            LoadingUtils.hide(fragment.binding.rootLayout)
            dialog.dismiss()
        }

        @JvmStatic
        fun openOnRampActivity(fragment: WalletFragmentNew, dialog: Dialog, buyType: String) {
            LoadingUtils.hide(fragment.binding.rootLayout)
            dialog.dismiss()
            val intent = Intent(fragment.requireContext(), onRampActiviy::class.java)
            intent.putExtra("type", buyType)
            intent.putExtra("wallet_address", fragment.loginModel?.bicoSCW)
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun openOnMetaPayment(fragment: WalletFragmentNew, dialog: Dialog, buyType: String) {
            LoadingUtils.hide(fragment.binding.rootLayout)
            dialog.dismiss()
            val intent = Intent(fragment.requireContext(), PaymentActivityNew::class.java)
            intent.putExtra("type", "ON_META")
            // Default token address; it is replaced only when buyType equals "Matic" exactly.
            var tokenAddress: String? = "0xc2132D05D31c914a87C6611C10748AEb04B58e8F"
            if (buyType == "Matic") {
                tokenAddress = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
            }

            // The payment page receives the wallet address and the chosen token address as query
            // parameters.
            intent.putExtra("payment_url", "https://payment.wallet.example/onMetaPayment?wallet_address=" + fragment.loginModel?.bicoSCW + "&tokenAddress=" + tokenAddress)
            fragment.startActivity(intent)
        }
    }

    /**
     * Posts the stored private_key under "userKey" to an endpoint keyed by the username.
     */
    fun sendFundsToBico() {
        val params = JSONObject()
        params.put("userKey", requireContext()?.getSharedPreferences("appdata", Context.MODE_PRIVATE)?.getString("private_key", ""))
        ApiRequests.postWithRetry(
            requireActivity(),
            "users/send-funds-stackup-to-bico/" + loginModel?.username,
            params,
            object : ResponseHandler {
                override fun onStart() {
                    refreshMainActivity()
                }

                override fun onError(message: String) {
                    showToast(message)
                }

                // Only a "SUCCESS" status has any effect: the server message is shown, the
                // transfer banner is hidden and MainActivity is asked to fetch the user data
                // again.
                override fun onSuccess(response: JSONObject) {
                    if (response.optString("status") == "SUCCESS") {
                        val messageResponse = response.getJSONObject("response")
                        showToast(messageResponse.getString("message"))
                        binding.sellMaticLayout.visibility = View.GONE
                        MainActivity.getInstance()?.fetchUserData()
                    }
                }
            },
        )
    }

    /**
     * Each stored value that is empty counts as 0.0, and a present value is formatted to two
     * decimals, so "3.5" shows as "3.50".
     */
    fun updateBalances() {
        try {
            // All three values are parsed before any text is set, so one non-numeric value throws
            // NumberFormatException and leaves all three labels unchanged.
            val freeBalanceData = if (BalanceStorage.getValue(requireActivity(), "free_balance").length > 0) BalanceStorage.getValue(requireActivity(), "free_balance").toDouble() else 0.0
            val maticBalanceData = if (BalanceStorage.getValue(requireActivity(), "matic_balance").length > 0) BalanceStorage.getValue(requireActivity(), "matic_balance").toDouble() else 0.0
            val USDTBalanceData = if (BalanceStorage.getValue(requireActivity(), "usdt_balance").length > 0) BalanceStorage.getValue(requireActivity(), "usdt_balance").toDouble() else 0.0
            // The label names do not match their content: rewardText shows the free balance,
            // walletAddressText the Matic balance and viewAllText the USDT balance.
            binding.rewardText.text = String.format("%.2f", freeBalanceData)
            binding.walletAddressText.text = String.format("%.2f", maticBalanceData)
            binding.viewAllText.text = String.format("%.2f", USDTBalanceData)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    fun copyWalletAddress() {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", loginModel?.bicoSCW)
        clipboard.setPrimaryClip(clip)
        NetworkUtils.showToast(requireActivity(), "Wallet address copied to clipboard")
    }

    /**
     * Requests the user's transactions by user id, with no parameters.
     */
    fun loadTransactions() {
        val params = JSONObject()
        ApiRequests.getCached(
            requireActivity(),
            "transactions/" + loginModel?.id + "/my-transactions",
            params,
            true,
            object : ResponseHandler {
                override fun onStart() {
                    refreshMainActivity()
                }

                override fun onError(message: String) {
                    showToast(message)
                }

                override fun onSuccess(response: JSONObject) {
                    try {
                        if (response.optString("status") == "SUCCESS") {
                            // The TypeToken keeps the generic element type so that Gson builds
                            // TransactionModel objects rather than maps.
                            val listType = object : TypeToken<ArrayList<TransactionModel?>?>() {}.type
                            val myList = Gson().fromJson<ArrayList<TransactionModel>>(
                                response.getJSONArray("response").toString(),
                                listType,
                            )
                            // An empty list leaves the current adapter in place, so any earlier
                            // rows stay on screen.
                            if (myList.isNotEmpty()) {
                                if (myList.size > 1) {
                                    // TransactionDateComparator swaps its arguments, so the newest
                                    // transactions come first.
                                    Collections.sort(myList, TransactionDateComparator())
                                }
                                binding.historyList.layoutManager = LinearLayoutManager(attachedActivity)
                                // The cache size is one more than the list size, so rows scrolled
                                // off screen are kept without being rebound.
                                binding.historyList.setItemViewCacheSize(myList.size + 1)
                                binding.historyList.adapter = TransactionAdapter(myList)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: BalanceUpdateEvent) {
        updateBalances()
    }

    internal inner class TransactionAdapter(private val transactionList: ArrayList<TransactionModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            // The list is capped at ten rows: with 25 transactions only the first ten are shown,
            // and these are the newest after the sort.
            return if (transactionList.size > 10) 10 else transactionList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val transactionViewHolder =
                holder as TransactionViewHolder
            transactionViewHolder.bindTransaction(
                transactionList[position],
            )
            // The divider is hidden only on the last row shown; with 25 items that is position 9,
            // because itemCount is capped.
            if (position == itemCount - 1) {
                if (transactionViewHolder.binding != null) {
                    transactionViewHolder.binding?.lineView?.visibility =
                        View.GONE
                }
            } else {
                if (transactionViewHolder.binding != null) {
                    transactionViewHolder.binding?.lineView?.visibility =
                        View.VISIBLE
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.row_item_transaction_history, parent, false)
            return TransactionViewHolder(view)
        }

        /**
         * ensureBinding creates the binding only while the field is still null.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            (holder as TransactionViewHolder).ensureBinding()
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            (holder as TransactionViewHolder).unbindView()
        }

        internal inner class TransactionViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            /**
             * Created in init and never set back to null by unbindView.
             */
            var binding: TransactionBaseBinding? = null

            init {
                ensureBinding()
            }

            fun ensureBinding() {
                if (binding == null) {
                    binding = DataBindingUtil.bind(itemView)
                    binding!!.executePendingBindings()
                }
            }

            fun bindTransaction(model: TransactionModel) {
                binding!!.title.text = model.title
                binding!!.date.text = formattedDate(model.date!!)
                binding!!.transaction.text = model.transactionID
                val formattedAmount = String.format("%.2f", model.amount)
                // The five listed types, matched without regard to case, are shown as incoming
                // amounts with a "+" prefix and the color_playing color; every other type gets "-"
                // and color_not_playing, so an amount of 5.0 of another type shows "-5.00".
                if (model.type.equals("bonus-tokens", ignoreCase = true) ||
                    model.type.equals(
                        "claim-refund",
                        ignoreCase = true,
                    ) ||
                    model.type.equals("claim-prize", ignoreCase = true) ||
                    model.type.equals("erc20-approve", ignoreCase = true) ||
                    model.type.equals("receive-amount", ignoreCase = true)
                ) {
                    binding!!.amount.text = "+$formattedAmount"
                    binding!!.amount.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_playing,
                        ),
                    )
                } else {
                    binding!!.amount.text = "-$formattedAmount"
                    binding!!.amount.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.color_not_playing,
                        ),
                    )
                }
            }

            // Converts a UTC timestamp ("date" + "T" + "time") to local "dd-MM-yyyy  hh:mm a"
            fun formattedDate(date: String): String {
                // Works in steps: split at "T", keep the first eight characters of the time, parse
                // the result as UTC, format it in the device's zone, then reparse and reformat it
                // for display.
                val currentDate = date
                var time = ""
                var dated = currentDate
                try {
                    if (currentDate.contains("T")) {
                        val str = currentDate
                        val strArray = str.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        time = strArray[1].trim()
                        // A time part such as "14:05:30.123Z" becomes "14:05:30"; one shorter than
                        // eight characters throws, and the method returns "".
                        time = time.substring(0, 8)
                        dated = str.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].trim()
                    }
                    val myDate = "$dated $time"
                    // The pattern stops at minutes and parse ignores the text after it, so the
                    // seconds are dropped; 14:05 UTC in a UTC+2 zone is shown as "04:05 PM".
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"))
                    val value = sdf.parse(myDate)
                    sdf.setTimeZone(TimeZone.getDefault())
                    val dateFormatter = sdf.format(value)
                    // This reparse and the output format use the default locale, unlike the
                    // English-locale parser above.
                    val dateString = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateFormatter)
                    return SimpleDateFormat("dd-MM-yyyy  hh:mm a").format(dateString)
                } catch (e: Exception) {
                }
                // Also reached when the input has no "T": the time stays empty, the string no
                // longer matches the pattern, and parsing fails.
                return ""
            }

            fun unbindView() {
                if (binding != null) {
                    binding!!.unbind()
                }
            }
        }
    }

    fun hideProgress() {
        LoadingUtils.hide(binding.rootLayout)
    }

    /**
     * The fragment goes on top of frame_inner and onto the back stack, so Back removes it; a null
     * fragment throws at the !!.
     */
    fun addFragment3(fragment: Fragment?, targetClassName: String?) {
        parentFragmentManager.beginTransaction().add(
            R.id.frame_inner,
            fragment!!,
            targetClassName,
        ).addToBackStack(null).commit()
    }

    /**
     * The type string is passed to SendFragment in its arguments under the key "type".
     */
    fun openSendFragment(type: String?) {
        val sendFragment = SendFragment()
        val bundle = Bundle()
        bundle.putString("type", type)
        sendFragment.arguments = bundle
        addFragment3(sendFragment, "SendFragment")
    }

    fun openReceiveFragment() {
        addFragment3(ReceiveFragment(), "ReceiveFragment")
    }
}
