/*
 * Contract for qualifiers: each exposes a String value identifying it.
 */
package qualifier

interface Qualifier {
    val value: String
}
