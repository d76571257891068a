/*
 * Shows the users referred by the current user. onCreateView inflates the list layout and then
 * starts a request to users/get-all-referred-users, handing this fragment to
 * ReferredFriendsResponseListener. When the reply arrives, the listener reads the binding through
 * getBinding and puts a ReferredUsersAdapter on its RecyclerView. The binding must be assigned
 * before the request starts, because the listener reads it. Each row shows a user's name, the sum
 * of their three reward amounts, and a breakdown of those amounts.
 */
package com.alrario.ui.fragment.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.ApiRequests
import app.databinding.HistoryListBindingBase
import app.databinding.TransactionItemBinding2
import com.alrario.R
import com.alrario.model.referal.ReferralUserModel
import com.alrario.ui.fragment.BaseFragment
import org.json.JSONObject

class ReferredFriendsFragment : BaseFragment() {
    private lateinit var binding: HistoryListBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reward_history, container, false)
        val requester = JSONObject()
        ApiRequests.getCachedWithRefresh(requireContext(), "users/get-all-referred-users", requester, true, ReferredFriendsResponseListener(this))
        return this.binding.root
    }

    /**
     * Declared inner so the listener can build it from a fragment instance. It keeps the parsed
     * list as given and never changes it.
     */
    inner class ReferredUsersAdapter(private val referralList: ArrayList<ReferralUserModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private lateinit var mBinding: TransactionItemBinding2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ReferredUserViewHolder(
                DataBindingUtil.inflate<TransactionItemBinding2>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_item_referred,
                    parent,
                    false
                ).also {
                    mBinding = it
                }
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val referredUserModel = referralList[position]
            // Uses the binding of the holder being bound, not the one saved in onCreateViewHolder,
            // because a recycled holder can be bound at any position.
            mBinding = (holder as ReferredUserViewHolder).binding

            mBinding.txtUserName.text = referredUserModel.name
            // The !! operators require signup, deposit and wining to be non-null, and a null one
            // throws. For signup 1.5, deposit 2.25 and wining 0.5 the text is "4.25 MATIC", with
            // the decimal separator taken from the default locale.
            mBinding.txtAmount.text =
                String.format("%.2f", referredUserModel.signup!! + referredUserModel.deposit!! + referredUserModel.wining!!) + " MATIC"
            mBinding.txtDetails.text =
                "Signup: " + String.format("%.2f", referredUserModel.signup) + ", Deposit: " + String.format(
                    "%.2f",
                    referredUserModel.deposit
                ) + ", Win: " + String.format("%.2f", referredUserModel.wining)

            // Both branches set the visibility because holders are reused. Without the else
            // branch, a holder last bound to the final row would keep its separator hidden.
            if (position == referralList.size - 1) {
                mBinding.lineView.visibility = View.GONE
            } else {
                mBinding.lineView.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int = referralList.size

        inner class ReferredUserViewHolder(val binding: TransactionItemBinding2) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: ReferredFriendsFragment): HistoryListBindingBase = fragment.binding
    }
}
