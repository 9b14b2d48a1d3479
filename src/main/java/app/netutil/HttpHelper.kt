package app.netutil

import A6.j_2
import Q4.k_2
import Q4.z_2
import R4.b_2
import java.io.IOException
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import rxhttp.m_2
import rxhttp.o
import rxhttp.p_2

abstract class HttpHelper {
    companion object{
        @JvmField
        var enableLogs = false
        @JvmField
        var enableTrace = false

        /**
         * Without arguments the string is returned unformatted, so a literal '%' in a URL is never
         * read as a format specifier.
         */
        @JvmStatic
        fun format2(format: String, vararg args: Any?): String {
            return if (args.isNotEmpty()) String.format(format, *args) else format
        }

        @JvmStatic
        fun get2(url: String, vararg args: Any?): p_2 {
            return p_2(j_2.get(format2(url, *args)))
        }

        @JvmStatic
        fun postForm2(url: String, vararg args: Any?): m_2 {
            return m_2(j_2.postForm(format2(url, *args)))
        }

        @JvmStatic
        fun postJson2(url: String, vararg args: Any?): o {
            return o(j_2.postJson(format2(url, *args)))
        }

        /**
         * 将[SSLSession]转换为[Handshake]对象
         *
         * @throws IOException
         */
        @JvmStatic
        @Throws(IOException::class)
        fun handshakeInfo(session: SSLSession): z_2 {
            val cipherSuiteString = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null");
            // The null cipher suites and the "NONE" protocol are what the session reports when no
            // handshake has completed, so they are rejected with an IOException.
            if ("TLS_NULL_WITH_NULL_NULL" == cipherSuiteString || "SSL_NULL_WITH_NULL_NULL" == cipherSuiteString) {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            val cipherSuite = k_2.b.a(cipherSuiteString)
            val tlsVersionString = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == tlsVersionString) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = B4.b_2.w(tlsVersionString)
            // An unverified peer yields an empty list instead of an exception, so the handshake is
            // still described.
            val peerCertificatesCopy = try {
                session.peerCertificates?.let { b_2.immutableListOf(*it) } ?: emptyList<Certificate>()
            } catch (_: SSLPeerUnverifiedException) {
                emptyList<Certificate>();
            }

            val localCertificatesCopy = session.localCertificates;

            // Local certificates may be null. That case becomes an empty list, never null.
            return z_2(tlsVersion, cipherSuite, localCertificatesCopy?.let {
                b_2.immutableListOf(*it);
            } ?: emptyList<Certificate>()) {
                peerCertificatesCopy
            }
        }
    }

    abstract fun selectCookies(cons: List<Any>?, url: String?): List<Any>?

}
