/*
 * Subclassing TypeToken keeps ArrayList<TicketsModel> available to Gson despite type erasure.
 */
package com.alrario.ui.fragment

import com.alrario.model.ticket.TicketsModel
import com.google.gson.reflect.TypeToken

internal class TicketListTypeToken : TypeToken<ArrayList<TicketsModel>>()
