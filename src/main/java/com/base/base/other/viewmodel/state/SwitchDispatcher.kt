/*
 * Implements several unrelated callback interfaces in one class, and the constructor's kind
 * chooses which branch each method runs. As an annotation handler it does one of three things: it
 * checks connectivity before letting a join point proceed (kind 9), it proceeds directly (kind
 * 10), or it wraps proceed in a catch that reports the throwable (all other kinds). As a method
 * invoker it unpacks an argument array and calls one $$AndroidAOP-suffixed target method picked by
 * kind 0 to 8, or MainActivity's initFragment otherwise. As an object constructor it returns an
 * empty container chosen by kind 12 to 19; the remaining methods ignore kind.
 */
package com.base.base.other.viewmodel.state

import aop.AdCallback
import aop.AopBoxer
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.base.base.main.MainActivity
import com.base.base.other.widget.SignStepSelectView
import com.base.common.CommonInit
import com.base.common.aaui.activity.comm.LaunchActivity
import com.base.common.aaui.activity.comm.NullGuard
import com.base.common.aaui.activity.comm.WelcomeActivity
import com.base.common.ui.activity.vip.uverify.MatchUVerifyMethod
import com.base.common.ui.fragment.MineFragment
import com.base.common.ui.fragment.VoidCallback
import com.base.common.bean.BaseModel
import com.flyjingfish.android_aop_core.annotations.CheckNetwork
import com.flyjingfish.android_aop_core.annotations.TryCatch
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.google.gson.l_2
import dispatch.MethodInvoker
import factory.InstanceFactory
import factory.SizedInstance
import handler.ThrowableHandlers
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.x
import listener.RequestListener
import logging.DefaultLogger
import methodinfo.TargetMethod
import naming.ClassNames
import org.slf4j.ILoggerFactory
import pointcut.AnnotationHandler

// Serves several callback roles at once; kind picks which body runs.
class SwitchDispatcher(val kind: Int) : AnnotationHandler, MethodInvoker, ObjectConstructor<Any>, l_2, InstanceFactory, RequestListener, ILoggerFactory {
  override fun invoke(
    joinPoint: AdCallback,
    annotation: Annotation,
  ): Any? = when (kind) {
    // Kind 9 handles CheckNetwork: when invokeListener is true the call proceeds with no
    // connectivity check, otherwise the active network is examined first.
    9 -> {
      val network = annotation as CheckNetwork
      when (network.invokeListener) {
        true -> joinPoint.proceed()
        false -> {
          val manager = x.b().getSystemService("connectivity") as ConnectivityManager
          val activeNetwork = manager.activeNetwork
          val capabilities = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
          // Connected only if the active network reports both the INTERNET and VALIDATED
          // capabilities; with no active network the capabilities are null, so the result is
          // false.
          val connected = capabilities != null &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
          when (connected) {
            true -> joinPoint.proceed()
            false -> {
              // When offline the target method is skipped and null is returned, with a short toast
              // shown only if toastText is non-empty.
              if (network.toastText.isNotEmpty()) {
                Toast.makeText(x.b(), network.toastText, Toast.LENGTH_SHORT).show()
              }
              null
            }
          }
        }
      }
    }
    10 -> joinPoint.proceed()
    else -> {
      val tc = annotation as TryCatch
      try {
        joinPoint.proceed()
      } catch (e: Throwable) {
        // An empty TryCatch value falls back to a key derived from the target class name, a dot
        // and the target method's name.
        var key: String = tc.value
        if (TextUtils.isEmpty(key)) {
          val methodName = (joinPoint.getTargetMethod() as TargetMethod).getName()
          key = androidx.compose.material3.a_2.o(ClassNames.nameOf(joinPoint.getTargetClass()), ".", methodName)
        }
        // The throwable reaches CommonInit.onThrowable only when a ThrowableHandlers callback is
        // set; otherwise it is swallowed and null is returned.
        if (ThrowableHandlers.callback != null) CommonInit.onThrowable(key, e, tc) else null
      }
    }
  }

  /**
   * Arguments arrive boxed in args in declared order; branches whose method takes a Continuation
   * return that method's result, and the others yield null.
   */
  override fun invoke(target: Any?, args: Array<Any?>): Any? = when (kind) {
    0 -> {
      (target as ScanViewModel).`scanSealBitmap$$e1c46798fecea9d3f590e14d01a73d1d$$AndroidAOP`(
        args[0] as Bitmap, AopBoxer.intValue(args[1]), AopBoxer.intValue(args[2]), args[3] as RectF)
      null
    }
    1 -> (target as SignStepSelectView).`toSelectImages$$b656ebe25f3671fbc014c5c283408dc3$$AndroidAOP`(args[0] as Continuation<Any?>)
    2 -> {
      val activity = target as LaunchActivity
      val map = args[0] as HashMap<String, Class<out Activity>>
      val model = args[1] as BaseModel
      // The third argument is passed to NullGuard.throwIfNotNull, and null is forwarded to top in
      // its place.
      NullGuard.throwIfNotNull(args[2])
      activity.`top$$b07b31844c4aadc0a9cc21edc23fb742$$AndroidAOP`(map, model, null)
      null
    }
    3 -> (target as LaunchActivity).`toInit$$6caf2c4e838ee2e124563ccbd70bb567$$AndroidAOP`(args[0] as Continuation<Any?>)
    4 -> {
      (target as WelcomeActivity).`initSplash$$be34e6b2b761766bf90c8a3bf288e446$$AndroidAOP`()
      null
    }
    5 -> {
      (target as MatchUVerifyMethod).`quitLogin$$9d3391cf92f569ddd5dac0ac123aa871$$AndroidAOP`(AopBoxer.booleanValue(args[0]))
      null
    }
    6 -> (target as MatchUVerifyMethod).`toFullLogin$$3854db01954e6884da167fb013b1c4e2$$AndroidAOP`(
      args[0] as Context, args[1] as Continuation<Any?>)
    7 -> {
      (target as MatchUVerifyMethod).`mToast$$1fa87f66c7b9bbb3195b7b33306e2ee5$$AndroidAOP`(AopBoxer.stringValue(args[0]))
      null
    }
    8 -> (target as MineFragment).`checkLogin$$61d4a1d554b1401d25f560027eb268a9$$AndroidAOP`(
      args[0] as VoidCallback?, args[1] as Continuation<Any?>)
    else -> {
      (target as MainActivity).`initFragment$$de98f38e0512e9b26a101dcd7f11b9b1$$AndroidAOP`(args[0] as ArrayList<Fragment>)
      null
    }
  }

  /**
   * The key must be a String or the cast throws; an unset property yields null.
   */
  override fun apply(key: Any?): Any? = System.getProperty(key as String)

  override fun call() = SizedInstance(16)

  /**
   * Each call returns a new empty container; kinds outside 12 to 19 get a LinkedTreeMap built with
   * true.
   */
  override fun construct(): Any = when (kind) {
    12 -> TreeSet<Any>()
    13 -> LinkedHashSet<Any>()
    14 -> ArrayDeque<Any>()
    15 -> ArrayList<Any>()
    16 -> ConcurrentSkipListMap<Any, Any>()
    17 -> ConcurrentHashMap<Any, Any>()
    18 -> TreeMap<Any, Any>()
    19 -> LinkedHashMap<Any, Any>()
    else -> LinkedTreeMap<Any, Any>(true)
  }

  /**
   * The name is ignored; every request returns the same DefaultLogger instance.
   */
  override fun getLogger(name: String) = DefaultLogger.instance
}
