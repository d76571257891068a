/*
 * Runs the withdraw screen. The user picks a currency from a popup, sees that currency's stored
 * balance, and submits an address and an amount. onCreateView builds the popup and its two
 * options, chooses the starting currency from the "type" argument and attaches the listeners. The
 * other public methods use binding and the popup, so they must run after onCreateView. The chosen
 * currency is held only in txtNetwork's text, which withdraw upper-cases into currencyName, so the
 * labels "Usdt" and "Matic" must stay in step with the names "USDT" and "MATIC".
 */
package com.alrario.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alrario.R
import org.json.JSONObject
import app.databinding.WithdrawBinding
import app.core.ApiRequests
import app.ui.callbacks.SendMoneyCallback
import app.ui.callbacks.SendClickListener
import app.ui.callbacks.SendActionClickListener
import utils.NetworkUtils

class SendFragment : BaseFragment() {

    lateinit var binding : WithdrawBinding
    /**
     * Created in onCreateView. selectUsdt and selectMatic dismiss it with !!, so they need it to
     * exist.
     */
    private var mypopupWindow: PopupWindow? = null

    // Switches the selected network to USDT
    fun selectUsdt() {
        mypopupWindow!!.dismiss()
        binding.txtNetwork.text="Usdt"
        updateBalanceLabel("USDT")
    }

    // Switches the selected network to MATIC
    fun selectMatic() {
        mypopupWindow!!.dismiss()
        binding.txtNetwork.text="Matic"
        updateBalanceLabel("MATIC")
    }

    /**
     * Anchors the popup below txtNetwork. The ?. call makes this do nothing before the popup is
     * created.
     */
    fun showNetworkPopup() {
        mypopupWindow?.showAsDropDown(binding.txtNetwork)
    }

    // Validates the input and sends the withdraw request
    fun withdraw() {
        // The checks run in order, so only the first empty field gets a toast and an error mark.
        // Only emptiness is checked, and the amount is passed on exactly as entered.
        if(binding.edtWalletAddress.text.toString().isEmpty()){
            showToast("Please enter wallet address")
            binding.edtWalletAddress.error="Please enter wallet address"
        }else if(binding.edtAmount.text.toString().isEmpty()){
            showToast("Please enter Amount")
            binding.edtAmount.error="Please enter Amount"
        }else{
            val amount=binding.edtAmount.text.toString()
            val address=binding.edtWalletAddress.text.toString()
            val jsonObject=JSONObject()
            // Turns the shown label into the currency name, so "Usdt" becomes "USDT".
            jsonObject.put("currencyName", binding.txtNetwork.text.toString().uppercase())
            jsonObject.put("addressToWithdraw", address)
            jsonObject.put("amountToWithdraw", amount)
            jsonObject.put("userKey", attachedActivity?.getSharedPreferences("appdata", Context.MODE_PRIVATE)
                ?.getString("private_key", "") ?: "")
            // Posts to the withdraw path for the current username. SendMoneyCallback receives this
            // fragment and the amount string to handle the reply.
            ApiRequests.postWithRetry(requireActivity(), "users/withdraw/" + NetworkUtils.getUser(requireContext()).username,
                jsonObject, SendMoneyCallback(this, amount))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_send,container,false);

        // This local shadows the inflater parameter. The popup view is inflated with no parent, so
        // its size comes from the PopupWindow below.
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(R.layout.popup_menu_network, null)
        val txtMatic = customView.findViewById<TextView>(R.id.txtMatic)
        val txtUSDT = customView.findViewById<TextView>(R.id.txtUSDT)
        txtMatic.setOnClickListener(SendClickListener(this,1))
        txtUSDT.setOnClickListener(SendActionClickListener(this,0))

        // The popup is full width, as tall as its content, and focusable.
        mypopupWindow = PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // Any type other than "MATIC" gives the USDT label and balance. requireArguments throws if
        // the fragment was created without arguments.
        val type=requireArguments().getString("type", "MATIC")
        updateBalanceLabel(type)
        binding.txtNetwork.text = if (type == "MATIC") "Matic" else "Usdt"
        binding.txtNetwork.setOnClickListener(SendActionClickListener(this,2))

        binding.linerBack.setOnClickListener(SendActionClickListener(this,1))
        binding.txtConfirm.setOnClickListener(SendClickListener(this,0))

     return binding.root
    }

    fun updateBalanceLabel(type: String) {
        if(type.equals("MATIC")){
            // The balance is read from the "appdata" preferences as text. For example, "3.14159"
            // shows as "balance: 3.14 Matic", and a missing key gives "" and the 0.0 label.
            val balance : String =requireActivity().getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("matic_balance", "").toString()
            if(balance.isNotEmpty()){
                binding.txtAmount.text="Enter Amount: (balance: ${String.format("%.2f",balance.toDouble())} Matic)"
            }else{
                binding.txtAmount.text="Enter Amount: (0.0 Matic)"
            }
        }else{
            // This is the same path for USDT, read from the "usdt_balance" key.
            val balance : String =requireActivity().getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("usdt_balance", "").toString()
            if(balance.isNotEmpty()){
                binding.txtAmount.text="Enter Amount: (balance: ${String.format("%.2f",balance.toDouble())} USDT)"
            }else{
                binding.txtAmount.text="Enter Amount: (0.0 USDT)"
            }
        }
    }
}
