package com.base.common.mvvm.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The first type argument of [obj]'s generic superclasses that is a [bound] class, e.g. the VM or
 * the VB of `BaseActivity<VM, VB>`.
 */
@Suppress("UNCHECKED_CAST")
fun <T> genericClassOf(obj: Any, bound: Class<T>): Class<T> {
    var type: Class<*>? = obj.javaClass
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && bound.isAssignableFrom(it)) return it as Class<T>
        }
        type = type.superclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} names no ${bound.simpleName} type argument")
}

/** Inflates the ViewBinding class named by this object's generic type through its static `inflate`. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateWithGeneric(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB =
    genericClassOf(this, ViewBinding::class.java)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, attachToParent) as VB
