/*
 * Checks under Robolectric that MainActivity starts on the connect screen and that the four
 * generated view bindings work: inflating each fills every public field, and bind on a view that
 * lacks a required child throws a NullPointerException naming the missing id.
 */
package org.daldano.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import org.daldano.mobile.databinding.FragmentConnectBinding
import org.daldano.mobile.databinding.FragmentPlayerBinding
import org.daldano.mobile.databinding.FragmentSettingsBinding
import org.daldano.mobile.databinding.FragmentWebviewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Each test gets a fresh activity, already taken through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startShowsTheConnectScreen() {
        assertTrue(activity.findViewById<View>(R.id.hostInput) is EditText)
        assertNotNull(activity.findViewById(R.id.connectButton))
    }

    @Test
    fun eachBindingInflatesWithEveryView() {
        val inflater = activity.layoutInflater
        val parent = FrameLayout(activity)
        val connect = FragmentConnectBinding.inflate(inflater, parent, true)
        // The bindings go through different inflate overloads: attached to a parent, with no
        // parent, and with a parent but not attached.
        val bindings = listOf(
            connect,
            FragmentPlayerBinding.inflate(inflater),
            FragmentSettingsBinding.inflate(inflater, parent, false),
            FragmentWebviewBinding.inflate(inflater, parent, false)
        )
        for (binding in bindings) {
            // A binding's public fields hold the views it found by id, so each must be non-null
            // after inflation.
            for (field in binding.javaClass.fields) {
                assertNotNull("${binding.javaClass.simpleName}.${field.name}", field.get(binding))
            }
        }
        // Inflating with attachToParent true adds the root as the parent's child.
        assertEquals(connect.root, parent.getChildAt(0))
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val empty = FrameLayout(activity)
        // For each binding, the id that bind looks up first, which is therefore the one reported
        // on an empty layout.
        val firstIds = mapOf<(View) -> Any, String>(
            FragmentConnectBinding::bind to "chooseServerButton",
            FragmentPlayerBinding::bind to "gestureOverlayImage",
            FragmentSettingsBinding::bind to "recyclerView",
            FragmentWebviewBinding::bind to "progressIndicator"
        )
        for ((bind, id) in firstIds) {
            val error = assertThrows(NullPointerException::class.java) { bind(empty) }
            assertEquals("Missing required view with ID: org.daldano.mobile:id/$id", error.message)
        }

        val connect = activity.layoutInflater.inflate(R.layout.fragment_connect, null) as ViewGroup
        // Removing a later view shows that bind reports whichever required view is missing, not
        // only the first.
        connect.removeView(connect.findViewById(R.id.connectTitle))
        val error = assertThrows(NullPointerException::class.java) { FragmentConnectBinding.bind(connect) }
        assertEquals("Missing required view with ID: org.daldano.mobile:id/connectTitle", error.message)
    }
}
