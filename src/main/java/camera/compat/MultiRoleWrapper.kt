package camera.compat

// One object serving several callback roles; [kind] selects the role and [value] holds its state.
// The library roles merged into it are in MultiRoleWrapperLibraryParts.kt (out of the build).
internal class MultiRoleWrapper {
    private val kind: Int
    private val value: Any?

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }
}
