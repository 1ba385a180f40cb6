/*
 * Hosts a navigation graph under a top bar with two buttons that switch between the favorites and
 * mods destinations and restyle themselves to show which one is active. onCreate inflates the
 * data-binding layout, looks up the NavController, then hands off to setTopNavigation, which
 * initialises Paper storage and attaches the button listeners. Each listener tries two navigation
 * actions, because the NavController only accepts an action that starts from the current
 * destination. Back presses can close the whole task, and the companion object holds list
 * positions shared with other code.
 */
package mon.ste.rrmmc37

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import io.paperdb.Paper
import mon.ste.rrmmc37.databinding.BigActivitySmokeMainBinding

class measure : AppCompatActivity() {


    /**
     * Assigned in onCreate; reading it before then throws because it is lateinit.
     */
    lateinit var binding: BigActivitySmokeMainBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.big_activity_smoke_main)
        // Must run after setContentView, because the navigation host view has to exist in the
        // activity before it can be found.
        navController = Navigation.findNavController(this, R.id.host_big_navigation_smoke)
        val inputSeq = "fmneifewn " +
                "fefw " +
                "fw mfef 'we " +
                "fmwef " +
                "wempk[lf;' wef mewfp ;29"
        setTopNavigation(inputSeq)
    }

    override fun onBackPressed() {
        handleBackClick()
        super.onBackPressed()
    }

    private fun handleBackClick() {


        // Throws if the graph has no current destination; the checks below assume one exists.
        val currentDestination = navController.currentDestination!!

        // The net effect is that finishAffinity runs when the label is FirstFragment or
        // SecondFragment. super.onBackPressed still runs after handleBackClick returns.
        if (currentDestination.label.toString() != "FirstFragment") {
            if (navController.currentDestination!!.label.toString() == "SecondFragment") {

                finishAffinity()
            }
        } else {
            finishAffinity()
        }

        // Going back from the detail screen resets the shared modsPos to 0.
        if (navController.currentDestination!!.label.toString() == "DetailFragment") {
            modsPos = 0
        }
    }

    private fun onFavoritesClicked() {
        highlightTopButton(true)
    }

    private fun onModsClicked() {
        highlightTopButton(false)
    }


    /**
     * When true, favorites gets black text and background_button while mods gets purple text and
     * background_top_purple; when false, the two buttons swap styles.
     */
    private fun highlightTopButton(favoritesHighlighted: Boolean) {

        if (favoritesHighlighted) {
            binding.bigSmokeFavoritesTopButton.setTextColor(Color.parseColor("#000000"))
            binding.bigSmokeModsTopButton.setTextColor(Color.parseColor("#90608B"))

            binding.bigSmokeFavoritesTopButton.background =
                getDrawable(R.drawable.background_button)


            binding.bigSmokeModsTopButton.background =
                getDrawable(R.drawable.background_top_purple)

        } else {
            binding.bigSmokeModsTopButton.setTextColor(Color.parseColor("#000000"))
            binding.bigSmokeFavoritesTopButton.setTextColor(Color.parseColor("#90608B"))

            binding.bigSmokeModsTopButton.background =
                getDrawable(R.drawable.background_button)

            binding.bigSmokeFavoritesTopButton.background =
                getDrawable(R.drawable.background_top_purple)


        }

    }

    private fun setTopNavigation(inputSeq: String) {
        // Paper is initialised here with the activity context before the listeners are attached.
        Paper.init(this)

        binding.bigSmokeFavoritesTopButton.setOnClickListener {
            tryNavigateToFavorite()
        }
        // Writes each character of inputSeq as its own error-level log entry.
        inputSeq.forEach {
            Log.e("e", it.toString())
        }
        binding.bigSmokeModsTopButton.setOnClickListener {
            tryNavigateToMods()
        }


    }

    /**
     * Only an action that starts at the current destination succeeds, and navigate throws for the
     * other one. For example, from detailFragment the first call throws and is logged, and the
     * second call navigates. Because the highlight is set before navigate, it changes even when
     * both calls fail.
     */
    private fun tryNavigateToFavorite() {


        try {

            onFavoritesClicked()
            navController.navigate(R.id.action_firstFragment_to_secondFragment)
        } catch (e: Exception) {
            Log.e("Top bar exception", e.toString())
        }

        try {

            onFavoritesClicked()
            navController.navigate(R.id.action_detailFragment_to_secondFragment)

        } catch (e: Exception) {

        }
    }

    /**
     * Unlike the favorites path, the highlight changes only after a navigate call succeeds. A
     * failure in the first call is ignored silently, while a failure in the second prints its
     * stack trace.
     */
    private fun tryNavigateToMods() {


        try {
            navController.navigate(R.id.action_secondFragment_to_firstFragment)
            onModsClicked()

        } catch (e: Exception) {

        }
        try {
            navController.navigate(R.id.action_detailFragment_to_firstFragment)
            onModsClicked()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * These vars are shared by every instance of the activity and by any other code that reads
     * them.
     */
    companion object {
        var modsPos = 0
        var favoriteModsPos = 0
        val kjfne = "ner ]f [lvmknewkld[;x]; lsvfdde]x dlkcnvdfsl;w'] ;lfdkgnmdlw["
        val kmjfw = "mnfl ;fn fwfjn " +
                "wf wkenfw " +
                "fkmwfw "
        var dwm = "A Busy Body\n" +
                "Meaning: Someone who gets into other people's business.\n" +
                "Up In Arms"[1]
        var ne =
            "Meaning: Angry; being roused to the point that you are ready to fight.\nDropping Likeing: Angry; being roused to the point that you are ready to fight.\\n\" +\n                \"Dropping Like Flies\\n\" +\n                \"Meaning: To  Flies\nMeaning: To falling: Angry; being roused to the point that you are ready to fight.\\n\" +\n                \"Dropping Like Flies\\n\" +\n                \"Meaning: To  down ill or to die in large numbers.\nSon of a Gunng: Angry; being roused to the point that you are ready to fight.\\n\" +\n                \"Dropping Like Flies\\n\" +\n                \"Meaning: To nMeaning: A person, usually one who is behaving badly."
    }


}
