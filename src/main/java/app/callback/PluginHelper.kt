/*
 * Gathers many unrelated callback and helper roles in one class; the kind fixed at construction
 * decides which role an instance plays and what value holds. Some constructors build value
 * themselves, such as a reader strategy (12), a JSON config with per-package data merged in (11),
 * a recipient store from enveloped bytes (8), a thread pool (20) or an empty ordered set (21),
 * while others take both from the caller. Each role method casts value to the type it needs, so a
 * value of another type throws ClassCastException.
 */
package app.callback

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.os.Build
import android.text.TextUtils
import android.util.Log
import cms.CmsException
import cms.CmsUtils
import cms.EnvelopedHelper
import cms.ProcessableBytes
import cms.SecureReadable
import cmsasn1.EnvelopedData
import com.base.base.other.fragment.FolderFragment
import com.base.base.other.widget.OnNameInputListener
import com.base.common.aaui.pop.VipCenterView
import com.huawei.agconnect.core.ServiceDiscovery
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.util.d
import com.lxj.xpopup.util.g
import config.ConfigReader
import configutil.HexUtil
import configutil.IoUtil
import configutil.ReaderStrategy
import configutil.ResourceUtil
import engine.BaseEngine
import engine.CameraEngine
import entropy.EntropyProvider
import entropy.EntropySource
import entropy.SeedRandom
import functions.Action
import functions.BiFunction
import functions.Consumer
import functions.Mapper
import jcajce.JcaHelper
import listeners.CancelListener
import listeners.ConfirmListener
import listeners.SelectListener
import loader.LoadCallback
import model.NamedItem
import navigation.RouteInterceptor
import operators.ZipSingle
import orchestrator.Job
import orchestrator.Orchestrator
import orchestrator.StateChange
import org.json.JSONException
import org.json.JSONObject
import photoview.OnGestureListener
import photoview.PhotoViewAttacher
import registrar.ServiceRegistrar
import registry.PriorityComparator
import runner.JobRunner
import tasks.Continuation
import tasks.OnCompleteListener
import tasks.Task
import tasks.TaskImpl
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.SecureRandom
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.NoSuchPaddingException

class PluginHelper : AgreementCallback, d, ConfirmListener, CancelListener, g, SelectListener,
    RouteInterceptor, LoadCallback, SecureReadable, ConfigReader, OnGestureListener, EntropySource,
    JcaHelper, OnCompleteListener, Continuation, Consumer, Mapper, OnNameInputListener {

    // Selects which of the shared behaviours this instance performs
    @JvmField
    val kind: Int

    // Target object the selected behaviour works on
    @JvmField
    var value: Any? = null

    /**
     * Kind 12: chooses reader strategy mode 1 only when the stored string for s hex-decodes to
     * non-empty UTF-8 text and the device runs API 26 or newer, and mode 0 otherwise.
     */
    constructor(context: Context, s: String) {
        kind = 12
        val decryptedString: String? =
            ResourceUtil.readString(context, s, "agc_plugin_", "crypto")
        // A bad hex string throws IllegalArgumentException, which is logged and handled like a
        // missing string, so it also leads to mode 0.
        val inputStream = if (decryptedString != null) {
            try {
                String(
                    HexUtil.decodeHexString(decryptedString),
                    charset("utf-8")
                )
            } catch (e: UnsupportedEncodingException) {
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e.message)
                null
            } catch (e2: IllegalArgumentException) {
                Log.e("ReaderStrategy", "UnsupportedEncodingException" + e2.message)
                null
            }
        } else {
            null
        }
        this.value = if (!TextUtils.isEmpty(inputStream) && Build.VERSION.SDK_INT >= 26) {
            ReaderStrategy(context, s, 1)
        } else {
            ReaderStrategy(context, s, 0)
        }
    }

    /**
     * Kind 11: parses the stream as JSON, finds the appInfos entry whose package_name equals s and
     * merges it into the config as configuration_version dictates; the first matching entry wins.
     */
    constructor(inputStream: InputStream?, s: String) {
        kind = 11
        // Set first so value is a JSONObject even for a null or unreadable stream; an empty object
        // then lacks appInfos and only produces a debug log below.
        this.value = JSONObject()
        if (inputStream != null) {
            var openRawResourceFd: String? = null
            try {
                this.value =
                    JSONObject(IoUtil.toString(inputStream, "UTF-8"))
            } catch (e: IOException) {
                openRawResourceFd = "IOException when reading the 'Config' from InputStream."
            } catch (e: JSONException) {
                openRawResourceFd =
                    "JSONException when reading the 'Config' from InputStream."
            }
            if (openRawResourceFd != null) {
                Log.e("InputStreamReader", openRawResourceFd)
            }
        }
        try {
            val jSONArray = (this.value as JSONObject).getJSONArray("appInfos")
            var appInfo: JSONObject? = null
            var i = 0
            while (true) {
                if (i >= jSONArray.length()) {
                    break
                }
                val jSONObject = jSONArray.getJSONObject(i)
                if (jSONObject.getString("package_name") == s) {
                    appInfo = jSONObject
                    break
                }
                i++
            }
            if (appInfo == null) {
                return
            }
            // getString reads value, so this must come after the parse; the path resolves to the
            // top-level configuration_version key, and a missing or non-numeric version stays 0.0,
            // matching neither branch below.
            val string = this.getString("/configuration_version", "")
            var bigDecimal = BigDecimal("0.0")
            try {
                bigDecimal = BigDecimal.valueOf(java.lang.Double.parseDouble(string))
            } catch (e3: NumberFormatException) {
                Log.d("InputStreamReader", "configuration_version to double error")
            }
            // compareTo ignores scale, so "2" and "2.00" both count; only app_id is copied, into
            // the existing client object, and a missing client throws JSONException into the outer
            // catch.
            if (bigDecimal.compareTo(BigDecimal("2.0")) == 0) {
                (this.value as JSONObject).getJSONObject("client")
                    .put("app_id", appInfo.getString("app_id"))
                return
            }
            // Version 3.5, for example, merges every appInfo key except package_name through
            // putNested, while 2.5 falls between the branches and changes nothing.
            if (bigDecimal.compareTo(BigDecimal("3.0")) >= 0) {
                val keys = appInfo.keys()
                while (keys.hasNext()) {
                    val next = keys.next()
                    if ("package_name" != next) {
                        putNested(
                            next,
                            appInfo[next],
                            this.value as JSONObject
                        )
                    }
                }
            }
        } catch (e4: JSONException) {
            Log.d(
                "InputStreamReader",
                "JSONException when reading the 'appInfos' from InputStream."
            )
        }
    }

    /**
     * Kind 8: parses bytes as CMS enveloped data, wraps the encrypted octets in a kind 9 helper
     * that serves as the SecureReadable, and keeps the recipient information store built from it
     * in value.
     */
    @Throws(CmsException::class)
    constructor(bArr: ByteArray) {
        kind = 8
        val readContentInfo = CmsUtils.readContentInfo(bArr)
        try {
            val instance = EnvelopedData.getInstance(readContentInfo.content)
            val originatorInfo = instance.originatorInfo
            val recipientInfos = instance.recipientInfos
            val encryptedContentInfo = instance.encryptedContentInfo
            val algorithm = encryptedContentInfo.contentEncryptionAlgorithm
            val processable = ProcessableBytes(encryptedContentInfo.encryptedContent.octets, 0)
            val readable = PluginHelper(9)
            readable.value = processable
            value = EnvelopedHelper.buildRecipientInformationStore(recipientInfos, algorithm, readable)
        } catch (e: ClassCastException) {
            // Casting and argument errors from malformed structures become CmsException with the
            // cause kept.
            throw CmsException("Malformed content.", e)
        } catch (e: IllegalArgumentException) {
            throw CmsException("Malformed content.", e)
        }
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(i: Int) {
        this.kind = i
        // Only kind 21 gets a value here, an insertion-ordered set without duplicates; other kinds
        // keep null until value is assigned.
        if (i == 21) {
            this.value = LinkedHashSet<Any?>()
        }
    }

    constructor(threadFactory: ThreadFactory) {
        kind = 20
        // No core threads plus a SynchronousQueue means each task goes straight to an idle thread
        // or a new one, with no practical thread limit, and threads idle for 60 seconds end.
        this.value = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            threadFactory
        )
    }

    /**
     * Walks the JSON config in value by slash path: the leading empty segment is skipped, middle
     * segments must name nested objects and the last segment's value is returned as text. For
     * "/client/app_id" it descends into client and returns app_id. A path ending in a slash or
     * holding no slash returns str2.
     */
    override fun getString(str: String, str2: String): String {
        val str3: String
        if (str.endsWith("/")) {
            return str2
        }
        val split = str.split("/").toTypedArray()
        return try {
            var jSONObject = value as JSONObject
            var i = 1
            while (i < split.size) {
                if (i == split.size - 1) {
                    return jSONObject[split[i]].toString()
                }
                jSONObject = jSONObject.getJSONObject(split[i])
                i++
            }
            str2
        } catch (e: JSONException) {
            // A missing key or a middle segment that is not an object lands here, logging the path
            // and returning str2.
            str3 = "JSONException when reading 'path': $str"
            Log.w("InputStreamReader", str3)
            str2
        }
    }

    /**
     * Kind 11 shows only the hash of the config text, kind 17 the item name, other kinds the
     * default object text.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> "InputStreamReader{config=" + (value as JSONObject).toString().hashCode() + "}"
            17 -> (value as NamedItem).name
            else -> super.toString()
        }
    }

    override fun onNameInput(name: String) {
        (value as FolderFragment).mViewModel.createFolder(name)
    }

    override fun onAgree() {
        val vipCenterView = value as VipCenterView
        vipCenterView.binding.agreeCheck.isSelected = true
        vipCenterView.navigateToPay()
    }

    override fun accept(o: Any?) {
        (value as Action).run()
    }

    /**
     * Kind 25 unpacks a two-element array into the stored BiFunction, so a size 3 array throws;
     * kind 26 sorts the given list in place with the stored comparator and returns that same list;
     * any other kind wraps its argument in a one-element array for the ZipSingle zipper.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            25 -> {
                val array = o as Array<Any?>
                if (array.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + array.size)
                }
                val first = array[0]
                val second = array[1]
                return (value as BiFunction).apply(first, second)
            }
            26 -> {
                val list = o as MutableList<Any?>
                Collections.sort(list, value as Comparator<Any?>)
                return list
            }
            else -> return (value as ZipSingle).zipper.apply(arrayOf<Any?>(o))
        }
    }

    /**
     * Settles the job's result source from the finished task, then removes the job from its
     * orchestrator in every case.
     */
    override fun onComplete(task: Task) {
        val exception = task.getException()
        // The exception is checked before cancellation, so a failed task is reported as an error
        // even if canceled; only the error path logs at level 2 and, for dispatchExceptions jobs,
        // notifies the camera engine.
        if (exception != null) {
            Orchestrator.LOG.log(
                2,
                ((value as JobRunner).job as Job).name.uppercase(Locale.getDefault()),
                "- Finished with ERROR.",
                exception
            )
            val runner = value as JobRunner
            if ((runner.job as Job).dispatchExceptions) {
                BaseEngine.dispatchException(
                    (runner.orchestrator as Orchestrator).callback.engine as CameraEngine,
                    exception,
                    false
                )
            }
            ((value as JobRunner).job as Job).source.setException(exception)
        } else if ((task as TaskImpl).canceled) {
            Orchestrator.LOG.log(
                1,
                ((value as JobRunner).job as Job).name.uppercase(Locale.getDefault()),
                "- Finished because ABORTED."
            )
            ((value as JobRunner).job as Job).source.setException(CancellationException())
        } else {
            Orchestrator.LOG.log(
                1,
                ((value as JobRunner).job as Job).name.uppercase(Locale.getDefault()),
                "- Finished."
            )
            ((value as JobRunner).job as Job).source.trySetResult(task.getResult())
        }
        // Removal runs under the orchestrator's lock and only after the source has been settled.
        synchronized(((value as JobRunner).orchestrator as Orchestrator).lock) {
            val runner = value as JobRunner
            Orchestrator.removeJob(runner.orchestrator as Orchestrator, runner.job as Job)
        }
    }

    /**
     * Moves the owner to the target state when the task succeeded or errors are ignored, and
     * returns the task itself for the next step.
     */
    override fun then(task: Task): Any? {
        val successful = task.isSuccessful()
        val stateChange = value as StateChange
        if (successful || stateChange.ignoreErrors) {
            stateChange.owner.currentState = stateChange.targetState
        }
        return task
    }

    /**
     * These four factories look the algorithm up only in the Provider held in value, so one that
     * provider lacks throws NoSuchAlgorithmException instead of falling back to another provider.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createCipher(s: String): Cipher {
        return Cipher.getInstance(s, value as Provider)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createKeyAgreement(s: String): KeyAgreement {
        return KeyAgreement.getInstance(s, value as Provider)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createAlgorithmParameters(s: String): AlgorithmParameters {
        return AlgorithmParameters.getInstance(s, value as Provider)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createKeyFactory(s: String): KeyFactory {
        return KeyFactory.getInstance(s, value as Provider)
    }

    /**
     * Reads registrar class names from the ServiceDiscovery service's meta-data, orders them with
     * PriorityComparator and returns one instance per class that loads, extends ServiceRegistrar
     * and can be constructed without arguments. Each failure is logged and skipped, so the result
     * may be empty but is never null.
     */
    fun getServices(): ArrayList<Any> {
        Log.i("AGC_Registrar", "getServices")
        val arrayList = ArrayList<String>()
        val context = value as Context
        val packageManager = context.packageManager
        var bundle: BaseBundle? = null
        if (packageManager != null) {
            try {
                val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                    ComponentName(context, ServiceDiscovery::class.java),
                    128
                )
                if (serviceInfo == null) {
                    Log.e("AGC_Registrar", "Can not found ServiceDiscovery service.")
                } else {
                    bundle = serviceInfo.metaData
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("AGC_Registrar", "get ServiceDiscovery exception." + e.localizedMessage)
            }
        }
        if (bundle != null) {
            val hashMap = HashMap<String, Int>(10)
            for (key in bundle.keySet()) {
                // Only entries whose value is the ServiceRegistrar class name count; the key holds
                // the class name and an optional priority.
                if ("com.huawei.agconnect.core.ServiceRegistrar" == bundle.getString(key)) {
                    // Same splitting as String.split: trailing empty parts are dropped
                    val split = Pattern.compile(":").split(key)
                    // For example "com.a.Foo:200" gives priority 200, "com.a.Bar" the default
                    // 1000, and "a:b:c" is only logged; a non-numeric priority drops the entry,
                    // and two keys naming the same class keep whichever comes last.
                    if (split.size == 2) {
                        try {
                            hashMap[split[0]] = Integer.valueOf(split[1])
                        } catch (e: NumberFormatException) {
                            Log.e("AGC_Registrar", "registrar configuration format error:" + e.message)
                        }
                    } else if (split.size == 1) {
                        hashMap[split[0]] = 1000
                    } else {
                        Log.e("AGC_Registrar", "registrar configuration error, $key")
                    }
                }
            }
            val arrayList2 = ArrayList<Map.Entry<String, Int>>(hashMap.entries)
            Collections.sort(arrayList2, PriorityComparator())
            for (entry in arrayList2) {
                arrayList.add(entry.key)
            }
        }
        val arrayList3 = ArrayList<Any>()
        for (className in arrayList) {
            try {
                val registrarClass = ServiceRegistrar::class.java
                val cls: Class<*> = Class.forName(className)
                if (!registrarClass.isAssignableFrom(cls)) {
                    Log.e("AGC_Registrar", "$cls must extends from ServiceRegistrar.")
                    continue
                }
                val instance = Class.forName(className).newInstance()
                if (instance != null) {
                    arrayList3.add(instance)
                }
            } catch (e2: ClassNotFoundException) {
                Log.e("AGC_Registrar", "Can not found service class, " + e2.message)
            } catch (e3: InstantiationException) {
                Log.e("AGC_Registrar", "instantiate service class exception " + e3.localizedMessage)
            } catch (e4: IllegalAccessException) {
                Log.e("AGC_Registrar", "instantiate service class exception " + e4.localizedMessage)
            }
        }
        Log.i("AGC_Registrar", "services:" + arrayList3.size)
        return arrayList3
    }

    /**
     * Returns 48 bytes: a random source that is not a SeedRandom supplies them through
     * generateSeed, a SeedRandom fills a fresh array through nextBytes.
     */
    fun randomBytes(): ByteArray {
        val provider = value as EntropyProvider
        if (provider.random !is SeedRandom) {
            val random: SecureRandom = provider.random
            return provider.random.generateSeed(48)
        }
        val bArr = ByteArray(48)
        provider.random.nextBytes(bArr)
        return bArr
    }

    fun saveImage() {
        val imageViewerPopupView = value as ImageViewerPopupView
        XPopupUtils.saveBmpToAlbum(
            imageViewerPopupView.context,
            null,
            imageViewerPopupView.A[imageViewerPopupView.realPosition]
        )
    }

    /**
     * Scales by f around focus point (f2, f3) only while the current scale is below maxScale or f
     * shrinks, so at scale 3.0 with maxScale 3.0 a factor of 1.2 is ignored and 0.8 applied. Any
     * listener hears the change before the matrix is scaled and redisplayed.
     */
    fun onScale(f: Float, f2: Float, f3: Float) {
        val photoViewAttacher = value as PhotoViewAttacher
        if (photoViewAttacher.getScale() < photoViewAttacher.maxScale || f < 1.0f) {
            PhotoViewAttacher.getScaleChangeListener(photoViewAttacher)?.onScaleChange(f, f2, f3)
            photoViewAttacher.suppMatrix.postScale(f, f, f2, f3)
            photoViewAttacher.checkAndDisplayMatrix()
        }
    }

    companion object {
        /**
         * Merges obj into jSONObject under key str: a JSONObject value is merged key by key into
         * the target's existing child of that name, to any depth, while any other value, arrays
         * included, replaces the entry via put. A null key, value or target does nothing, and a
         * missing child object throws JSONException to the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun putNested(str: String?, obj: Any?, jSONObject: JSONObject?) {
            if (!(str == null || obj == null || jSONObject == null)) {
                if (obj is JSONObject) {
                    val itr = obj.keys()
                    while (itr.hasNext()) {
                        val next = itr.next()
                        putNested(
                            next,
                            obj[next],
                            jSONObject.getJSONObject(str)
                        )
                    }
                    return
                }
                jSONObject.put(str, obj)
            }
        }
    }
}
