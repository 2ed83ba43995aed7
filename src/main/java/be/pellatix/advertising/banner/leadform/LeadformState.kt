package be.pellatix.advertising.banner.leadform

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import org.json.JSONObject

/**
 * Manages the state of a lead gen form.
 *
 * This class holds the current state of the lead gen form, including its open/closed status,
 * the current page, and any user-input data. It also collects the entered data into
 * a JSON object.
 */
class LeadformState {

    /** Holds a boolean that indicates whether the lead gen form is in open state or not. */
    val isOpen = mutableStateOf(false)

    /** Holds an integer that indicates the current page within the lead gen form. */
    val currentPage = mutableIntStateOf(0)

    /** Stores the current lead gen santa template response as a String. Or null if it has not yet been fetched. */
    val leadgenTemplate = mutableStateOf<String?>(null)

    /** Storage for the entered form data (the keys are mapped as strings). */
    var data: JSONObject = JSONObject()
        private set

    /** Storage for state data. The keys are mapped as strings and the values are mapped as MutableState objects. */
    private var stateData = mutableMapOf<String, MutableState<Any?>>()

    /**
     * Updates the input data for a specific field, different implementations allow for different types of input.
     *
     * @param key The identifier of the input field to update.
     * @param value The new value of the input element.
     */
    fun updateData(key: String, value: String) {
        // Writes to data and to the key's existing state, if any; no state is created here.
        data.put(key, value)
        stateData[key]?.value = value
    }

    fun updateData(key: String, value: Boolean) {
        data.put(key, value)
        stateData[key]?.value = value
    }

    /** Clears the current state, resetting all data and the open/closed status. */
    fun clear() {
        // Swaps in fresh containers, so states handed out earlier no longer receive updates; the
        // next getValue call creates a new state with its default. leadgenTemplate is kept.
        data = JSONObject()
        stateData.clear()
        currentPage.intValue = 0
        isOpen.value = false
    }

    /**
     * Retrieves or initializes the value for a field in the state.
     *
     * This generic function handles all value types (String, Enum, etc.) by first trying to find
     * an existing entry in `stateData`. If it is not found, it creates a new one.
     *
     * @param fieldName The key for the field.
     * @param defaultValue The value to use if no state exists for this field yet.
     * @return A `MutableState` object containing the field's current value.
     */
    fun <T> getValue(fieldName: String, defaultValue: T): MutableState<T> {
        // Only the first call's default is used; later calls return the stored state and ignore
        // their default.
        val state = stateData[fieldName] ?: mutableStateOf<Any?>(defaultValue).also {
            stateData[fieldName] = it
        }
        // The cast is unchecked, so one key must always be used with one type; a mismatch fails
        // only when the value is read.
        @Suppress("UNCHECKED_CAST")
        return state as MutableState<T>
    }

    fun getStringValue(fieldName: String, default: String = ""): MutableState<String> {
        return getValue(fieldName, default)
    }

    fun getBooleanValue(fieldName: String, default: Boolean = false): MutableState<Boolean> {
        return getValue(fieldName, default)
    }

    fun getIntValue(fieldName: String, default: Int = 0): MutableState<Int> {
        return getValue(fieldName, default)
    }
}
