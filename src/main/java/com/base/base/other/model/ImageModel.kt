/*
 * Stores one page image of a document as a LitePal record: paths to a source file and a fixed
 * file, a sort position, an enum kept by name, four optional crop corners and a rotation. The
 * corners are eight nullable ints. setCropPointsFromArray writes them, and convertToCropPoints
 * turns them back into points. copy duplicates both files and builds a new record that it does not
 * save.
 */
package com.base.base.other.model

import android.graphics.Bitmap
import android.graphics.Point

import com.blankj.utilcode.util.FileUtils

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class ImageModel : LitePalSupport() {
    var id = 0L
    var docId: Long? = null
    var tempSrcPath: String? = null
    var tempFixPath: String? = null
    var sort = 0
    var fixCvType: String? = null
    /**
     * Looks the stored string up among the entries instead of using valueOf, so an unknown name
     * gives null rather than an exception.
     */
    fun getFixCvTypeEnum(): FixCvType? {
        val name = fixCvType ?: return null
        return FixCvType.entries.firstOrNull { it.name == name }
    }

    /**
     * Passing null clears the stored name.
     */
    fun setFixCvTypeEnum(value: FixCvType?) {
        fixCvType = value?.name
    }

    var leftTopX: Int? = null
    var leftTopY: Int? = null
    var rightTopX: Int? = null
    var rightTopY: Int? = null
    var rightBottomX: Int? = null
    var rightBottomY: Int? = null
    var leftBottomX: Int? = null
    var leftBottomY: Int? = null

    // Uses the full bitmap bounds unless all four corners are stored.
    fun convertToCropPoints(bitmap: Bitmap): Array<Point> {
        // If even one of the eight values is null, the whole bitmap rectangle is used. For
        // example, with only the top-left corner stored and an 800x600 bitmap, the result is
        // (0,0), (800,0), (800,600), (0,600). Points run clockwise from top-left, the same order
        // as indices 0 to 3 in setCropPointsFromArray.
        return if (leftTopX != null && leftTopY != null && rightTopX != null && rightTopY != null && rightBottomX != null && rightBottomY != null && leftBottomX != null && leftBottomY != null) {
            arrayOf(
                Point(leftTopX!!, leftTopY!!),
                Point(rightTopX!!, rightTopY!!),
                Point(rightBottomX!!, rightBottomY!!),
                Point(leftBottomX!!, leftBottomY!!)
            )
        } else {
            arrayOf(
                Point(0, 0),
                Point(bitmap.width, 0),
                Point(bitmap.width, bitmap.height),
                Point(0, bitmap.height)
            )
        }
    }

    fun setCropPointsFromArray(points: Array<Point?>?) {
        // Everything is cleared first, so a null or short array leaves no corners from an earlier
        // call. Three points leave the bottom-left corner null, so convertToCropPoints then falls
        // back to the full bounds.
        leftTopX = null
        leftTopY = null
        rightTopX = null
        rightTopY = null
        rightBottomX = null
        rightBottomY = null
        leftBottomX = null
        leftBottomY = null
        if (points != null) {
            if (points.size > 0) {
                val point = points[0]
                if (point != null) {
                    leftTopX = point.x
                    leftTopY = point.y
                }
            }
            if (points.size > 1) {
                val point = points[1]
                if (point != null) {
                    rightTopX = point.x
                    rightTopY = point.y
                }
            }
            if (points.size > 2) {
                val point = points[2]
                if (point != null) {
                    rightBottomX = point.x
                    rightBottomY = point.y
                }
            }
            if (points.size > 3) {
                val point = points[3]
                if (point != null) {
                    leftBottomX = point.x
                    leftBottomY = point.y
                }
            }
        }
    }

    var rotationDegree = 0f

    /**
     * This flag is not a table column, so it lives only in memory, yet copy still carries it over.
     */
    @Column(ignore = true)
    var select = false
    /**
     * id is not copied, so the new record keeps id 0.
     */
    fun copy(basePath: String): ImageModel {
        val srcPath = "$basePath/${System.nanoTime()}"
        FileUtils.copy(tempSrcPath, srcPath)
        // Nanosecond names keep the copies of several pages apart; _fix tells this one from srcPath.
        val fixPath = "$basePath/${System.nanoTime()}_fix"
        FileUtils.copy(tempFixPath, fixPath)
        val imageModel = ImageModel()
        imageModel.docId = docId
        imageModel.tempSrcPath = srcPath
        imageModel.tempFixPath = fixPath
        imageModel.sort = sort
        imageModel.fixCvType = fixCvType
        imageModel.leftTopX = leftTopX
        imageModel.leftTopY = leftTopY
        imageModel.rightTopX = rightTopX
        imageModel.rightTopY = rightTopY
        imageModel.rightBottomX = rightBottomX
        imageModel.rightBottomY = rightBottomY
        imageModel.leftBottomX = leftBottomX
        imageModel.leftBottomY = leftBottomY
        imageModel.rotationDegree = rotationDegree
        imageModel.select = select
        return imageModel
    }

    /**
     * Leaves out the fixed path, the corners and the rotation.
     */
    override fun toString(): String {
        return "ImageModel(id=$id, docId=$docId, tempSrcPath=$tempSrcPath, sort=$sort, select=$select)"
    }
}
