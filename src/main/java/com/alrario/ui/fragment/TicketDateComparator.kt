/*
 * Reverses natural date order by swapping the compareValues arguments, which also sorts null dates
 * last.
 */
package com.alrario.ui.fragment

import com.alrario.model.ticket.TicketsModel

// Orders tickets newest first
internal class TicketDateComparator : Comparator<TicketsModel> {
    override fun compare(o1: TicketsModel, o2: TicketsModel): Int = compareValues(o2.date, o1.date)
}
