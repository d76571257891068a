package r5

import q5.a_2

class i_2(@JvmField val a: j_2, s: String) : a_2(s, true) {
    /**
     * Passes the current monotonic clock reading, in nanoseconds, to a.b.
     */
    override fun f(): Long = a.b(System.nanoTime())
}
