/*
 * Checks Playlist's parcel round trip under Robolectric: one test writes a full Playlist and reads
 * every field back, and the other hand-writes a SafeParcelWriter object to show how reading treats
 * order, repeated ids, unknown ids and missing fields.
 */
package app.parcel

import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaylistTest {
    private fun read(parcel: Parcel): Playlist {
        // Rewinds to the start so the creator reads from the header just written; the parcel is
        // recycled after reading.
        parcel.setDataPosition(0)
        return Playlist.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun playlistComesBackWhole() {
        val tracks = arrayListOf(Track("one"), Track("two"))
        val parcel = Parcel.obtain()
        Playlist("id", "name", 4, "owner", Attachment("cover"), 7, tracks, 9, 10L).writeToParcel(parcel, 0)
        val playlist = read(parcel)
        assertEquals(listOf("id", "name", "owner"), listOf(playlist.stringField2, playlist.stringField3, playlist.stringField5))
        assertEquals(listOf(4, 7, 9), listOf(playlist.intField4, playlist.intField7, playlist.intField9))
        assertEquals(10L, playlist.longField10)
        assertEquals("cover", playlist.attachment.stringField1)
        assertEquals(listOf("one", "two"), playlist.tracks.map { it.stringField1 })
    }

    @Test
    fun fieldsArriveInAnyOrder() {
        val parcel = Parcel.obtain()
        val start = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeInt(parcel, 9, 5)
        SafeParcelWriter.writeString(parcel, 2, "first", false)
        // Id 42 belongs to no field, so reading must skip it.
        SafeParcelWriter.writeLong(parcel, 42, 1L)
        // A second value for id 2 replaces the first one.
        SafeParcelWriter.writeString(parcel, 2, "second", false)
        SafeParcelWriter.writeInt(parcel, 4, 3)
        SafeParcelWriter.finishObjectHeader(parcel, start)
        val playlist = read(parcel)
        assertEquals("second", playlist.stringField2)
        // Fields that were never written keep their defaults: 0 for numbers, null for objects.
        assertEquals(listOf(3, 0, 5), listOf(playlist.intField4, playlist.intField7, playlist.intField9))
        assertNull(playlist.stringField3)
        assertNull(playlist.tracks)
        assertEquals(0L, playlist.longField10)
    }
}
