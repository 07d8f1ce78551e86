package com.unity3d.services.core.misc

import java.io.File
import org.json.JSONObject

/** Values kept by key in a JSON file, written on every set. */
class JsonStorage(private val file: File) {
    /**
     * The file is read only once, here; a missing file starts empty.
     */
    private val data = if (file.exists()) JSONObject(file.readText()) else JSONObject()

    @Synchronized
    fun get(key: String): Any? = data.opt(key)

    @Synchronized
    fun set(key: String, value: Any?) {
        data.put(key, value)
        // The whole file is rewritten on every set.
        file.writeText(data.toString())
    }
}
