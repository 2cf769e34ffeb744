/*
 * Callback pair for a picker: the chosen items, or a cancel.
 */
package gallerycallback

interface ResultListener<T> {
    fun onResult(result: ArrayList<T>)
    fun onCancel()
}
