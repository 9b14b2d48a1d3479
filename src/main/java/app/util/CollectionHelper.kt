/*
 * Companion helpers that build a readable trail of node names and test a possibly null set for
 * content.
 */
package app.util

abstract class CollectionHelper {
    companion object {
        fun getLog(
            path: List<Node>?,
            current: Node?,
        ): String {
            // A null or empty path returns "" even when current is set. For example, path [A, B]
            // with current C gives "A-->B-->C", and a null current leaves a trailing "-->".
            if (path == null || path.isEmpty()) {
                return ""
            }
            val sb = StringBuilder()
            for (node in path) {
                sb.append(node.name).append("-->")
            }
            if (current != null) {
                sb.append(current.name)
            }
            return sb.toString()
        }

        fun isNotEmpty(sk: Set<Node?>?): Boolean {
            // A set holding only a null element still counts as non-empty.
            return !(sk == null || sk.isEmpty())
        }
    }
}
