/*
 * Provides saved state to a SavedStateRegistry in one of two modes set by the constructor. Kind 1
 * registers itself and saves a set of class names, while kind 0 only keeps an activity.
 */
package app.restore

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistry

import java.util.ArrayList
import java.util.LinkedHashSet

class StateRestorer : SavedStateRegistry.SavedStateProvider {
    val kind: Int
    val source: Any?

    constructor(registry: SavedStateRegistry) {
        kind = 1
        source = LinkedHashSet<String>()
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    constructor(activity: AppCompatActivity?) {
        kind = 0
        source = activity
    }

    override fun saveState(): Bundle = when (kind) {
        0 -> {
            Bundle().apply {
                val activity = source as AppCompatActivity
                activity.delegate.javaClass
            }
        }

        else -> {
            Bundle().apply {
                // The set is copied into an ArrayList because Bundle stores string lists only as
                // ArrayList, and the set's insertion order is kept.
                putStringArrayList(
                    CLASSES_TO_SAVE_KEY,
                    ArrayList(source as LinkedHashSet<String>)
                )
            }
        }
    }

    companion object {
        const val CLASSES_TO_SAVE_KEY: String = "classes_to_restore"
    }
}
