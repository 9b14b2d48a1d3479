/*
 * Provides independent network helpers: a readable class name, binding a stop action to a
 * lifecycle, parsing an HTTP or ICY status line into an h_2, and building a certificate pin
 * string. certificatePin relies on getPublicKeyHash, and the parser reports every malformed line
 * as a ProtocolException.
 */
package app.netutil

import Q4.O_2
import T.f_2
import V4.h_2
import androidx.lifecycle.LifecycleOwner
import com.flyjingfish.android_aop_core.utils.`Utils$addObserver$1`
import bytes.o
import java.net.ProtocolException
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * Anonymous classes have an empty simple name, so the lookup climbs to the enclosing class; an
 * anonymous listener inside MainActivity yields "MainActivity".
 */
fun getClassName(clazz: Class<*>?): String {
    if (clazz == null) {
        return "<UnKnow Class>"
    }
    return if (clazz.isAnonymousClass) {
        getClassName(clazz.enclosingClass)
    } else {
        clazz.simpleName
    }
}

/**
 * The result of f() is tried first and then the first element of c(); if neither is a
 * LifecycleOwner, no observer is added and stopRunnable is never bound.
 */
fun bindLifecycle(joinPoint: f_2, stopRunnable: Runnable) {
    val obj = joinPoint.f()
    if (obj is LifecycleOwner) {
        obj.lifecycle.addObserver(`Utils$addObserver$1`(stopRunnable))
    } else {
        val args = joinPoint.c();
        if (args != null && args.isNotEmpty()) {
            if (args[0] is LifecycleOwner) {
                (args[0] as LifecycleOwner).lifecycle.addObserver(`Utils$addObserver$1`(stopRunnable))
            }
        }
    }
}

@Throws(ProtocolException::class)
fun parseStatusLine(statusLine: String): h_2 {
    var codeStart: Int
    var protocol: O_2
    // For "HTTP/1.1 200 OK", index 7 holds '1' (HTTP_1_1), index 8 must be a space, and the code
    // starts at index 9; "ICY 200 OK" starts its code at 4 as HTTP_1_0.
    if (statusLine.startsWith("HTTP/1.")) {
        codeStart = 9;
        if (statusLine.length < codeStart || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        when (statusLine[7].toInt() - '0'.toInt()) {
            0 -> protocol = O_2.HTTP_1_0;
            1 -> protocol = O_2.HTTP_1_1;
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
    } else if (statusLine.startsWith("ICY ")) {
        protocol = O_2.HTTP_1_0;
        codeStart = 4;
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    // Exactly three characters after codeStart must parse as the status code.
    if (statusLine.length < codeStart + 3) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    var code: Int
    try {
        code = statusLine.substring(codeStart, codeStart + 3).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    var message = "";
    // "HTTP/1.1 204" yields an empty message; otherwise a space must follow the code, so "HTTP/1.1
    // 200 OK" yields "OK".
    if (statusLine.length > codeStart + 3) {
        if (statusLine[codeStart + 3] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        message = statusLine.substring(codeStart + 4);
    }

    return h_2(protocol, code, message)
}

fun certificatePin(certificate: Certificate): String {
    if (certificate is X509Certificate) {
        val publicKeyHash = getPublicKeyHash(certificate)
        // The pin is "sha256/" followed by b() of the hash, and any non-X509 certificate throws.
        return "sha256/${publicKeyHash.b()}";
    }
    throw IllegalArgumentException("Certificate pinning requires X509 certificates");
}

fun getPublicKeyHash(certificate: X509Certificate): o {
    // Only the encoded public key is used, not the whole certificate, so certificates that share a
    // key give the same value.
    return o.e.of(certificate.publicKey.encoded).e("SHA-256")
}
