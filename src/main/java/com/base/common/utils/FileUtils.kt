package com.base.common.utils

import java.io.File

object FileUtils {
    /** Deletes everything inside [dir] and keeps the folder. */
    fun deleteAllInDir(dir: File): Boolean = com.blankj.utilcode.util.FileUtils.deleteAllInDir(dir)

    /** Makes the folder [path] with its parents unless it exists. */
    fun createFolder(path: String): Boolean = com.blankj.utilcode.util.FileUtils.createOrExistsDir(path)
}
