package app.http

/** HTTP protocols by the names ModeHandler.parseProtocol reads. */
enum class Protocol(@JvmField val value: String) {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    HTTP_2("h2"),
    SPDY_3("spdy/3.1"),
    QUIC("quic"),
}
