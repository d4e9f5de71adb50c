/*
 * Checks that AppTheme hands its content the palette object that matches the system's light or
 * dark setting. A small composable reads PaletteLocal inside the theme, and the test compares the
 * object it saw with AppTheme's own palettes by identity.
 */
package com.garnelix.companion_app

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.theme.CustomColorsPalette
import app.theme.PaletteLocal
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ui.theme.AppTheme

/** AppTheme as MainActivity calls it (dark or light from the system, no dynamic colours) provides that theme's own palette. */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    /**
     * Each call builds a fresh activity, so the second call composes under the qualifiers set just
     * before it.
     */
    private fun paletteShown(): CustomColorsPalette? {
        var seen: CustomColorsPalette? = null
        val content: @Composable () -> Unit = { seen = PaletteLocal.getCustomColors(currentComposer) }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            @Suppress("UNCHECKED_CAST")
            AppTheme.Content(false, false, content as Function2<Composer, Int, Unit>, currentComposer, 0, 1)
        }
        // Composition runs on the main looper; without idling it, seen would still be null.
        ShadowLooper.idleMainLooper()
        return seen
    }

    @Test
    fun theLightThemeTakesTheLightPaletteAndTheDarkThemeTheDarkOne() {
        assertSame(AppTheme.lightExtendedColors, paletteShown())
        // Adding the night qualifier makes the system report dark mode for the activity built
        // next.
        RuntimeEnvironment.setQualifiers("+night")
        assertSame(AppTheme.darkExtendedColors, paletteShown())
    }
}
