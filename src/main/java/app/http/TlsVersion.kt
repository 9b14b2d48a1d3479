package app.http

/** TLS versions, by the Java names ModeHandler.parseTlsVersion reads. */
enum class TlsVersion {
    SSL_3_0,
    TLS_1_0,
    TLS_1_1,
    TLS_1_2,
    TLS_1_3,
}
