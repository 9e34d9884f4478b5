package kw.gov.paci.PACIMobileID.fragments

import android.view.View
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator

/** Records the fragment destinations a screen navigates to, without creating them. */
@Navigator.Name("fragment")
private class RecordingNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}

/** A controller over the app's navigation graph [graph], set on the screen's [view] as its host would. */
fun navigation(view: View, graph: Int) = NavHostController(view.context).apply {
    navigatorProvider.addNavigator(RecordingNavigator())
    setGraph(graph)
    Navigation.setViewNavController(view, this)
}
