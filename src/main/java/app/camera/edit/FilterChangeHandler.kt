/*
 * Receives the four untyped values of a filter choice; LoadingViewProvider hands a kind-0 instance
 * to FilterDialog. For kind 0 the values are a resource id, a checked flag and x and y
 * coordinates. Resource 0 clears filterImg at once and posts a DispatchRunnable to previewView. A
 * resource that differs from the one already shown shows the loading popup and applies the new
 * resource one second later through FilterImageRunnable. Every call returns Unit, whatever the
 * kind.
 */
package app.camera.edit

import app.ads.KeyValueStore
import androidx.lifecycle.DispatchRunnable
import app.camera.util2.StringDecoder
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class FilterChangeHandler(private val kind: Int, private val context: Any) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?>
{
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
    {
        when(kind)
        {
            0 -> {
                // Each cast throws if the caller passes a value of another type, for example a
                // String where the resource id is expected.
                val resId = (p1 as Number).toInt()
                val isChecked = p2 as Boolean
                val x = (p3 as Number).toInt()
                val y = (p4 as Number).toInt()
                context as FilterController
                if (resId == 0)
                {
                    // Resource 0 clears the current filter
                    context.binding.previewView.post(DispatchRunnable(4, context))
                    context.binding.filterImg.setResource(0, -1, -1)
                    context.frameChecked = isChecked
                }
                else if (context.binding.filterImg.getResId() != resId)
                {
                    val store = KeyValueStore.getConfig()
                    val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val s2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // The cast to String throws if decodeString returns null.
                    val stored = store.mmkv().decodeString(s, s2) as String
                    // Only when the stored value differs from the decoded one is a config entry
                    // written and a new canvas layout requested.
                    if (stored != StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    {
                        val store2 = KeyValueStore.getConfig()
                        val s3 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        store2.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), s3)
                        context.binding.canvasView.requestLayout()
                    }
                    context.loadingPopup.value.show()
                    // The resource and coordinates are applied 1000 ms later, on filterImg's
                    // message queue, while the loading popup is showing.
                    context.binding.filterImg.postDelayed(FilterImageRunnable(context, resId, x, y), 1000L)
                    context.frameChecked = isChecked
                }
            }
        }
        return Unit
    }
}
