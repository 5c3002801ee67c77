package path

/** What ShapeIcons lists its outlines as: each one is a [com.tool.editor.model.ShapeConnect]. */
interface PathSegment
