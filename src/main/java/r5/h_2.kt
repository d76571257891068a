package r5

import java.security.cert.X509Certificate

class h_2(@JvmField val b: f_2) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        // Throws if c returns null or any element is not an X509Certificate.
        return f_2.c(b)!!.d().map { it as X509Certificate }
    }
}
