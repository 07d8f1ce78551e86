package com.unity3d.ads.core.domain

import gateway.v1.NativeConfigurationOuterClass.RequestPolicy

/** The policy that a kind of gateway request is sent with, from the session's NativeConfiguration. */
interface GetRequestPolicy {
    /**
     * Each kind of request picks its own field of NativeConfiguration.
     */
    operator fun invoke(): RequestPolicy
}
