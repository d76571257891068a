/*
 * Sorts each fetched page of completed matches; swapping the arguments to compareValues reverses
 * the order, and a null start date sorts last.
 */
package com.alrario.ui.fragment

import com.alrario.model.matches.MatchResponseModel
import java.util.Comparator

// Orders matches by start date, newest first.
class MatchComparator : Comparator<Any> {
    override fun compare(p0: Any, p1: Any): Int {
        return compareValues((p1 as MatchResponseModel).getMatchesModel()?.dateStart, (p0 as MatchResponseModel).getMatchesModel()?.dateStart)
    }
}
