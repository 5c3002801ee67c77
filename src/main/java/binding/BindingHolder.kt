package binding

import androidx.viewbinding.ViewBinding

/** The name the view-binding classes implement: androidx.viewbinding.ViewBinding. */
interface BindingHolder : ViewBinding
