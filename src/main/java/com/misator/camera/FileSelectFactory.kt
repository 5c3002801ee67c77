/*
 * Creates a different object depending on type. Type 0 gives a four-column grid layout manager.
 * Type 1 gives an ImageSelectAdapter that reports counts through type-1 FileSelectCallbacks and
 * selection through FileSelectCallback. Any other type opens the result screen.
 */
package com.misator.camera

import app.adapters.ImageSelectAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.di.ActivityLauncher

class FileSelectFactory(private val fragment: FileSelectFragment, private val type: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                val gridLayoutManager = GridLayoutManager(fragment.requireActivity(), 4)
                return gridLayoutManager
            }

            1 -> {
                val adapter = ImageSelectAdapter(
                    fragment.requireActivity(), FileSelectCallbacks(fragment, 1)
                ) // 初始化删除监听器
                adapter.setSelectionListener(FileSelectCallback(fragment))

                return adapter
            }

            else -> {
                ActivityLauncher.openResultScreen(fragment.requireActivity(), true)
                // Unit is returned because there is nothing to build in this case; callers must
                // not cast it.
                return Unit


            }

        }
    }
}
