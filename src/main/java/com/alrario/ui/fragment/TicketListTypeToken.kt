package com.alrario.ui.fragment

import com.alrario.model.ticket.TicketsModel
import reflect.TypeReference

/**
 * The subclass keeps the element type, so Gson builds TicketsModel items.
 */
internal class TicketListTypeToken : TypeReference<ArrayList<TicketsModel>>()
