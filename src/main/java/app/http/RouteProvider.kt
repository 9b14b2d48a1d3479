package app.http

import java.net.InetAddress

/** Looks a host name up. */
interface RouteProvider {
    fun lookup(hostname: String): List<InetAddress>
}
