/*
 * Each tracked screen is an enum constant with a page URL and title, and page views are reported
 * for it through OSB.sendPageView. Most titles are fixed, but Streaming, Lijst and Collection
 * build theirs on each read from mutable fields that the matching send variant stores just before
 * sending. Each enum constant is one shared instance, so stored values stay after the call and are
 * read again by any later plain send on that constant. Every send path logs the constant name and
 * meta through Timber before delegating.
 */
package nl.ellano.tvgidsnl.analytics.osb

import timber.log.Timber

enum class OSBPageView {
    Home {
        override val url: String = "https://www.programme-guide.example"
        override val title: String = "Vandaag op tv en on demand - ProgrammeGuide.example"
    },
    NuStraks {
        override val url: String =  "https://www.programme-guide.example/nustraks"
        override val title: String =  "Actueel overzicht met tv-programma’s van vandaag – ProgrammeGuide.example"
    },
    EllaNo {
        override val url: String =  "https://www.programme-guide.example/gids"
        override val title: String =  "Actueel overzicht met tv-programma’s van vandaag – ProgrammeGuide.example"
    },
    Nieuws {
        override val url: String =   "https://www.programme-guide.example/nieuws"
        override val title: String =  "Overzicht van het laatste medianieuws – ProgrammeGuide.example"
    },
    Tips {
        override val url: String = "https://www.programme-guide.example/tv-vanavond"
        override val title: String = "Selectie uit het tv-aanbod van vandaag, morgen en overmorgen – ProgrammeGuide.example"
    },
    MijnGids {
        override val url: String = "https://www.programme-guide.example/account/mijn-gids/"
        override val title: String = "Vanavond op tv - ProgrammeGuide.example"
    },
    Streaming {
        override val url: String = "https://www.programme-guide.example/streaming/"
        // Computed on each read from the last values stored by send(streamingTab,
        // streamingProvider); tab "Films" and provider "X" give "Films op X -
        // ProgrammeGuide.example".
        override val title: String
            get() = streamingTab + " op " + streamingProvider + " - ProgrammeGuide.example"
    },
    OnDemand {
        override val url: String = "https://www.programme-guide.example/ondemand/"
        override val title: String = "Selectie van de nieuwste films en series on demand – ProgrammeGuide.example"
    },
    Films {
        override val url: String = "https://www.programme-guide.example/filmgids/"
        override val title: String = "Overzicht van de beste films op tv en on demand – ProgrammeGuide.example"
    },
    Series {
        override val url: String = "https://www.programme-guide.example/seriegids/"
        override val title: String = "Actueel overzicht van alle series op tv en on demand – ProgrammeGuide.example"
    },
    AlleFilms {
        override val url: String = "https://www.programme-guide.example/filmgids/alles"
        override val title: String = "Overzicht van de beste films op tv en on demand – ProgrammeGuide.example"
    },
    AlleSeries {
        override val url: String = "https://www.programme-guide.example/seriegids/alles"
        override val title: String = "Actueel overzicht van alle series op tv en on demand – ProgrammeGuide.example"
    },
    Zoeken {
        override val url: String = "https://www.programme-guide.example/zoeken"
        override val title: String = "Vanavond op tv - ProgrammeGuide.example"
    },
    ProgramDetails {
        override val url: String = ""
        override val title: String = ""
    },
    Lijst {
        override val url: String = ""
        // Reads listTitle at send time, which sendString sets just before sending.
        override val title: String
            get() = listTitle + " | Lijst- ProgrammeGuide.example"
    },
    Collection {
        override val url: String = ""
        // Same pattern as Lijst, fed by sendCollection.
        override val title: String
            get() = collectionTitle + " | Collection - ProgrammeGuide.example"
    },
    NieuwsDetails {
        override val url: String = ""
        override val title: String = ""
    };

    /**
     * Every constant has these fields, but only the Streaming, Lijst and Collection title getters
     * read them; a value stays until the next setter call on that same constant.
     */
    protected var streamingTab: String = ""
    protected var streamingProvider: String = ""
    protected var listTitle: String = ""
    protected var collectionTitle: String = ""

    /**
     * Evaluated inside send, so getter-based titles pick up fields stored earlier in the same
     * call.
     */
    protected abstract val title: String
    protected abstract val url: String

    /**
     * Stores both values first so the Streaming getter sees them; on constants with a fixed title
     * they are stored but not used.
     */
    fun send(streamingTab: String, streamingProvider: String, meta: Map<String, Any>? = null) {
        this.streamingTab = streamingTab
        this.streamingProvider = streamingProvider

        send(meta)
    }

    /**
     * Sets listTitle, which only Lijst's title reads, then sends.
     */
    fun sendString(listTitle: String, meta: Map<String, Any>? = null) {
        this.listTitle = listTitle
        send(meta)
    }

    fun sendCollection(collectionTitle: String, meta: Map<String, Any>? = null) {
        this.collectionTitle = collectionTitle

        send(meta)
    }

    /**
     * Sends the caller's title instead of the constant's own while still logging the constant
     * name, so the log can differ from what OSB receives.
     */
    fun send(title: String, meta: Map<String, Any>? = null) {
        // Meta is logged as key=value pairs joined by commas, so a map of a to 1 and b to 2 logs
        // "a=1, b=2"; a null map logs "no meta".
        Timber.d("PageView: ${this.name} - meta: ${meta?.entries?.joinToString(", ") { "${it.key}=${it.value}" } ?: "no meta"}")
        OSB.sendPageView(title, meta)
    }

    /**
     * Shared final step of the setter variants; the title is read at this moment.
     */
    fun send(meta: Map<String, Any>? = null) {
        Timber.d("PageView: ${this.name} - meta: ${meta?.entries?.joinToString(", ") { "${it.key}=${it.value}" } ?: "no meta"}")
        OSB.sendPageView(title, meta)
    }
}
