package com.alrario.ui.fragment.referral

import com.alrario.model.referal.ReferralTransactionModel
import reflection.TypeReference

/**
 * Gson type
 */
class TransactionsListType : TypeReference<ArrayList<ReferralTransactionModel>>()
