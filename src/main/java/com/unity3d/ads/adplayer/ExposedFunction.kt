package com.unity3d.ads.adplayer

/** A function that the ad viewer invokes by its name, with the arguments it passes. */
fun interface ExposedFunction {
    /**
     * Arguments arrive positionally. Each function sets their meaning and the type of its result.
     */
    suspend operator fun invoke(arguments: Array<Any?>): Any?
}
