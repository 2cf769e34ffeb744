/*
 * Holds one location result, and isSucceed false marks a failure whose coordinates and strings
 * carry no data.
 */
package unnamed

import java.io.Serializable

data class UserLocation(
    val isSucceed: Boolean,
    val latitude: Double,
    val longitude: Double,
    val addrStr: String,
    val country: String,
    val province: String,
    val city: String,
    val district: String,
    val aoiname: String = ""
) : Serializable
