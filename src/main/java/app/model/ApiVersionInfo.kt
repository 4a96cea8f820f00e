package app.model

import com.google.gson.annotations.SerializedName

/**
 * The TV's /1/system answer, of which only the major number of "api_version" is read.
 */
class ApiVersionInfo(@SerializedName("api_version") val version: Version) {
    class Version(@SerializedName("Major") val number: Int)
}
