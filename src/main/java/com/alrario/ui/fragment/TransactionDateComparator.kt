package com.alrario.ui.fragment

import com.alrario.model.transaction.TransactionModel
import java.util.Comparator

class TransactionDateComparator : Comparator<TransactionModel?> {
    override fun compare(
        pos1: TransactionModel?,
        pos2: TransactionModel?,
    ): Int {
        return compareValues(pos2!!.date, pos1!!.date)
    }
}
