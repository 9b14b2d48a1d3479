package com.base.common.route

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.Collections
import java.util.Enumeration

/**
 * Stand-in for the device's dex file under Robolectric: lists the classes of the app's class-path
 * folders, so that TheRouter's own scan (it runs in debug builds without its Gradle plugin) finds
 * the `*__TheRouter__Autowired` injectors as it does on a device.
 */
@Implements(className = "dalvik.system.DexFile", isInAndroidSdk = false)
class ShadowDexFile {
    @Implementation
    fun entries(): Enumeration<String> = Collections.enumeration(classNames)

    companion object {
        private val classNames: List<String> by lazy {
            val roots = ShadowDexFile::class.java.classLoader!!.getResources("").toList()
                .filter { it.protocol == "file" }.map { File(it.toURI()) }
            roots.flatMap { root ->
                // A root folder can hold another root (e.g. the project folder holds target/classes).
                root.walk().onEnter { it == root || it !in roots }
                    .filter { it.isFile && it.name.endsWith(".class") }
                    .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
                    .toList()
            }
        }
    }
}
