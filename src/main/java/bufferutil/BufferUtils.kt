/*
 * Disposes a buffer only when it also implements Disposable.
 */
package bufferutil

import java.nio.Buffer

fun Buffer.disposeBuffer() {
    if (this is Disposable) {
        this.dispose()
    }
}
