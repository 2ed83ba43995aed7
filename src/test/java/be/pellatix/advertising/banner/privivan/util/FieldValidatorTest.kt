/*
 * Checks FieldValidator against a LeadformState: a required checkbox fails until its state key is
 * true, and a SUBMIT rule adds no error.
 */
package be.pellatix.advertising.banner.privivan.util

import be.pellatix.advertising.banner.leadform.LeadformState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FieldValidatorTest {
    @Test
    fun aRequiredCheckboxMustBeCheckedAndTheSubmitRuleChecksNothing() {
        val state = LeadformState()
        val validator = FieldValidator(state)
        // The map key "akkoord" names the error, while "voorwaarden" is the state key that the
        // check reads.
        validator.validations["akkoord"] = FieldValidation("voorwaarden", FieldType.CHECKBOX, "akkoord", null, true, "Ga akkoord met de voorwaarden", null)
        validator.validations["verzenden"] = FieldValidation("NONE", FieldType.SUBMIT, "verzenden", null, true, "Verzenden mislukt", null)

        assertFalse(validator.validate())
        assertEquals(mapOf("akkoord" to "Ga akkoord met de voorwaarden"), validator.errors.toMap())

        state.updateData("voorwaarden", true)
        assertTrue(validator.validate())
        // validate() rebuilds the errors, so the earlier error is gone.
        assertTrue(validator.errors.isEmpty())
    }
}
