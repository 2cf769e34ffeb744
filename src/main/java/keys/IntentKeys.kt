/*
 * String key constants for passing data, such as a list, position or earthquake data.
 */
package keys

/**
 * @name    IntentKeys
 * @role    传递数据 key
 */
object IntentKeys {

    const val testKey = "test"
    const val tagKey = "tag"
    const val typeKey = "type"
    const val positionKey = "position"
    const val listKey = "list"
    const val earthquakeDataKey = "earthquake_data"

}
