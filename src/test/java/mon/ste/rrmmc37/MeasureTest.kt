/*
 * Drives the measure activity under Robolectric and checks how its two top buttons move the
 * navigation host between FirstFragment and SecondFragment, and which button is styled as active.
 * Each test changes state through clicks, direct navigate calls and back presses, then checks the
 * current destination label and the styling of both buttons.
 */
package mon.ste.rrmmc37

import android.graphics.Color
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeasureTest {

    /**
     * JUnit makes a new test instance per test method, so every test starts from a freshly
     * created, resumed activity whose layout and nav host already exist.
     */
    private val activity = Robolectric.buildActivity(measure::class.java).setup().get()
    private val controller = Navigation.findNavController(activity, R.id.host_big_navigation_smoke)
    private val favorites = activity.binding.bigSmokeFavoritesTopButton
    private val mods = activity.binding.bigSmokeModsTopButton

    /**
     * The highlighted button must have black text and the background_button drawable, and the
     * other the purple color and background_top_purple; createdFromResId tells which resource each
     * background was inflated from.
     */
    private fun assertShown(label: String, favoritesHighlighted: Boolean) {
        assertEquals(label, controller.currentDestination!!.label)
        val on = if (favoritesHighlighted) favorites else mods
        val off = if (favoritesHighlighted) mods else favorites
        assertEquals(Color.BLACK, on.currentTextColor)
        assertEquals(Color.parseColor("#90608B"), off.currentTextColor)
        assertEquals(R.drawable.background_button, shadowOf(on.background).createdFromResId)
        assertEquals(R.drawable.background_top_purple, shadowOf(off.background).createdFromResId)
    }

    @Test
    fun startShowsFirstFragmentWithModsHighlighted() {
        assertShown("FirstFragment", false)
    }

    @Test
    fun favoritesGoesToSecondFragmentAndHighlightsFavorites() {
        // Covers favorites pressed from the detail destination, after a round trip through mods,
        // and while SecondFragment is already current.
        controller.navigate(R.id.detailFragment)
        favorites.performClick()
        assertShown("SecondFragment", true)

        mods.performClick()
        favorites.performClick()
        assertShown("SecondFragment", true)

        mods.performClick()
        controller.navigate(R.id.secondFragment)
        favorites.performClick()
        assertShown("SecondFragment", true)
    }

    @Test
    fun modsGoesToFirstFragmentOnlyThenHighlightingMods() {
        favorites.performClick()
        mods.performClick()
        assertShown("FirstFragment", false)

        favorites.performClick()
        controller.navigate(R.id.detailFragment)
        mods.performClick()
        assertShown("FirstFragment", false)

        favorites.performClick()
        controller.navigate(R.id.firstFragment)
        mods.performClick()
        assertShown("FirstFragment", true)
    }

    @Test
    fun backFinishesOnFirstAndSecondFragment() {
        favorites.performClick()
        mods.performClick()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // Clears Robolectric's finishing flag so the second back press is checked on its own.
        shadowOf(activity).resetIsFinishing()
        assertEquals("SecondFragment", controller.currentDestination!!.label)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnDetailFragmentResetsPositionAndReturns() {
        controller.navigate(R.id.detailFragment)
        // modsPos is read through the class name, so the reset stays visible after the back press.
        measure.modsPos = 3
        activity.onBackPressed()
        assertEquals(0, measure.modsPos)
        assertEquals("FirstFragment", controller.currentDestination!!.label)
        assertFalse(activity.isFinishing)
    }
}
