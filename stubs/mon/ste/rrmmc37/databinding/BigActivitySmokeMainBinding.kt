// Stand-in for the binding class that data binding would generate from big_activity_smoke_main.xml.
package mon.ste.rrmmc37.databinding

import android.view.View
import android.widget.Button
import mon.ste.rrmmc37.R

class BigActivitySmokeMainBinding(root: View) {
    val bigSmokeFavoritesTopButton = root.findViewById<Button>(R.id.big_smoke_favorites_top_button)!!
    val bigSmokeModsTopButton = root.findViewById<Button>(R.id.big_smoke_mods_top_button)!!
}
