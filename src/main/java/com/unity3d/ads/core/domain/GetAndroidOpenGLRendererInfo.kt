/*
 * Sets up EGL in order (display, config, context, then a 1×1 pbuffer surface) and makes them
 * current on the calling thread. It then queries GL_RENDERER, unbinds and frees everything in
 * reverse, and returns the text as UTF-8 bytes.
 */
package com.unity3d.ads.core.domain

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.repository.SessionRepository

/** The GL renderer's name, read in a short-lived offscreen EGL context; empty when none is had. */
class GetAndroidOpenGLRendererInfo(private val sessionRepository: SessionRepository) : GetOpenGLRendererInfo {
    override fun invoke(): ByteString {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        // The version output arrays are required by the call but never read.
        EGL14.eglInitialize(display, IntArray(1), 0, IntArray(1), 0)
        val configs = arrayOfNulls<EGLConfig>(1)
        val configAttributes = intArrayOf(EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE)
        EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, IntArray(1), 0)
        val contextAttributes = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
        // The context and the surface both use configs[0], the single config requested, and the
        // context attributes ask for OpenGL ES 2.
        val context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0)
        val surfaceAttributes = intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE)
        val surface = EGL14.eglCreatePbufferSurface(display, configs[0], surfaceAttributes, 0)
        EGL14.eglMakeCurrent(display, surface, surface, context)
        val renderer = GLES20.glGetString(GLES20.GL_RENDERER).orEmpty()
        // Unbinding first keeps the surface and context from staying current on this thread while
        // they are destroyed.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        EGL14.eglDestroySurface(display, surface)
        EGL14.eglDestroyContext(display, context)
        EGL14.eglTerminate(display)
        return ByteString.copyFromUtf8(renderer)
    }
}
