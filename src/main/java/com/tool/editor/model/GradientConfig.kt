package com.tool.editor.model

/** One gradient background: the webp under filesDir that CollageBackgroundConfig decodes. */
data class GradientConfig(val path: String)
