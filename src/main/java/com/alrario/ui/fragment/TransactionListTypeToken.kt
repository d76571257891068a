/*
 * Subclassing TypeToken keeps ArrayList<TransactionModel> available to Gson despite type erasure.
 */
package com.alrario.ui.fragment

import com.alrario.model.transaction.TransactionModel
import com.google.gson.reflect.TypeToken

internal class TransactionListTypeToken : TypeToken<ArrayList<TransactionModel>>()
