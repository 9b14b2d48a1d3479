package app.cookies

import app.http.HttpUrl

/** Cookies kept for a site's address (ModeHandler answers none). */
interface CookieJar {
    fun loadCookies(url: HttpUrl): List<*>
    fun saveCookies(url: HttpUrl, cookies: List<*>)
}
