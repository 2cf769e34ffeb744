/*
 * Declares the one release hook that disposeBuffer looks for on a buffer.
 */
package bufferutil

interface Disposable {
    fun dispose()
}
