package ui.pooling

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R
import androidx.recyclerview.widget.c_2

/**
 * Tag ids and checks for pooling container listeners in a View hierarchy.
 */
object PoolingContainers {
    @JvmField
    val LISTENER_HOLDER_TAG: Int = R.id.pooling_container_listener_holder_tag

    @JvmField
    val POOLING_CONTAINER_TAG: Int = R.id.is_pooling_container_tag

    /**
     * Gives every view in the hierarchy a listener holder and fails as soon as
     * one holder still has listeners.
     */
    @JvmStatic
    fun assertNoPoolingListeners(view: View) {
        for (childView in view.allViews) {
            val listenerHolder =
                (childView.getTag(LISTENER_HOLDER_TAG) as PoolingListenerHolder?) ?: run {
                    PoolingListenerHolder().also { holder ->
                        childView.setTag(LISTENER_HOLDER_TAG, holder)
                    }
                }
            val listeners = listenerHolder.listeners
            val lastIndex = listeners.lastIndex
            if (-1 < lastIndex) {
                throw c_2.h(lastIndex, listeners)
            }
        }
    }
}
