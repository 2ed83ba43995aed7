/*
 * Defines the event categories for tracked events, each holding its reported string in value.
 */
package nl.ellano.tvgidsnl.analytics.osb.eventtracking

enum class Category(val value: String) {
    Zoeken(value = "zoeken"),
    Content(value = "content"),
    Filter(value = "filter"),
    Login(value = "login"),
    Account(value = "account"),
    Popup(value = "pop-up"),
    LIJST(value = "lijst")
}
