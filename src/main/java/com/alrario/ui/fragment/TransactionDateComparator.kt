/*
 * Supplies a Comparator that sorts transaction models by date field, for use with standard sorting
 * calls.
 */
package com.alrario.ui.fragment

import com.alrario.model.transaction.TransactionModel
import java.util.Comparator

// Orders transactions newest first
class TransactionDateComparator : Comparator<TransactionModel?> {
    override fun compare(
        pos1: TransactionModel?,
        pos2: TransactionModel?,
    ): Int {
        // Swapping the arguments reverses the order; compareValues ranks a null date lowest, so
        // those models sort last.
        return compareValues(pos2!!.date, pos1!!.date)
    }
}
