package kw.gov.paci.PACIMobileID.fragments.home.wallet

/** One analytics event: what it concerns (its label), its description and its name. */
class AnalyticsEvent(val label: String, val description: String, val name: String) {

    companion object {
        /** Flipping a card over in the card view. */
        @JvmStatic
        fun getFlipCard(label: String, description: String, name: String) = AnalyticsEvent(label, description, name)
    }
}
