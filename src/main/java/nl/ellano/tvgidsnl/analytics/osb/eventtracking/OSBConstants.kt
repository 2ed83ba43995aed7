/*
 * Holds fixed step labels for the signup and onboarding flows. Each label begins with its step
 * number and a space, so the number in the label matches the constant name.
 */
package nl.ellano.tvgidsnl.analytics.osb.eventtracking

object OSBConstants {
    /**
     * Seven signup steps, numbered 1 to 7 in both constant names and labels.
     */
    object Signup {
        const val STEP_1 = "1 naam"
        const val STEP_2 = "2 e-mailadres"
        const val STEP_3 = "3 wachtwoord"
        const val STEP_4 = "4 activatielink"
        const val STEP_5 = "5 voorkeuren genre"
        const val STEP_6 = "6 voorkeuren aanbieders"
        const val STEP_7 = "7 voorkeuren on-demand"
    }

    /**
     * Four onboarding steps, numbered 1 to 4.
     */
    object Onboarding {
        const val STEP_1 = "1 leuk dat je er bent"
        const val STEP_2 = "2 speciaal voor jou"
        const val STEP_3 = "3 films en series"
        const val STEP_4 = "4 blader door de gids"
    }
}
