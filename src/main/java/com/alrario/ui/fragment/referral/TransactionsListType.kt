package com.alrario.ui.fragment.referral

import com.alrario.model.referal.ReferralTransactionModel
import com.google.gson.reflect.TypeToken

/**
 * Gson type
 */
class TransactionsListType : TypeToken<ArrayList<ReferralTransactionModel>>()
