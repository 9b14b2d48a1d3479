/*
 * Picks the behaviour of most of its methods from the integer token: sticker touch handling,
 * cookie and DNS hooks, crypto factory calls, a fixed-size array check, and layout arithmetic for
 * a discrete scroll layout manager. Each method reads token through a when expression on every
 * call, so an instance keeps one mode for its whole life, and no instance state besides token is
 * read. Touch methods change the given StickerView's fields and matrices in place and then
 * invalidate it so it redraws. Callers must build the handler with the token that matches the role
 * they plug it into.
 */
package app.sticker

import app.net.Sticker
import app.net.StickerOperationListener
import app.net.StickerTouchListener
import app.cookies.CookieJar
import app.client.ClientFactory
import app.layout.LayoutHolder
import app.layout.LayoutUpdater
import app.layout.OffsetCalculator
import app.cache.ListHolder
import app.http.Authenticator
import app.http.Handshake
import app.http.HttpUrl
import app.http.Protocol
import app.http.RouteProvider
import app.http.TlsVersion
import app.stream.Stream
import app.config.ConnectionConfig
import app.listener.EventListener
import app.listener.RequestListener
import app.listener.ResponseListener
import com.base.base.other.activity.ColorPickerActivity
import com.xiaopo.flying.sticker.StickerView
import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager
import android.graphics.Point
import android.util.Log
import android.view.MotionEvent
import android.view.View
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.security.AlgorithmParameters
import java.security.KeyFactory
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import java.util.HashMap

/**
 * Shared implementation whose behaviour is chosen by [token]; in the layout methods 8 selects
 * the horizontal axis and any other value the vertical one.
 */
class ModeHandler(val token: Int): StickerTouchListener, CookieJar, ClientFactory, LayoutUpdater, Handshake, Authenticator, RouteProvider, Stream, RequestListener, EventListener, ResponseListener{

    companion object {
        @Volatile
        var INSTANCE: ModeHandler? = null

        @JvmStatic
        fun parseTlsVersion(javaName: String): TlsVersion {
            // Matching is exact and case-sensitive, so "tlsv1.2" or an empty string falls through
            // to the IllegalArgumentException.
            return when (javaName) {
                "SSLv3" -> TlsVersion.SSL_3_0
                "TLSv1" -> TlsVersion.TLS_1_0
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.3" -> TlsVersion.TLS_1_3
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }
        @JvmStatic
        fun parseProtocol(protocol: String): Protocol {
            // Compares the string with each listed protocol's value in list order and returns the
            // first match; a string that matches no value raises IOException instead of returning
            // null.
            return listOf(
                Protocol.HTTP_1_0,
                Protocol.HTTP_1_1,
                Protocol.H2_PRIOR_KNOWLEDGE,
                Protocol.HTTP_2,
                Protocol.SPDY_3,
                Protocol.QUIC
            ).firstOrNull { protocol == it.value } ?: throw IOException("Unexpected protocol: $protocol")
        }
    }

    /**
     * Runs the primary constructor with token 16, then builds a ModeHandler from a fresh
     * ConnectionConfig, which runs the cache-size check of the config constructor with token 17.
     */
    constructor() : this(16) {
        val config = ConnectionConfig()
        val map = HashMap<Any, Any>()
        ModeHandler(config)
    }

    constructor(config: ConnectionConfig) : this(17)  {
        val map = HashMap<Any, Any>()

        // Clears the cache only when the cached size differs from the config's item count. For
        // example, a cachedSize of 3 and 5 items clears the map and stores 5, while equal counts
        // leave the cache alone; the cast throws ClassCastException if cache is not a HashMap.
        val holder = ListHolder(1)
        if (holder.cachedSize != config.items.size) {
            (holder.cache as HashMap<*, *>).clear()
            holder.cachedSize = config.items.size
        }
    }


    private fun onActionDown(stickerView: StickerView, event: MotionEvent) {
    }
    private fun onActionMove(stickerView: StickerView, event: MotionEvent){
    }

    private fun onActionUp(stickerView: StickerView, event: MotionEvent) {
    }

    private fun onActionCancel(stickerView: StickerView, event: MotionEvent){
    }
    private fun onActionHover(stickerView: StickerView, event: MotionEvent){
    }

    override fun onTouchUp(stickerView: StickerView, event: MotionEvent) {
        when (token) {
            2 -> {
                // Token 2 removes the sticker held in x from e, if it is present.
                val handlingSticker: Sticker? = stickerView.x

                if (stickerView.e.contains(handlingSticker)) {
                    stickerView.e.remove(handlingSticker)
                    // The ColorPickerActivity delegate is told about the removal only when y is
                    // not null.
                    val op: ColorPickerActivity? = stickerView.y as ColorPickerActivity?
                    if (op != null) {
                        op.delegate.onStickerRemoved()
                    }
                    // x is cleared only if it still refers to the removed sticker, so a sticker
                    // switched in during the delegate call stays selected.
                    if (stickerView.x === handlingSticker) {
                        stickerView.x = null
                    }
                    stickerView.invalidate()
                } else {
                    Log.d("StickerView", "remove: the sticker is not in this StickerView")
                }
            }
            3 -> {
                val currentSticker = stickerView.x

                currentSticker?.let {

                    // flip
                    currentSticker.fillCenter(stickerView.p)
                    // Mirrors the sticker horizontally about p, which fillCenter fills just
                    // before. A second flip restores the matrix, and flipped toggles to match.
                    currentSticker.matrix.preScale(-1F, 1F, stickerView.p.x, stickerView.p.y)
                    currentSticker.flipped = !currentSticker.flipped

                    stickerView.invalidate()
                }
            }
            else -> {

                if (stickerView.onStickerOperationListener != null) {
                    val listener: StickerOperationListener? = stickerView.onStickerOperationListener
                    val currentSticker: Sticker? = stickerView.currentSticker
                }
            }
        }
    }

    override fun onTouchDown(stickerView: StickerView, event: MotionEvent) {
        when (token) {
            3 -> {
                // do nothing
            }
            else -> {
            }
        }
    }

    override fun onTouchMove(stickerView: StickerView, event: MotionEvent) {
        when (token) {
            2, 3 -> {
                /* do nothing */
            }
            else -> {
                // Outside tokens 2 and 3, the move resizes and turns the sticker held in x, if
                // there is one.
                val currentSticker = stickerView.x
                currentSticker?.let {
                    val newDistance = StickerView.c(
                        stickerView.p.x, stickerView.p.y,
                        event.x, event.y
                    )
                    val newRotateAngle = StickerView.e(
                        stickerView.p.x, stickerView.p.y,
                        event.x, event.y
                    )
                    // k is reset to j first, so each move event rebuilds the transform from the
                    // same base instead of stacking changes. For example, newDistance 200 with u
                    // 100 scales by 2 about p, and newRotateAngle 30 with v 10 rotates by 20
                    // degrees about p.
                    with(stickerView.k) {
                         set(stickerView.j)
                         postScale(
                             newDistance / stickerView.u,
                             newDistance / stickerView.u,
                             stickerView.p.x,
                             stickerView.p.y
                         )
                         postRotate(
                             newRotateAngle - stickerView.v,
                             stickerView.p.x,
                             stickerView.p.y
                         )
                         // Only the sticker's own matrix receives the result; j and k are left for
                         // the next move event.
                         currentSticker.matrix.set(stickerView.k)
                     }
                }
            }
        }
    }

    override fun createCipher(transformation: String?): Cipher? {
        // getInstance either returns an instance or throws NoSuchAlgorithmException or
        // NoSuchPaddingException, so the nullable return type never carries null from here.
        return Cipher.getInstance(transformation)
    }

    override fun createAlgorithmParameters(algorithm: String?): AlgorithmParameters? {
        return AlgorithmParameters.getInstance(algorithm)
    }

    override fun createKeyFactory(algorithm: String?): KeyFactory? {
        return KeyFactory.getInstance(algorithm)
    }

    override fun createKeyAgreement(algorithm: String?): KeyAgreement? {
        return KeyAgreement.getInstance(algorithm)
    }

    override fun apply(t: Any): Any {
        // Each case casts t to an array, so any other type throws ClassCastException, and requires
        // a size of token minus 15 (token 18 needs 3, token 23 needs 8, and any other token needs
        // 9). A wrong size throws IllegalArgumentException; the right size reaches the
        // NullPointerException, so no branch returns normally.
        return when (token) {
            18 -> {
                t as Array<*>
                if (t.size != 3) throw IllegalArgumentException("Array of size 3 expected but got ${t.size}")
                val x1 = t[0]
                val x2 = t[1]
                val x3 = t[2]
                throw NullPointerException()
            }
            19 -> {
                t as Array<*>
                if (t.size != 4) throw IllegalArgumentException("Array of size 4 expected but got ${t.size}")
                val x1 = t[0]
                val x2 = t[1]
                val x3 = t[2]
                val x4 = t[3]
                throw NullPointerException()
            }
            20 -> {
                t as Array<*>
                if (t.size != 5) throw IllegalArgumentException("Array of size 5 expected but got ${t.size}")
                val x1 = t[0]
                val x2 = t[1]
                val x3 = t[2]
                val x4 = t[3]
                val x5 = t[4]
                throw NullPointerException()
            }
            21 -> {
                t as Array<*>
                if (t.size != 6) throw IllegalArgumentException("Array of size 6 expected but got ${t.size}")
                val x1 = t[0]
                val x2 = t[1]
                val x3 = t[2]
                val x4 = t[3]
                val x5 = t[4]
                val x6 = t[5]
                throw NullPointerException()
            }
            22 -> {
                t as Array<*>
                if (t.size != 7) throw IllegalArgumentException("Array of size 7 expected but got ${t.size}")
                val x1 = t[0]
                val x2 = t[1]
                val x3 = t[2]
                val x4 = t[3]
                val x5 = t[4]
                val x6 = t[5]
                val x7 = t[6]
                throw NullPointerException()
            }
            23 -> {
                t as Array<*>
                if (t.size != 8) throw IllegalArgumentException("Array of size 8 expected but got ${t.size}")
                val x1 = t[0]
                val x2 = t[1]
                val x3 = t[2]
                val x4 = t[3]
                val x5 = t[4]
                val x6 = t[5]
                val x7 = t[6]
                val x8 = t[7]
                throw NullPointerException()
            }
            else -> {
                t as Array<*>
                if (t.size != 9) throw IllegalArgumentException("Array of size 9 expected but got ${t.size}")
                val x1 = t[0]
                val x2 = t[1]
                val x3 = t[2]
                val x4 = t[3]
                val x5 = t[4]
                val x6 = t[5]
                val x7 = t[6]
                val x8 = t[7]
                val x9 = t[8]
                throw NullPointerException()
            }
        }
    }

    override fun accept(t: Any?) {
    }

    /**
     * No cookies are ever supplied, and saveCookies below discards whatever it is given.
     */
    override fun loadCookies(url: HttpUrl): List<*> {
        return emptyList<Any>()
    }

    override fun saveCookies(url: HttpUrl, cookies: List<*>) {
    }

    override fun lookup(hostname: String): List<InetAddress> {
        // Failures that getAllByName reports as UnknownHostException pass through unchanged. Only
        // a NullPointerException is rewrapped below, with the original kept as the cause.
        try {
            return listOf(*InetAddress.getAllByName(hostname))
        } catch (e : NullPointerException) {
            val unknownHostException = UnknownHostException(
                "Broken system behaviour for dns lookup of $hostname"
            )
            unknownHostException.initCause(e)
            throw unknownHostException
        }
    }

    override fun isOverlapping(position1: Point, length1: Int, start1: Int, position2: Int, length2: Int): Boolean {
        return when(token) {
            8 -> {
                // Token 8 tests the x axis using length1, and other tokens test y using start1.
                // For example, x 50, length1 20, position2 0 and length2 40 gives 30 < 40 and 70 >
                // -40, so the result is true.
                val left = (position1.x - length1 < position2 + length2 ) && (position1.x + length1 > -length2)
                left
            }
            else -> {
                val top = position1.y - start1 < (position2 + length2) && position1.y + start1 > -length2
                top
            }
        }
    }
    /**
     * With token 8 this and the two selectors below return their first argument, and otherwise
     * their second.
     */
    override fun selectAxis(offset: Int, itemOffset: Int): Int {
        return when (token) {
            8 -> offset
            else -> itemOffset
        }
    }

    override fun selectStart(offset: Int, it: Int): Int {
        return when (token) {
            8 -> offset
            else -> it
        }
    }

    override fun selectEnd(offset: Int, it: Int): Int {
        return when (token) {
            8 -> offset
            else -> it
        }
    }

    override fun applyOffset(
        offsetCalculator: OffsetCalculator,
        position: Int,
        result: Point
    ) {
        when (token) {
            8 -> {
                // Only the coordinate of the active axis moves by the calculator's result; the
                // other coordinate is copied unchanged.
                result.set(result.x + offsetCalculator.calculate(position), result.y)
            }
            else -> {
                result.set(result.x, result.y + offsetCalculator.calculate(position))
            }
        }
    }

    override fun offsetPoint(offsetCalculator: Point, offset: Int, result: Point) {
        when (token) {
            8 -> {
                // Writes into result the given point moved back by offset along the active axis,
                // so the input point is left untouched.
                result.set(offsetCalculator.x - offset, offsetCalculator.y)
            }
            else -> {
                result.set(offsetCalculator.x, offsetCalculator.y - offset)
            }
        }
    }

    override fun offsetChildren(offset: Int, layoutManagerHelper: LayoutHolder) {
        when (token) {
            8 -> {
                layoutManagerHelper.manager.offsetChildrenHorizontal(offset)
            }
            else -> {
                layoutManagerHelper.manager.offsetChildrenVertical(offset)
            }
        }
    }

    override fun resolveOffset(offset: Int): Int {
        // resolveOffset and resolveScroll are complementary: for any token exactly one of them can
        // return a nonzero value.
        return when (token) {
            8 -> offset
            else -> 0
        }
    }

    override fun resolveScroll(scrolled: Int): Int {
        return when (token) {
            8 -> 0
            else -> scrolled
        }
    }

    /**
     * Token 8 reports horizontal-only scrolling, and every other token reports vertical-only.
     */
    override fun canScrollVertically(): Boolean {
        return when (token) {
            8 -> false
            else -> true
        }
    }

    override fun canScrollHorizontally(): Boolean {
        return when (token) {
            8 -> true
            else -> false
        }
    }

    override fun canScroll(layoutManager: DiscreteScrollLayoutManager): Boolean {
        return when (token) {
            8 -> {
                // The !! operators throw NullPointerException when the manager has no children.
                val firstChild = layoutManager.z.manager.getChildAt(0)
                val lastChild = layoutManager.z.manager.let { it.getChildAt(it.getChildCount()-1) }
                // The window reaches f beyond each edge. For example, with f 100 and width 1000, a
                // first child whose left edge is at -50 and whose position is 3 makes the result
                // true, because more items exist before it.
                val childStart = -layoutManager.f
                val childEnd = layoutManager.width + layoutManager.f
                (layoutManager.getDecoratedLeft(firstChild!!) > childStart && layoutManager.getPosition(firstChild) > 0
                        || layoutManager.getDecoratedRight(lastChild!!) < childEnd && layoutManager.getPosition(lastChild) < layoutManager.getItemCount() - 1)
            }
            else -> {
                val firstChild: View? = layoutManager.z.manager.getChildAt(0)
                val lastChild: View? =
                    layoutManager.z.manager.let { it -> it.getChildAt(it.getChildCount() - 1) }
                val childStart: Int = -layoutManager.f
                // The vertical case uses the same test with top, bottom and height in place of
                // left, right and width.
                val childEnd: Int = layoutManager.height + layoutManager.f
                (layoutManager.getDecoratedTop(firstChild!!) > childStart && layoutManager.getPosition(
                    firstChild
                ) > 0 || layoutManager.getDecoratedBottom(lastChild!!) < childEnd && layoutManager.getPosition(
                    lastChild
                ) < layoutManager.getItemCount() - 1)
            }
        }
    }

    override fun toString(): String {
        // Tokens 7 and 27 return fixed labels, and every other token returns Any's default
        // class-and-hash string.
        return when(token) {
            7 -> "Adobe XMP Core 5.1.0-jc003"
            27 -> "EmptyConsumer"
            else -> super.toString()
        }
    }
}
