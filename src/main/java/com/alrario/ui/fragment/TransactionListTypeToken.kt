package com.alrario.ui.fragment

import com.alrario.model.transaction.TransactionModel
import reflect.TypeReference

/**
 * The subclass keeps the element type, so Gson builds TransactionModel items.
 */
internal class TransactionListTypeToken : TypeReference<ArrayList<TransactionModel>>()
