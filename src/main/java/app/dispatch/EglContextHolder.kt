/*
 * Builds an off-screen OpenGL ES 2 context tied to a 1x1 pbuffer surface and keeps the EGL objects
 * together. A worker thread can then make that context current with this holder's fields. The
 * companion's factory creates a new display connection, config, context and surface on every call.
 */
package app.dispatch

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface

/**
 * An off-screen OpenGL ES 2 context (a 1x1 pbuffer) for GPU filtering away from the GL view's thread: the filter
 * thumbnails ([app.adjust.FilterThumbnailTask]) make it current on their worker thread.
 */
class EglContextHolder(val egl: EGL10, val display: EGLDisplay, val surface: EGLSurface, val context: EGLContext) {
    companion object {
        private const val EGL_CONTEXT_CLIENT_VERSION = 0x3098
        private const val EGL_OPENGL_ES2_BIT = 4

        /**
         * Nothing is read from the current thread or made current here. Each call builds new
         * objects, and the caller must make them current itself.
         */
        @JvmStatic
        fun current(): EglContextHolder {
            val egl = EGLContext.getEGL() as EGL10
            val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
            egl.eglInitialize(display, IntArray(2))
            val configs = arrayOfNulls<EGLConfig>(1)
            // Asks for 8 bits per RGBA channel, pbuffer support and ES2 rendering; only the first
            // matching config is requested and used.
            val attributes = intArrayOf(
                EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT, EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE
            )
            egl.eglChooseConfig(display, attributes, configs, 1, IntArray(1))
            // The attribute list asks for client version 2, which matches the ES2 renderable bit
            // in the config.
            val context = egl.eglCreateContext(
                display, configs[0], EGL10.EGL_NO_CONTEXT, intArrayOf(EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE)
            )
            // At 1x1 the surface serves to make the context current rather than to hold output.
            val surface = egl.eglCreatePbufferSurface(
                display, configs[0], intArrayOf(EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE)
            )
            return EglContextHolder(egl, display, surface, context)
        }
    }
}
