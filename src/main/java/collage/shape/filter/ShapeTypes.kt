package collage.shape.filter

// The model files name the shape types from this package; they stand sealed in com.tool.editor.model.
typealias ShapeConnect = com.tool.editor.model.ShapeConnect
typealias ShapeData = com.tool.editor.model.ShapeData
