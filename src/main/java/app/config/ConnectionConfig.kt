package app.config

/** The items a connection is set up with. */
class ConnectionConfig {
    @JvmField val items = ArrayList<Any>()
}
