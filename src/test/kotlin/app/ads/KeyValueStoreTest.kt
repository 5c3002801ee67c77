/*
 * Checks KeyValueStore against ShadowMMKV's in-memory map. Writers take the value before the key,
 * and reads return the stored value in the default's type. After a null write to a key, a later
 * read gives null.
 */
package app.ads

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyValueStoreTest {

    @Test
    fun writersTakeTheValueFirstAndReadersGiveTheDefaultsType() {
        // Empties the shared static map so values written by other tests cannot leak in.
        ShadowMMKV.reset()
        val store = KeyValueStore.getInstance()
        store.init(ApplicationProvider.getApplicationContext())
        store.put(2, "open_times")
        store.putBoolean(true, "vault_set")
        store.save("1080p", "resolution")
        assertEquals(2, store.get("open_times", 0))
        assertEquals(true, KeyValueStore.getConfig().getBoolean("vault_set", false))
        assertEquals("1080p", store.getValue("resolution", ""))
        // a hidden key decodes to "": MMKV refuses it, so the read gives the default
        store.put(5, "")
        assertEquals(0, store.getIntOrDefault("", 0))
        store.put(null, "resolution")
        assertNull(store.get<String?>("resolution", null))
    }
}
