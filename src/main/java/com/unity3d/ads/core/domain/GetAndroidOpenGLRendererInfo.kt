package com.unity3d.ads.core.domain

import android.opengl.GLES20
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.repository.SessionRepository

class GetAndroidOpenGLRendererInfo(private val sessionRepository: SessionRepository) : GetOpenGLRendererInfo {
    override fun invoke(): ByteString = ByteString.copyFromUtf8(GLES20.glGetString(GLES20.GL_RENDERER).orEmpty())
}
