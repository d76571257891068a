package extensions

import kotlin.math.roundToInt

/** A dimension in pixels (as Resources.getDimension gives it), rounded to whole pixels. */
fun Float.dimenToPx(): Int = roundToInt()
