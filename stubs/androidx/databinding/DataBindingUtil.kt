// Stand-in for the data binding runtime's DataBindingUtil, which no registry here serves.
package androidx.databinding

import android.app.Activity
import android.view.ViewGroup
import mon.ste.rrmmc37.databinding.BigActivitySmokeMainBinding

object DataBindingUtil {
    fun <T> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        return BigActivitySmokeMainBinding(root) as T
    }
}
