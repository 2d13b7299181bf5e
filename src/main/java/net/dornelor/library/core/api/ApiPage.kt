/*
 * Maps a JSON page object: its total field and data items.
 */
package net.dornelor.library.core.api

import com.google.gson.annotations.SerializedName

class ApiPage<T>(
    @SerializedName("total") val total: Number,
    @SerializedName("data") val data: List<T>
)
