/*
 * Drives PermissionsScreen inside a Robolectric activity and checks when it calls navigateHome.
 * Each test counts navigateHome calls in a local variable and grants permissions through the
 * application shadow. Pausing and resuming the activity controller is what makes the screen read
 * its permission state again. The first test taps a row, then grants the Bluetooth and location
 * groups one at a time; the second grants everything before composing and expects navigation with
 * no permission request at all.
 */
package com.garnelix.companion_app.navigation

import androidx.activity.ComponentActivity
import keystore.InMemoryAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Permissions screen as NavGraph composes it: it leads Home only once Bluetooth and location are both granted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PermissionsScreenTest {
    /**
     * JUnit builds a new instance for each test, so the in-memory keystore is installed before
     * every test creates its activity.
     */
    init {
        InMemoryAndroidKeyStore.install()
    }

    @After
    fun stop() {
        // Clears the global Koin context after each test, so the next test does not find one left
        // over.
        stopKoin()
    }

    @Test
    fun bothGroupsGrantedLeadHome() {
        var home = 0
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        ScreenDriver.showThemed(activity) { PermissionsScreen(navigateHome = { home++ }) }
        ScreenDriver.settle()
        ScreenDriver.drawTo(activity, "target/permissions.png")
        val texts = ScreenDriver.nodes(activity)
        assertTrue(texts.any { with(ScreenDriver) { it.has("Bluetooth") } } && texts.any { with(ScreenDriver) { it.has("Location") } })
        // A row asks for its group.
        ScreenDriver.tap(activity, "Bluetooth")
        // The tap must reach the activity as a runtime permission request; BLUETOOTH_SCAN in the
        // last request shows that the Bluetooth row asked for its group.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains("android.permission.BLUETOOTH_SCAN"))
        val app = shadowOf(activity.application)
        // Bluetooth alone is not enough: the page stays.
        app.grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        // Granting through the shadow triggers no callback of its own; the pause and resume is
        // what lets the screen see the change.
        controller.pause().resume()
        ScreenDriver.settle()
        assertEquals(0, home)
        // With location too, the permission states refresh on resume and the page leads Home.
        app.grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        controller.pause().resume()
        ScreenDriver.settle()
        // Only requires at least one call, not exactly one.
        assertTrue("navigateHome called", home >= 1)
    }

    @Test
    fun alreadyGrantedGoesStraightHome() {
        var home = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION",
        )
        ScreenDriver.showThemed(activity) { PermissionsScreen(navigateHome = { home++ }) }
        ScreenDriver.settle()
        assertTrue("navigateHome called without a tap", home >= 1)
        // A null last request shows the screen checked the granted state first and never asked the
        // system.
        assertTrue("no request was made", shadowOf(activity).lastRequestedPermission == null)
    }
}
