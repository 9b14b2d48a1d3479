package app.http

/** A site's address, as CookieJar keys its cookies. */
class HttpUrl(@JvmField val url: String)
