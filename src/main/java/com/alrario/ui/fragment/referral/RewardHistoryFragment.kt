/*
 * Lists the current user's referral reward transactions. onCreateView inflates the shared list
 * layout and requests transactions/my-referral-transactions, passing this fragment to
 * RewardHistoryResponseListener. Once a non-empty list arrives, the listener reads the binding via
 * getBinding and attaches a TransactionsAdapter. The binding is set before the request so the
 * listener can reach it. Each row shows the transaction's ID, title and type, plus a signed
 * amount.
 */
package com.alrario.ui.fragment.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.ApiRequests
import app.databinding.HistoryListBindingBase
import app.databinding.TicketItemBindingBase
import com.alrario.R
import com.alrario.model.referal.ReferralTransactionModel
import com.alrario.ui.fragment.BaseFragment
import org.json.JSONObject

class RewardHistoryFragment : BaseFragment() {

    private lateinit var binding: HistoryListBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reward_history, container, false)
        val requester = JSONObject()
        ApiRequests.getCachedWithRefresh(requireContext(), "transactions/my-referral-transactions", requester, true, RewardHistoryResponseListener(this))
        return this.binding.root
    }

    /**
     * Declared inner so it can call the fragment's requireContext when binding rows. It keeps the
     * parsed list as given.
     */
    inner class TransactionsAdapter(private val referralList: ArrayList<ReferralTransactionModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private lateinit var mBinding: TicketItemBindingBase

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return TransactionViewHolder(
                DataBindingUtil.inflate<TicketItemBindingBase>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_item_tickets,
                    parent,
                    false
                ).also {
                    mBinding = it
                }
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val referralTransactionModel = referralList[position]
            // Reads the binding from the holder being bound, because a recycled holder can serve
            // any position.
            mBinding = (holder as TransactionViewHolder).binding

            mBinding.dateText.text = referralTransactionModel.transactionID
            mBinding.titleText.text = referralTransactionModel.title
            mBinding.idText.text = referralTransactionModel.type
            // Every amount is shown as a credit: the color is fixed and a '+' is prepended. For
            // example, 3.5 becomes "+3.50", with the locale's decimal separator.
            mBinding.typeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_playing))
            mBinding.typeText.text = '+' + String.format("%.2f", referralTransactionModel.amount)

            // Both branches are needed because holders are recycled, and only the final row should
            // hide its divider.
            if (position == referralList.size - 1) {
                mBinding.divider.visibility = View.GONE
            } else {
                mBinding.divider.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int = referralList.size

        inner class TransactionViewHolder(val binding: TicketItemBindingBase) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: RewardHistoryFragment): HistoryListBindingBase = fragment.binding
    }
}
