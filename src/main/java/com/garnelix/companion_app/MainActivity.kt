/*
 * Hosts the Compose UI in a single activity. It turns on edge-to-edge drawing, then sets content
 * that runs inside Koin's context and AppTheme.
 */
package com.garnelix.companion_app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.ComposeSingletons
import org.koin.compose.KoinContext
import ui.theme.AppTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bars stay transparent in both themes. The navigation bar scrim is the default
        // light or dark scheme background, and auto picks between them by the system's dark mode.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                android.graphics.Color.TRANSPARENT,
                android.graphics.Color.TRANSPARENT,
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightColorScheme().background.toArgb(),
                darkColorScheme().background.toArgb(),
            ),
        )
        // AppTheme (the system's light or dark, no dynamic colours) around the Scaffold, whose body
        // is the nav graph (ComposeSingletons' content), under the Koin that App started.
        val content: @Composable () -> Unit = {
            Scaffold(
                containerColor = MaterialTheme.colorScheme.background
            ) { padding ->
                Box(Modifier.padding(padding)) { ComposeSingletons.navGraphContent.invoke(currentComposer, 0) }
            }
        }
        // setContent must follow enableEdgeToEdge in onCreate so the first frame is laid out under
        // the transparent bars.
        setContent {
            // The lambda is cast to the raw Function2 form because AppTheme.Content takes the
            // composer and flag arguments explicitly.
            @Suppress("UNCHECKED_CAST")
            KoinContext { AppTheme.Content(false, false, content as Function2<Composer, Int, Unit>, currentComposer, 0, 1) }
        }
    }
}
