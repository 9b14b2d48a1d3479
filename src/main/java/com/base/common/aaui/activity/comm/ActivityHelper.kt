/*
 * Top-level helpers with no shared state: ROM-name checks against two ROM-info sources, Compose
 * PathBuilder shortcuts, null-checked length and iterator accessors, string builders and log
 * wrappers. The path helpers come in two kinds. The newPath* functions create a builder, position
 * it with moveTo and return it for further commands. The *AndClose functions append segments,
 * close the current subpath and return the accumulated node list. Each function works only on its
 * arguments.
 */
package com.base.common.aaui.activity.comm

import android.util.Log
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.blankj.utilcode.util.RomUtils
import com.huawei.hms.support.log.HMSLog
import com.umeng.commonsdk.debug.UMLogUtils
import E4.c_2
import bytes.N
import f5.n_2
import H5.b_2
import java.io.File
import kotlin.jvm.internal.Intrinsics

/**
 * True only on exact, case-sensitive equality with the name RomUtils reports, so a differently
 * cased name returns false.
 */
fun isRomName(name: String): Boolean = name == RomUtils.getRomInfo().name

/**
 * Appends a relative smooth cubic whose first control point mirrors the previous segment's last
 * control point, then closes the subpath. The returned list is the builder's whole node list, not
 * just the two new nodes.
 */
fun reflectiveCurveToRelativeAndClose(builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float): List<PathNode> {
    builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    builder.close()
    return builder.nodes
}

/**
 * Exact string equality, like isRomName, but against a different ROM-info source.
 */
fun isXPopupRomName(name: String): Boolean = name == com.lxj.xpopup.util.b_2.getRomInfo().a

/**
 * Computes (total - value*factor)/divisor: value 2, factor 3, total 10 and divisor 2 give (10 -
 * 6)/2 = 2. A zero divisor yields Infinity or NaN rather than throwing, as with any Double
 * division.
 */
fun subtractProductThenDivide(value: Double, factor: Double, total: Double, divisor: Double): Double =
    (total - value * factor) / divisor

// 先校验两个参数非空，再返回字符序列长度
fun checkedLength(sequence: CharSequence?, sequenceName: String, transform: c_2?, transformName: String): Int {
    // checkNotNullParameter throws with the given name when an argument is null, so the !! below
    // is never reached with null.
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(transform, transformName)
    return sequence!!.length
}

// 未实现，调用即抛出异常
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNREACHABLE_CODE")
fun notImplemented(): b_2 {
    kotlinx.coroutines.flow.noImpl()
    return b_2(4)
}

/**
 * Returns a fresh builder whose current point is (x, y), ready for commands such as the *AndClose
 * helpers.
 */
fun newPathAt(x: Float, y: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    return builder
}

/**
 * The line ends at (x + dx, y + dy) because lineToRelative offsets from the point set by moveTo:
 * (1,1) with (2,3) ends at (3,4).
 */
fun newPathWithLineRelative(x: Float, y: Float, dx: Float, dy: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.lineToRelative(dx, dy)
    return builder
}

/**
 * sequence[index] throws IndexOutOfBoundsException for an index outside 0 until length, before
 * transform is called.
 */
fun transformCharAt(sequence: CharSequence, index: Int, transform: c_2): Any? =
    transform.invoke(sequence[index])

/**
 * Same shape as transformCharAt; an out-of-range index throws before invoke runs.
 */
@OptIn(ExperimentalUnsignedTypes::class)
fun transformULongAt(values: ULongArray, index: Int, transform: c_2): Any? =
    transform.invoke(values[index])

@OptIn(ExperimentalUnsignedTypes::class)
fun transformUShortAt(values: UShortArray, index: Int, transform: c_2): Any? =
    transform.invoke(values[index])

/**
 * Uses the runtime class's JVM binary name, so a nested class appears with a $ separator: prefix
 * "x:" gives "x:pkg.Outer$Inner".
 */
fun prependToClassName(obj: Any, prefix: String): String = prefix + obj.javaClass.name

fun concatValue(prefix: String, value: N): String = StringBuilder(prefix).append(value).toString()

/**
 * Appends to the caller's builder in place, so the builder keeps the URL after the call, and
 * returns a snapshot of its full contents.
 */
fun appendUrl(builder: StringBuilder, url: String): String {
    builder.append(UMLogUtils.makeUrl(url))
    return builder.toString()
}

/**
 * Unlike getOrPut, this always replaces any list already stored under key. A replaced key keeps
 * its original position in the LinkedHashMap's iteration order.
 */
fun <K, V> putNewList(map: LinkedHashMap<K, ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map[key] = list
    return list
}

fun checkedIterator(iterable: Iterable<*>?, iterableName: String, transform: c_2?, transformName: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(iterable, iterableName)
    Intrinsics.checkNotNullParameter(transform, transformName)
    return iterable!!.iterator()
}

fun checkedSequenceIterator(sequence: Sequence<*>?, sequenceName: String, transform: c_2?, transformName: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(transform, transformName)
    return sequence!!.iterator()
}

/**
 * Each offset is relative to the point reached so far. From (0,0), (4,0) then (0,3) gives corners
 * (0,0), (4,0) and (4,3) before close draws back to the start.
 */
fun lineToRelativeTwiceAndClose(builder: PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float): List<PathNode> {
    builder.lineToRelative(dx1, dy1)
    builder.lineToRelative(dx2, dy2)
    builder.close()
    return builder.nodes
}

/**
 * The message is prefix followed by the decimal value: "code=" and 7 give "code=7".
 */
fun logHmsInfo(value: Int, prefix: String, tag: String) {
    HMSLog.i(tag, StringBuilder(prefix).append(value).toString())
}

/**
 * Returns nothing, unlike the other close helpers, so the caller reads builder.nodes itself.
 */
fun lineToThenVerticalAndClose(builder: PathBuilder, x: Float, y: Float, dy: Float) {
    builder.lineTo(x, y)
    builder.verticalLineToRelative(dy)
    builder.close()
}

/**
 * Leaves the subpath open at (x + dx, y + dy) for the caller to continue or close.
 */
fun moveToThenHorizontalVertical(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
    builder.moveTo(x, y)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
}

fun writeStrings(writer: n_2, first: String, second: String, third: String, fourth: String) {
    writer.p(first)
    writer.p(second)
    writer.p(third)
    writer.p(fourth)
}

// 对象非空时抛出类型转换异常
fun failCastIfNotNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

/**
 * The exception text comes from toString(), which is the class name and message, with no stack
 * trace.
 */
fun logException(prefix: String, e: Exception, tag: String) {
    Log.e(tag, StringBuilder(prefix).append(e).toString())
}

fun logThrowable(prefix: String, tag: String, throwable: Throwable) {
    Log.e(tag, StringBuilder(prefix).append(throwable).toString())
}

fun appendStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * True for directories as well as regular files; a relative path resolves against the process
 * working directory.
 */
fun fileExists(path: String): Boolean = File(path).exists()

/**
 * Absolute counterpart of newPathWithLineRelative: the line ends at (x2, y2) whatever the start
 * point.
 */
fun newPathWithLine(x: Float, y: Float, x2: Float, y2: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.lineTo(x2, y2)
    return builder
}

/**
 * Absolute version of lineToRelativeTwiceAndClose. After moveTo(0,0), the points (4,0) and (4,3)
 * give the same triangle.
 */
fun lineToTwiceAndClose(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
    builder.lineTo(x1, y1)
    builder.lineTo(x2, y2)
    builder.close()
    return builder.nodes
}
