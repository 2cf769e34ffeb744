/*
 * Three compile-time string key constants, inlined into every caller.
 */
package keys

/**
 * @name    PlayerKeys
 */
object PlayerKeys {

    const val hotKey = "is_hot"
    const val frontKey = "front"
    const val backKey = "back"

}
