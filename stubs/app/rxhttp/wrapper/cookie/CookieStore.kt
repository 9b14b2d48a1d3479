// Stand-in for RxHttp's cookie store (RxHttp is not served): an OkHttp CookieJar that keeps each
// host's cookies in a file of the given folder, so they outlast the process.
package rxhttp.wrapper.cookie

import java.io.File
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookieStore(private val directory: File) : CookieJar {

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val kept = read(url).filter { old -> cookies.none { it.name == old.name && it.path == old.path } } + cookies
        directory.mkdirs()
        File(directory, url.host).writeText(kept.filter { it.expiresAt > System.currentTimeMillis() }.joinToString("\n"))
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        read(url).filter { it.matches(url) && it.expiresAt > System.currentTimeMillis() }

    private fun read(url: HttpUrl): List<Cookie> {
        val file = File(directory, url.host)
        if (!file.exists()) return emptyList()
        return file.readLines().mapNotNull { Cookie.parse(url, it) }
    }
}
