package com.unity3d.ads.core.domain

interface GetSharedDataTimestamps {
    /** Now, in milliseconds since the epoch. */
    operator fun invoke(): Long
}
