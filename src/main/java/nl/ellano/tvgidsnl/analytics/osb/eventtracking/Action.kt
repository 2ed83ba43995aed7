/*
 * Defines the action names attached to tracked events. Each constant carries in value the exact
 * string that is reported, so changing a value changes the reported data while renaming a constant
 * does not.
 */
package nl.ellano.tvgidsnl.analytics.osb.eventtracking

/**
 * Action strings mix separators, for example "set_reminder" and "trailer-start", so each value
 * must be copied exactly rather than derived from the constant name.
 */
enum class Action(val value: String) {
    Save(value = "save"),
    SetReminder(value = "set_reminder"),
    Share(value = "share"),
    More(value = "more"),
    Review(value = "review"),
    TrailerStart(value = "trailer-start"),
    TrailerPause(value = "trailer-pause"),
    TrailerEnd(value = "trailer-end"),
    Zenders(value = "zenders"),
    Datum(value = "datum"),
    Tijd(value = "tijd"),
    Primetime(value = "primetime"),
    Facebook(value = "facebook"),
    EllanoAccount(value = "ellano-account"),
    Signup(value = "signup"),
    Onboarding(value = "onboarding"),
    Clicked(value = "clicked"),
    Shown(value = "shown")
}
