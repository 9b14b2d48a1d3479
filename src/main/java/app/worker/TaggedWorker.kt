package app.worker

import agc.AgcResources
import agc.DecryptContext
import agc.Decryptor
import agc.HexUtil
import agc.KeyParts
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import asn.EncodableList
import asn.ObjectId
import asn.SequenceValue
import asn.SetValue
import assoc.AssociatedObject
import attr.AttributeEntry
import attrimpl.DefaultAttributeValueFactory
import bytes.ByteArrays
import clickguard.ClickGuard
import com.base.base.databinding.ActivityScanBinding
import com.base.base.other.activity.ScanActivity
import com.base.base.other.model.CvItem
import com.base.base.other.model.ImageItem
import com.base.base.other.model.ScanTypeItem
import com.base.base.other.model.SingletonScanImage
import com.base.common.ui.activity.vip.uverify.MatchUVerifyMethod
import com.base.common.ui.activity.vip.uverify.VerifyListener
import com.base.common.bean.BaseModel
import com.bumptech.glide.Glide
import com.flyjingfish.android_aop_core.annotations.Permission
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.PictureSelectorSystemFragment
import com.luck.picture.lib.R.anim
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.xuexiang.xui.utils.XToastUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import config.ConfigReader
import convert.ResponseConverter
import core.HasValue
import core.ValueHolder
import deny.PermissionDeniedCallback
import digest.Digest
import drbg.DrbgState
import functions.BiConsumer
import functions.Consumer
import functions.Mapper
import grant.PermissionGrantedCallback
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import layers.LayerManager
import nodes.GroupNode
import nodes.Node
import pending.PendingQueue
import pendingnode.PendingNode
import permission.PermissionInvocation
import proceed.ProceedingPoint
import queue.QueueNode
import queueapi.SimpleQueue
import render.RenderListener
import scheduling.Scheduler
import selector.SelectorModel
import selectorconfig.MimeTypes
import selectorconfig.SelectionConfig
import selectorconfig.SelectionConfigStore
import selectresult.OnResultListener
import slots.SavedSlot
import slots.SlotTable
import swipe.OnItemClickListener
import swipe.OnItemLongClickListener
import taskimpl.ResultLoader
import taskimpl.TaskImpl
import tasks.OnCompleteListener
import tasks.Task
import timing.Timed
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONException
import org.json.JSONObject

/**
 * 按 kind 区分用途的通用实现类，
 * primary 与 secondary 保存对应用途所需的对象。
 */
class TaggedWorker(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : HttpCallback,
    ConfigReader,
    RenderListener,
    OnCompleteListener,
    OnItemClickListener,
    OnItemLongClickListener,
    Mapper,
    BiConsumer,
    PermissionGrantedCallback,
    PermissionDeniedCallback,
    Consumer,
    VerifyListener,
    HasValue,
    PendingQueue,
    SimpleQueue,
    OnPermissionCallback {

    // ========== 构造函数 ==========

    constructor(kind: Int, secondary: Any?, flag: Boolean, primary: Any?) : this(kind, primary, secondary)

    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    // 用于 kind == 2（资源读取）
    constructor(context: Context, name: String) : this(
        kind = 2,
        primary = ConcurrentHashMap<String, String>(),
        secondary = ValueHolder(context, name)
    )

    // 用于 kind == 0
    constructor(type: String, key: String, className: String, fieldName: String, description: String) : this(
        kind = 0,
        primary = type,
        secondary = key
    )

    // kind == 24 时创建链表和锁对象，否则创建无锁队列
    constructor(kind: Int) : this(kind, null, null) {
        if (kind == 24) {
            this.primary = LinkedList<Any>()
            this.secondary = Any()
            return
        }

        // Non-24 kinds get a lock-free linked queue. primary is the producer (tail) reference and
        // secondary the consumer (head) reference.
        val reference = AtomicReference<QueueNode>()
        this.primary = reference
        val reference1 = AtomicReference<QueueNode>()
        this.secondary = reference1
        // Both references start on one shared empty sentinel node. isEmpty relies on that: the
        // queue is empty when the consumer node is the producer node.
        val node = QueueNode()
        reference1.lazySet(node)
        reference.getAndSet(node)
    }

    // 用于 kind == 25（权限请求）
    constructor(invocation: PermissionInvocation, target: Any?, permission: Permission) : this(
        kind = 25,
        primary = invocation,
        secondary = target
    )

    // 用于 kind == 21（图片选择）
    constructor(selector: SelectorModel, chooseMode: Int) : this(
        kind = 21,
        primary = null,
        secondary = selector
    ) {
        // The config is also added to the global SelectionConfigStore list, so each kind 21
        // instance leaves one entry there.
        val config = SelectionConfig()
        this.primary = config

        val store = SelectionConfigStore.getInstance()
        val list = store.configs
        list.add(config)
        config.chooseMode = chooseMode
        var limit = config.imageSelectLimit
        // Video mode forces the image select limit to 0. Other modes keep the config's existing
        // limit.
        if (chooseMode == MimeTypes.ofVideo()) {
            limit = 0
        }
        config.imageSelectLimit = limit
    }

    // 用于 kind == 13
    constructor(table: SlotTable) : this(
        kind = 13,
        primary = table,
        secondary = HashMap<Any, Any>()
    )

    // ========== 验证回调 ==========
    override fun start() {
        (this.primary as CancellableContinuation<Boolean>).resumeWith(Result.success(true))
    }

    /**
     * The continuation is cancelled with a Throwable before the join point's activity is finished.
     */
    override fun cancel() {
        val e = Throwable("退出")
        (primary as CancellableContinuation<*>).cancel(e)
        val activity = (secondary as ProceedingPoint).target as Activity
        activity.finish()
    }

    // ========== Consumer 实现 ==========
    override fun accept(o: Any?) {
        val any = o as BaseModel
        val code = any.code
        // toInt throws NumberFormatException on a non-numeric code. A null code falls into the
        // else branch.
        val outlined = code?.toInt()

        val verifyMethod = primary as MatchUVerifyMethod
        if (outlined == 200) {
            verifyMethod.quitLogin(false)
            val joinPoint = this.secondary as ProceedingPoint
            val args = joinPoint.args
            // Argument slot 2 is replaced with the response data before proceed. The joined method
            // must take at least three arguments.
            args!![2] = any.data
            joinPoint.proceed()
        } else {
            verifyMethod.quitLogin(true)
        }
    }

    // ========== Mapper 实现 ==========
    override fun apply(o: Any?): Any? {
        // Wraps the value with the current time, read in the given unit.
        val unit = this.primary as TimeUnit?
        return Timed(o, Scheduler.computeNow(unit), unit)
    }

    // ========== 网络回调 ==========
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val continuation = primary as CancellableContinuation<Any?>
        try {
            // A converter exception resumes the continuation with that failure instead of a value.
            continuation.resumeWith(Result.success(
                (secondary as ResponseConverter).convert(response)
            ))
        } catch (e2: Throwable) {
            continuation.resumeWith(Result.failure(e2))
            return
        }
    }

    override fun onFailure(call: HttpCall, e1: IOException) {
        val continuation = primary as CancellableContinuation<Any?>
        continuation.resumeWith(Result.failure(e1))
    }

    // ========== 队列实现 ==========
    override fun clear() {
        // Stops as soon as poll returns null or the queue reports empty.
        while (poll() != null && !isEmpty()) {
        }
    }

    override fun hasValue(): Boolean {
        // Only presence is checked. The Boolean's own true/false is never read.
        return (this.secondary as Boolean?) != null
    }

    override fun isEmpty(): Boolean {
        val consumerRef = this.secondary as AtomicReference<QueueNode>
        val producerNode = (this.primary as AtomicReference<QueueNode>).get()
        return consumerRef.get() === producerNode
    }

    override fun offer(b1: Any?): Boolean {
        // Null is rejected because poll uses null to mean "nothing available".
        if (b1 == null) {
            throw NullPointerException("Null is not a valid element")
        }
        val node = QueueNode()
        node.value = b1
        // 换入新的尾节点，再把旧尾节点链接到它
        (this.primary as AtomicReference<QueueNode>).getAndSet(node).lazySet(node)
        return true
    }

    /**
     * The consumed node becomes the new sentinel. Its value is cleared so the queue does not keep
     * the element reachable.
     */
    override fun poll(): Any? {
        val consumerRef = this.secondary as AtomicReference<QueueNode>
        val current = consumerRef.get()
        val next = current.get()
        if (next != null) {
            val value = next.value
            next.value = null
            consumerRef.lazySet(next)
            return value
        }
        // The tail has moved past current, so a producer is between its getAndSet and its lazySet
        // link. The element is already committed, so this waits instead of returning null.
        if (current !== (this.primary as AtomicReference<QueueNode>).get()) {
            var following: QueueNode?
            // 生产者已换入新节点但尚未链接时自旋等待
            do {
                following = current.get()
            } while (following == null)
            val value = following!!.value
            following.value = null
            consumerRef.lazySet(following)
            return value
        }
        return null
    }

    /**
     * primary is the head and secondary the tail. Both methods lock this instance, which notifyAll
     * also requires.
     */
    @Synchronized
    override fun enqueue(node: PendingNode?) {
        if (node == null) {
            throw NullPointerException("null cannot be enqueued")
        }
        val tail = this.secondary as PendingNode?
        if (tail != null) {
            tail.next = node
            this.secondary = node
        } else {
            // A null tail with a non-null head means the pair is out of step. That is treated as
            // an error instead of being silently repaired.
            if (this.primary as PendingNode? != null) {
                throw IllegalStateException("Head present, but no tail")
            }
            this.secondary = node
            this.primary = node
        }
        // 唤醒等待的线程
        (this as java.lang.Object).notifyAll()
    }

    @Synchronized
    override fun dequeue(): PendingNode? {
        val head = this.primary as PendingNode?
        if (head != null) {
            this.primary = head.next
            // Removing the last node also clears the tail, so the next enqueue sets both ends
            // again.
            if (this.primary == null) {
                this.secondary = null
            }
        }
        return head
    }

    // ========== 列表点击 ==========
    override fun onItemLongClick(i: Int, view: View?) {
        // Positions are made relative to the adapter data. Clicks on header rows (negative
        // results) are dropped.
        val position = i - (this.primary as SwipeRecyclerView).getHeaderCount()
        if (position >= 0) {
            (this.secondary as TaggedWorker).onItemLongClick(position, view)
        }
    }

    override fun onItemClick(i: Int, view: View?) {
        val position = i - (this.primary as SwipeRecyclerView).getHeaderCount()
        if (position >= 0) {
            (this.secondary as TaggedWorker).onItemClick(position, view)
        }
    }

    // ========== 权限回调 ==========
    override fun onDenied(permissions: MutableList<String>, permanently: Boolean) {
        if (permanently) {
            XToastUtils.toast("被永久拒绝授权，请手动授予")
        } else {
            XToastUtils.toast("获取录音和日历权限失败")
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        val invocation = primary as PermissionInvocation
        invocation.grant(allGranted)
    }

    // kind == 19 对应 PictureSelectorFragment
    override fun onGranted() {
        // Kind 19 targets PictureSelectorFragment. Every other kind is treated as
        // PictureSelectorSystemFragment.
        when (kind) {
            19 -> (secondary as PictureSelectorFragment).D()
            else -> (secondary as PictureSelectorSystemFragment).D()
        }
    }

    override fun onDenied() {
        when (kind) {
            19 -> (secondary as PictureSelectorFragment).h(primary as Array<String>)
            else -> (secondary as PictureSelectorSystemFragment).h(primary as Array<String>)
        }
    }

    // ========== 图片处理回调 ==========
    override fun end(bitmap: Bitmap) {
        // The bitmap is stored on the item before resuming, so the resumed code already sees it
        // there.
        val item = this.primary as CvItem
        item.bitmap = bitmap
        (this.secondary as Continuation<Bitmap>).resumeWith(Result.success(bitmap))
    }

    // ========== 资源读取 ==========
    override fun getString(key: String?, defValue: String?): String? {
        // Results are cached per key. A null result is not cached, so a missing key is read and
        // decrypted again on every call.
        val cache = primary as ConcurrentHashMap<String?, String>
        val cached = cache[key]
        if (cached != null) {
            return cached
        } else {
            val obj = (this.secondary as ValueHolder).value as DecryptContext
            var str: String? = null
            when (obj.mode) {
                0 -> {
                    // The decryptor is built once and kept on the context. Later calls reuse it
                    // whichever branch created it.
                    if (obj.decryptor == null) {
                        obj.decryptor = Decryptor(
                            KeyParts(
                                AgcResources.readValue(obj.context, obj.packageName, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138"),
                                AgcResources.readValue(obj.context, obj.packageName, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C"),
                                AgcResources.readValue(obj.context, obj.packageName, "agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B"),
                                AgcResources.readValue(obj.context, obj.packageName, "agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD"),
                                "PBKDF2WithHmacSHA1",
                                5000
                            )
                        )
                    }
                    str = obj.decryptor.decrypt(AgcResources.readValue(obj.context, obj.packageName, "agc_", key))
                }

                else -> {
                    if (obj.decryptor == null) {
                        var decryptor: Decryptor? = null
                        // The component is a hex string holding UTF-8 JSON with rx, ry, rz, salt,
                        // iterationCount and algorithm.
                        val component = AgcResources.readValue(obj.context, obj.packageName, "agc_plugin_", "crypto_component")
                        if (component != null) {
                            try {
                                val s3 = String(HexUtil.decodeHexString(component), charset("utf-8"))
                                val jSONObject = JSONObject(s3)
                                val rx = jSONObject.getString("rx")
                                val ry = jSONObject.getString("ry")
                                val rz = jSONObject.getString("rz")
                                val salt = jSONObject.getString("salt")
                                val iterationCount = jSONObject.getInt("iterationCount")
                                val algorithm = jSONObject.getString("algorithm")
                                decryptor = Decryptor(KeyParts(rx, ry, rz, salt, algorithm, iterationCount))
                            } catch (e2: UnsupportedEncodingException) {
                                Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e2.message)
                                decryptor = null
                            } catch (e3: JSONException) {
                                Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e3.message)
                                decryptor = null
                            } catch (e4: IllegalArgumentException) {
                                Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e4.message)
                                decryptor = null
                            }
                        }
                        obj.decryptor = decryptor
                    }
                    if (obj.decryptor == null) {
                        Log.w("AGC_FlexibleDecrypt", "decrypt Flexible Decrypt error, use old instead")

                        Log.d("AGC_FixedDecrypt", "init")
                        obj.decryptor = Decryptor(
                            KeyParts(
                                AgcResources.readValue(obj.context, obj.packageName, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138"),
                                AgcResources.readValue(obj.context, obj.packageName, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C"),
                                AgcResources.readValue(obj.context, obj.packageName, "agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B"),
                                AgcResources.readValue(obj.context, obj.packageName, "agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD"),
                                "PBKDF2WithHmacSHA1",
                                5000
                            )
                        )
                    }

                    // Even with the fallback decryptor, the value is still read under the
                    // "agc_plugin_" prefix.
                    str = obj.decryptor.decrypt(AgcResources.readValue(obj.context, obj.packageName, "agc_plugin_", key))
                }
            }
            if (str == null) {
                return null
            }
            cache[key] = str
            return str
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Fixed text that never includes any key material.
            2 -> "SecurityResourcesReader{mKey=, encrypt=true}"
            else -> super.toString()
        }
    }

    // ========== 任务完成回调 ==========
    override fun onComplete(task: Task) {
        // Cancellation of the source task is passed on to the primary task and skips loading.
        if ((task as TaskImpl).canceled) {
            (this.primary as TaskImpl).markCanceled()
            return
        }
        try {
            // A loader exception becomes the task's exception instead of escaping the callback.
            val list = (this.secondary as ResultLoader).load()
            (this.primary as TaskImpl).setResult(list)
        } catch (e1: Exception) {
            (this.primary as TaskImpl).setException(e1)
        }
    }

    // ========== BiConsumer 实现 ==========
    override fun accept(t: Any?, u: Any?) {
        (t as MutableMap<Any?, Any?>).put((secondary as Mapper).apply(u), (primary as Mapper).apply(u))
    }

    // ========== 属性 ==========
    fun addAttribute(oid: ObjectId, value: String) {
        // Each entry holds SET { SEQUENCE { oid, encoded value } }.
        val encoded = (primary as DefaultAttributeValueFactory).create(oid, value)
        val attributes = secondary as Vector<Any?>
        val entry = AttributeEntry()
        val list = EncodableList(2)
        list.add(oid)
        list.add(encoded)
        val sequence = SequenceValue(list)
        sequence.cachedLength = -1
        val set = SetValue(sequence)
        set.cachedLength = -1
        entry.values = set
        attributes.addElement(entry)
    }

    // ========== 树操作 ==========
    fun register(manager: LayerManager, owner: AssociatedObject?) {
        // The maps are kept two-way: primary maps owner to group, secondary maps group key to
        // owner. A null owner is rejected so neither map gets a null key.
        if (owner == null) {
            throw IllegalArgumentException("Passed associated object can not be null.")
        } else {
            val group = manager.createGroup()
            (this.primary as HashMap<Any?, Any?>).put(owner, group)
            (this.secondary as HashMap<Any?, Any?>).put(group.key, owner)
            return
        }
    }

    fun removeKey(obj: Any?) {
        if (obj != null) {
            // Removes the owner mapping first, then the reverse mapping and any detach through
            // removeNode.
            removeNode((primary as HashMap<Any?, Any?>).remove(obj) as GroupNode?)
        }
    }

    fun attachItem(manager: LayerManager, key: Any?): Boolean {
        // Returns false for a null key or an owner never registered.
        return if (key == null) {
            false
        } else {
            val node = (primary as HashMap<Any?, Any?>).get(key) as GroupNode?
            if (node != null) {
                manager.attach(node)
                return true
            }
            return false
        }
    }

    fun removeNode(node: GroupNode?) {
        if (node != null) {
            (secondary as HashMap<Any?, Any?>).remove(node.key)
            val parent: Any? = node.getParent()
            // Detaching happens only when the parent group's key is attached. Otherwise only the
            // mapping is dropped.
            if (parent is GroupNode && parent.key.isAttached()) {
                detachTree(node)
            }
        }
    }

    fun detachTree(node: GroupNode) {
        // Any group still registered is skipped together with its whole subtree, so registered
        // groups survive a parent's detach.
        if ((secondary as HashMap<Any?, Any?>).containsKey(node.key)) {
            return
        }
        for (child in node.getChildren() as ArrayList<Node>) {
            if (child is GroupNode) {
                detachTree(child)
            }
        }
        // Children are released before their parent.
        node.release()
    }

    fun cacheEntry(index: Int) {
        val height = primary as SlotTable
        val value = height.valueAt(index)
        // Only a non-null slot is saved and then nulled. A second call for the same index finds
        // null and leaves the first saved entry intact.
        if (value != null) {
            (this.secondary as HashMap<Int, SavedSlot>).put(
                index,
                SavedSlot(value, height.isPinned(index))
            )
            height.setValueAt(index, null)
        }
    }

    fun removeEntry(index: Int) {
        val saved = (secondary as HashMap<Int, SavedSlot>).remove(index)
        if (saved != null) {
            val height = primary as SlotTable
            // Pinned values are written back. Unpinned ones are cleared instead of restored.
            if (saved.pinned) {
                height.setValueAt(index, saved.value)
            } else {
                height.clearAt(index)
            }
        }
    }

    // ========== 工具方法 ==========
    fun updateScanResult() {
        val imageItem = this.secondary as ImageItem?
        if (imageItem != null) {
            val activity = primary as ScanActivity
            activity.first = true
            val scanMode = activity.scanMode
            // Only scan mode 0 updates the screen. Any other mode, or a null mode, does nothing
            // beyond setting first.
            if (scanMode != null && scanMode == 0) {
                val mode = activity.currentMode
                // 0 and 8 are View.VISIBLE and View.GONE.
                if (mode == ScanActivity.MODE_DOC_MUTIX) {
                    (activity.getMViewBind() as ActivityScanBinding).closeButton.setVisibility(0)
                    (activity.getMViewBind() as ActivityScanBinding).confirmButton.setVisibility(0)
                    (activity.getMViewBind() as ActivityScanBinding).bottomBar.setVisibility(0)
                    (activity.getMViewBind() as ActivityScanBinding).bottomShadow.setVisibility(8)
                    SingletonScanImage.setScanImage(activity.pendingIndex, imageItem)
                } else if (mode == ScanActivity.MODE_DOC_SINGE) {
                    SingletonScanImage.setScanImage(activity.pendingIndex, imageItem)
                    activity.openFixActivity()
                } else if (mode == ScanActivity.MODE_DOC_REPLACE) {
                    val task = activity.pendingTask
                    task?.run()
                    val callback = activity.scanCallback
                    callback?.call(arrayListOf(imageItem))
                    activity.finish()
                    // Passing 0 and 0 finishes without a transition animation.
                    activity.overridePendingTransition(0, 0)
                }
                Glide.with(activity).load(imageItem.srcbitmap).into((activity.getMViewBind() as ActivityScanBinding).rightImage)
                (activity.getMViewBind() as ActivityScanBinding).titleText.setText(SingletonScanImage.images.size.toString())
                val scanTypes = activity.scanTypes
                val iterator = scanTypes.iterator()
                // The activity's own list is filtered in place, losing unselected types, then
                // submitted and fully refreshed.
                while (iterator.hasNext()) {
                    if (!(iterator.next() as ScanTypeItem).select) {
                        iterator.remove()
                    }
                }
                activity.getAdapter().submitList(scanTypes)
                activity.getAdapter().notifyDataSetChanged()
            }
        }
    }

    fun openPictureSelector(listener: OnResultListener) {
        // A fast second click is ignored before any state changes.
        if (ClickGuard.isFastDoubleClick()) {
            return
        }
        // The activity reference may already be cleared, which is reported as a
        // NullPointerException.
        val activity = (this.secondary as SelectorModel).activityRef.get() as Activity?
        if (activity == null) {
            throw NullPointerException("Activity cannot be null")
        } else {
            val config = this.primary as SelectionConfig
            // The listener is stored on the config before launch so the selector activity can find
            // it.
            config.resultCallbackSet = true
            config.resultListener = listener
            // Launching needs an image engine unless the mode is audio.
            if (config.imageEngine != null || config.chooseMode == MimeTypes.ofAudio()) {
                val intent = Intent(activity, PictureSelectorSupporterActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(config.uiStyle.getAnimationStyle().enterAnimation, anim.ps_anim_fade_in)
            } else {
                throw NullPointerException("imageEngine is null,Please implement ImageEngine")
            }
        }
    }

    fun createDrbg(holder: ValueHolder): DrbgState {
        val state = DrbgState()
        state.reseedCounter = 0L
        state.predictionResistant = false
        state.entropySource = holder
        state.digest = primary as Digest
        state.securityStrength = 256
        state.outLength = 256
        state.seedLength = 384
        state.predictionResistant = false
        // Seed material is entropy followed by the nonce, with no third input, derived to 384
        // bits.
        val entropy = state.getEntropy()
        val nonce = secondary as ByteArray?
        val seedMaterial = ByteArrays.concatenate(entropy, nonce, null as ByteArray?)
        val derived = state.derive(seedMaterial, 384)
        // The update fills a 32-byte value and a 16-byte constant, 48 bytes = 384 bits, matching
        // seedLength.
        state.update(derived, ByteArray(32).also { state.value = it }, ByteArray(16).also { state.constant = it })
        // The counter is 1 once instantiation finishes.
        state.reseedCounter = 1L
        return state
    }
}
