package com.alrario.ui.fragment

import com.alrario.model.transaction.TransactionModel

// Orders transactions newest first
internal class TransactionDateComparator : Comparator<TransactionModel> {
    /**
     * The arguments are swapped to get descending order, and compareValues places null dates last.
     */
    override fun compare(o1: TransactionModel, o2: TransactionModel): Int = compareValues(o2.date, o1.date)
}
