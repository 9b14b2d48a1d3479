package app.pelnotia

import java.nio.charset.StandardCharsets

class ByteSearcher {

    /**
     * Binary search over the newline-separated entries of [bytes] for the entry that equals
     * [labels] from [labelIndex] on, joined with '.'. Returns that entry, or null if none matches.
     */
    fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
        var low = 0
        var high = bytes.size
        while (low < high) {
            // Step back to the '\n' that ends the previous entry
            var mid = (low + high) / 2
            // mid may stop at -1, which makes the first entry start at 0.
            while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                mid--
            }
            val start = mid + 1

            // Find the '\n' that ends this entry
            var endOffset = 1
            var end: Int
            while (true) {
                end = start + endOffset
                if (bytes[end] == '\n'.code.toByte()) {
                    break
                }
                endOffset++
            }
            val entryLength = end - start

            // Compare the labels, joined with '.', byte by byte against the entry
            var currentLabelIndex = labelIndex
            var expectDot = false
            var currentLabelByteIndex = 0
            var entryByteIndex = 0
            var compareResult: Int
            while (true) {
                val labelByte: Int
                if (expectDot) {
                    labelByte = '.'.code
                    expectDot = false
                } else {
                    labelByte = (labels[currentLabelIndex][currentLabelByteIndex].toInt() and 255)
                }
                compareResult = labelByte - (bytes[start + entryByteIndex].toInt() and 255)
                if (compareResult != 0) {
                    break
                }
                entryByteIndex++
                currentLabelByteIndex++
                if (entryByteIndex == entryLength) {
                    break
                }
                // At the end of a label, the next byte compared is '.'. Setting
                // currentLabelByteIndex to -1 makes the following increment land on 0.
                if (labels[currentLabelIndex].size == currentLabelByteIndex) {
                    if (currentLabelIndex == labels.size - 1) {
                        break
                    }
                    currentLabelIndex++
                    expectDot = true
                    currentLabelByteIndex = -1
                }
            }

            // A smaller label byte means the target sorts before this entry, so the search
            // continues to the left.
            if (compareResult < 0) {
                high = mid
            } else if (compareResult > 0) {
                low = end + 1
            } else {
                // Equal so far: compare how many bytes are left on each side
                val entryBytesLeft = entryLength - entryByteIndex
                var labelBytesLeft = labels[currentLabelIndex].size - currentLabelByteIndex
                for (i in currentLabelIndex + 1 until labels.size) {
                    labelBytesLeft += labels[i].size
                }
                // When one side is a prefix of the other, the shorter one sorts first. Only equal
                // remaining lengths count as a match.
                if (labelBytesLeft < entryBytesLeft) {
                    high = mid
                } else if (labelBytesLeft > entryBytesLeft) {
                    low = end + 1
                } else {
                    return String(bytes, start, entryLength, StandardCharsets.UTF_8)
                }
            }
        }
        return null
    }
}
