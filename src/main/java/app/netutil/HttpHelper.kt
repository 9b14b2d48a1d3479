/*
 * Builds RxHttp request params from URL templates and turns a JSSE SSLSession into an OkHttp
 * Handshake. The get2, postForm2 and postJson2 builders share one path: format2 fills the
 * template, addDefaultDomainIfAbsent prefixes baseUrl to relative paths, and the result is wrapped
 * in the matching RxHttp param type. The companion's fields are process-wide, and baseUrl is fixed
 * once the class is loaded. Subclasses supply cookie selection.
 */
package app.netutil

import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import java.io.IOException
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.param.RxHttpFormParam
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.param.RxHttpNoBodyParam

abstract class HttpHelper {
    companion object{
        @JvmField
        var enableLogs = false
        @JvmField
        var enableTrace = false

        /** The server's API root, the one setting for it: the system property api.root, else the real root. */
        @JvmField
        val baseUrl: String = System.getProperty("api.root") ?: "https://www.app.example/api/"

        /** A relative path such as xc/login is taken from [baseUrl]; a full URL stays as it is. */
        @JvmStatic
        fun addDefaultDomainIfAbsent(url: String): String = if (url.startsWith("http")) url else baseUrl + url

        /**
         * Without args the template is returned untouched, so a literal '%' in a plain URL never
         * reaches String.format; format2("item/%d", 7) gives "item/7".
         */
        @JvmStatic
        fun format2(format: String, vararg args: Any?): String {
            return if (args.isNotEmpty()) String.format(format, *args) else format
        }

        @JvmStatic
        fun get2(url: String, vararg args: Any?): RxHttpNoBodyParam {
            return RxHttpNoBodyParam(Param.get(addDefaultDomainIfAbsent(format2(url, *args))))
        }

        @JvmStatic
        fun postForm2(url: String, vararg args: Any?): RxHttpFormParam {
            return RxHttpFormParam(Param.postForm(addDefaultDomainIfAbsent(format2(url, *args))))
        }

        @JvmStatic
        fun postJson2(url: String, vararg args: Any?): RxHttpJsonParam {
            return RxHttpJsonParam(Param.postJson(addDefaultDomainIfAbsent(format2(url, *args))))
        }

        /**
         * 将[SSLSession]转换为[Handshake]对象
         *
         * @throws IOException
         */
        @JvmStatic
        @Throws(IOException::class)
        fun handshakeInfo(session: SSLSession): Handshake {
            // A null cipher suite raises IllegalStateException rather than the declared
            // IOException.
            val cipherSuiteString = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null");
            // The NULL-with-NULL suites mean no cipher was negotiated, so they are reported as an
            // I/O failure.
            if ("TLS_NULL_WITH_NULL_NULL" == cipherSuiteString || "SSL_NULL_WITH_NULL_NULL" == cipherSuiteString) {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)
            val tlsVersionString = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == tlsVersionString) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = TlsVersion.forJavaName(tlsVersionString)
            val peerCertificatesCopy = try {
                // An unverified peer gives an empty list instead of propagating
                // SSLPeerUnverifiedException.
                session.peerCertificates?.let { immutableListOf(*it) } ?: emptyList<Certificate>()
            } catch (_: SSLPeerUnverifiedException) {
                emptyList<Certificate>();
            }

            val localCertificatesCopy = session.localCertificates;

            // A null local chain also becomes an empty list, so Handshake.get never receives null
            // lists.
            return Handshake.get(tlsVersion, cipherSuite, peerCertificatesCopy, localCertificatesCopy?.let {
                immutableListOf(*it);
            } ?: emptyList<Certificate>())
        }
    }

    /**
     * Subclasses choose which cookies apply to the url, and both the input and the result may be
     * null.
     */
    abstract fun selectCookies(cons: List<Any>?, url: String?): List<Any>?

}
