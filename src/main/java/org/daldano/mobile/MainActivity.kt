/*
 * Starts the app on the connect screen: its view binding is inflated with no parent and its root
 * becomes the whole content view.
 */
package org.daldano.mobile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.daldano.mobile.databinding.FragmentConnectBinding

public class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentConnectBinding.inflate(layoutInflater, null, false).root)
    }
}
