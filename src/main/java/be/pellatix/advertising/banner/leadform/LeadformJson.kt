package be.pellatix.advertising.banner.leadform

import kotlinx.serialization.json.Json

/**
 * The Json of the lead form's enrichment and submission: unknown keys are skipped.
 */
internal object LeadformJson {
    val json = Json { ignoreUnknownKeys = true }
}
