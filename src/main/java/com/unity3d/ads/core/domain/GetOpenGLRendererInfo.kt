/*
 * A fun interface, so a lambda can supply the renderer info bytes.
 */
package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString

fun interface GetOpenGLRendererInfo {
    operator fun invoke(): ByteString
}
