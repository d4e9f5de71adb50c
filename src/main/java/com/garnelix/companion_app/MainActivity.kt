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

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both system bars are made edge-to-edge. The status bar stays transparent in both themes.
        // The navigation bar takes the light or dark scheme background so it matches the Scaffold
        // container.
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
        // The Scaffold body is empty. Only the themed background is drawn.
        setContent {
            Scaffold(
                containerColor = MaterialTheme.colorScheme.background
            ) {
            }
        }
    }
}
