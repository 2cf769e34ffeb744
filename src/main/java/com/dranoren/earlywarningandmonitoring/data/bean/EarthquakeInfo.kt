/*
 * Carries one earthquake's depth, coordinates, magnitude, place and time, all kept as strings, as
 * a Parcelable.
 */
package com.dranoren.earlywarningandmonitoring.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Distance is the only mutable field; it is nullable but defaults to 0.0f.
 */
@Parcelize
data class EarthquakeInfo(
    val depth: String,
    val lat: String,
    val lon: String,
    val magnitude: String,
    val place: String,
    val time: String,
    var distance: Float? = 0.0f,
) : Parcelable
