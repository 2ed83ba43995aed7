/*
 * Parses the app's JSON responses through one shared Gson with hand-written deserializers, and
 * turns program times into display text. The nested deserializers call back into that same `gson`,
 * so list elements pass through the other registered adapters; for example, each entry of "stored"
 * goes through the StoredItem adapter. The remaining helpers cover fixed-zone calendars, pixel/dp
 * conversion, wrapping HTML in a themed asset template, email validation and "when" labels. The
 * three `getWhenText` overloads all end in the full version, which picks a relative label (now,
 * soon, tonight, tomorrow and so on) and falls back to a formatted date.
 */
package nl.ellano.tvgidsnl.helper

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.Patterns
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import java.io.IOException
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.DataManager
import nl.ellano.tvgidsnl.data.model.Channel
import nl.ellano.tvgidsnl.data.model.MijnGidsData
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.ProgramResponse
import nl.ellano.tvgidsnl.data.model.SearchResultData
import nl.ellano.tvgidsnl.data.model.StoredItem
import nl.ellano.tvgidsnl.data.model.StoredItemResponse
import nl.ellano.tvgidsnl.data.model.Tip
import nl.ellano.tvgidsnl.data.model.types.SearchResultType
import nl.ellano.tvgidsnl.helper.typeadapter.EnumStringTypeAdapter
import nl.ellano.tvgidsnl.theme.AppTheme

object Utils {

    /**
     * The zone used by `calendar()`. `localDayIndex` reads each calendar's own zone instead, so
     * calendars built elsewhere are compared in their own zone.
     */
    val timeZone: TimeZone = TimeZone.getTimeZone("Europe/Amsterdam")

    /**
     * Lazy, so the builder block runs on first access, after the private converter vals declared
     * further down have been initialised. With an eager initialiser those converters would not yet
     * be set when they are registered. The lambdas below read `gson` only while parsing, which is
     * after creation has finished.
     */
    val gson: Gson by lazy {
        GsonBuilder().apply {
            // Lenient mode accepts JSON that strict parsing rejects, such as unquoted names or
            // single-quoted strings.
            setLenient()
            registerTypeAdapter(ProgramResponse::class.java, limitProgramResponseConverter)
            registerTypeAdapter(SearchResultData::class.java, searchResultResponseConverter)
            registerTypeAdapter(SearchResultType::class.java, EnumStringTypeAdapter(SearchResultType))

            // Fills a MijnGidsData from four sections. "stored" is always assigned; the three map
            // sections are set only when present as JSON objects, so otherwise their fields keep
            // the MijnGidsData defaults.
            registerTypeAdapter(MijnGidsData::class.java, JsonDeserializer<MijnGidsData> { json, _, _ ->
                val store = MijnGidsData()
                val jsonObject = json.asJsonObject

                // Handle stored items
                val storedListType = object : com.google.gson.reflect.TypeToken<ArrayList<StoredItem>>() {}.type
                // If "stored" is missing, `get` returns null and Gson's `fromJson` returns null
                // for a null element, so `storedItems` becomes null rather than an empty list.
                val stored = gson.fromJson<ArrayList<StoredItem>>(jsonObject.get("stored"), storedListType)
                store.storedItems = stored

                // Handle genres
                val genresElement = jsonObject.get("genres")
                if (genresElement != null && genresElement.isJsonObject) {
                    val genresObject = jsonObject.getAsJsonObject("genres")
                    val genreMap = HashMap<String, ArrayList<Program>>()

                    // Each key maps to a list of programs. For example, {"films": [..], "sport":
                    // [..]} gives a map with the two keys "films" and "sport".
                    for ((key, value) in genresObject.entrySet()) {
                        val programListType = object : com.google.gson.reflect.TypeToken<ArrayList<Program>>() {}.type
                        val programList = gson.fromJson<ArrayList<Program>>(value, programListType)
                        genreMap[key] = programList
                    }
                    store.genreMap = genreMap
                }

                // Handle carousel
                val carrouselElement = jsonObject.get("carrousel")
                // Same shape as genres, under the key spelled "carrousel".
                if (carrouselElement != null && carrouselElement.isJsonObject) {
                    val carrouselObject = jsonObject.getAsJsonObject("carrousel")
                    val carrouselMap = HashMap<String, ArrayList<Program>>()

                    for ((key, value) in carrouselObject.entrySet()) {
                        val programListType = object : com.google.gson.reflect.TypeToken<ArrayList<Program>>() {}.type
                        val programList = gson.fromJson<ArrayList<Program>>(value, programListType)
                        carrouselMap[key] = programList
                    }
                    store.carrousel = carrouselMap
                }

                // Handle ondemand
                val ondemandElement = jsonObject.get("ondemand")
                // Same pattern, but the values are parsed as Tip lists instead of Program lists.
                if (ondemandElement != null && ondemandElement.isJsonObject) {
                    val ondemandObject = jsonObject.getAsJsonObject("ondemand")
                    val ondemandMap = HashMap<String, ArrayList<Tip>>()

                    for ((key, value) in ondemandObject.entrySet()) {
                        val tipListType = object : com.google.gson.reflect.TypeToken<ArrayList<Tip>>() {}.type
                        val tipList = gson.fromJson<ArrayList<Tip>>(value, tipListType)
                        ondemandMap[key] = tipList
                    }
                    store.onDemandMap = ondemandMap
                }

                store
            })

            // Copies each field only when its key is present, so missing keys leave StoredItem's
            // defaults. Any exception, such as calling `asString` on a JSON null or a non-object
            // input, is printed and swallowed. The item is then returned only partly filled, with
            // the fields read before the failure.
            registerTypeAdapter(StoredItem::class.java, JsonDeserializer<StoredItem> { json, _, _ ->
                val storedItem = StoredItem()
                try {
                    val jsonObject = json.asJsonObject

                    if (jsonObject.has("item_type")) {
                        storedItem.itemType = jsonObject.get("item_type").asString
                    }
                    if (jsonObject.has("item_id")) {
                        storedItem.itemId = jsonObject.get("item_id").asString
                    }
                    // Only "main_id" and the two logo keys are checked for JSON null. A null in
                    // any other key throws and ends the copying at that field.
                    if (jsonObject.has("main_id") && !jsonObject.get("main_id").isJsonNull) {
                        storedItem.mainId = jsonObject.get("main_id").asString
                    }
                    if (jsonObject.has("must_notify")) {
                        storedItem.isMustNotify = jsonObject.get("must_notify").asBoolean
                    }
                    if (jsonObject.has("is_serie")) {
                        storedItem.isSeries = jsonObject.get("is_serie").asBoolean
                    }
                    if (jsonObject.has("n_time")) {
                        storedItem.notifyTime = jsonObject.get("n_time").asLong
                    }
                    if (jsonObject.has("is_type")) {
                        storedItem.isType = jsonObject.get("is_type").asString
                    }

                    // Fields of the nested "item" object. If "item" is absent, `getAsJsonObject`
                    // yields null and these fields are skipped.
                    val itemObject = jsonObject.getAsJsonObject("item")
                    if (itemObject != null) {
                        if (itemObject.has("title")) {
                            storedItem.title = itemObject.get("title").asString
                        }
                        if (itemObject.has("descr")) {
                            storedItem.description = itemObject.get("descr").asString
                        }
                        if (itemObject.has("supplier_id")) {
                            storedItem.supplierId = itemObject.get("supplier_id").asString
                        }
                        if (itemObject.has("ch_id")) {
                            storedItem.channelId = itemObject.get("ch_id").asString
                        }
                        if (itemObject.has("s")) {
                            storedItem.programStart = itemObject.get("s").asString
                        }
                        if (itemObject.has("g_id")) {
                            storedItem.genreId = itemObject.get("g_id").asString
                        }
                        if (itemObject.has("img")) {
                            storedItem.image = itemObject.get("img").asString
                        }
                        if (itemObject.has("logo_ondemand") && !itemObject.get("logo_ondemand").isJsonNull) {
                            storedItem.onDemandLogo = itemObject.get("logo_ondemand").asString
                        }
                        if (itemObject.has("logo_ondemand_dark") && !itemObject.get("logo_ondemand_dark").isJsonNull) {
                            storedItem.onDemandLogoDark = itemObject.get("logo_ondemand_dark").asString
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                storedItem
            })

            // Expects a top-level JSON array, not an object. Each element goes through the
            // StoredItem adapter above. Any other shape returns a response with `storedItems` left
            // at its default.
            registerTypeAdapter(StoredItemResponse::class.java, JsonDeserializer<StoredItemResponse> { json, _, _ ->
                val result = StoredItemResponse()
                if (json != null && json.isJsonArray) {
                    val storedItems = ArrayList<StoredItem>()
                    for (element in json.asJsonArray) {
                        storedItems.add(gson.fromJson(element, StoredItem::class.java))
                    }
                    result.storedItems = storedItems
                }
                result
            })
        }.create()
    }

    /**
     * Reads only the "data" array into per-channel program lists; other top-level keys are
     * ignored. A missing "data" gives a null list.
     */
    private val limitProgramResponseConverter = JsonDeserializer<ProgramResponse> { json, _, _ ->
        val jsonObject = json.asJsonObject
        val listType = object : com.google.gson.reflect.TypeToken<ArrayList<ProgramResponse.ProgramPerChannel>>() {}.type
        val programPerChannelList = gson.fromJson<ArrayList<ProgramResponse.ProgramPerChannel>>(jsonObject.get("data"), listType)
        ProgramResponse().apply {
            this.programPerChannelList = programPerChannelList
        }
    }

    /**
     * Builds a search result from "best_result", "results" and "channels". Entries become Tips
     * whose id field depends on "item_type". "ondemand" entries without "related" are dropped, and
     * so are unknown item types.
     */
    private val searchResultResponseConverter = JsonDeserializer<SearchResultData> { json, _, _ ->
        val searchResult = SearchResultData()
        val parent = json.asJsonObject

        // Handle best_result
        val bestResultElement = parent["best_result"]
        // The best result is set only for a recognised item type. Otherwise `bestResult` keeps its
        // default.
        if (bestResultElement.isJsonObject && bestResultElement.asJsonObject != null) {
            val obj = bestResultElement.asJsonObject
            val itemType = obj["item_type"].asString
            val tip = Tip().apply {
                title = obj["title"].asString
                if (!obj["img"].isJsonNull) {
                    image = obj["img"].asString
                }
            }

            // Example: item_type "program", item_id "123", ps "456" gives a tip with databaseId
            // "123" and programStart "456". For "article", the same item_id goes to articleId
            // instead.
            when (itemType) {
                "article" -> {
                    tip.articleId = obj["item_id"].asString
                    searchResult.bestResult = tip
                }
                "program" -> {
                    tip.databaseId = obj["item_id"].asString
                    tip.programStart = obj["ps"].asString
                    searchResult.bestResult = tip
                }
                "ondemand" -> {
                    // An ondemand item takes its database id and description from the nested
                    // "related" object, but its start time from the outer object.
                    if (obj.has("related")) {
                        val relatedObj = obj.getAsJsonObject("related")
                        tip.databaseId = relatedObj["db_id"].asString
                        tip.description = relatedObj["descr"].asString
                        tip.programStart = obj["ps"].asString
                        searchResult.bestResult = tip
                    }
                }
                "main_item" -> {
                    // A main item requires "main_id", while "item_id" is optional here.
                    tip.mainId = obj["main_id"].asString
                    if (obj.has("item_id")) {
                        tip.databaseId = obj["item_id"].asString
                    }
                    searchResult.bestResult = tip
                }
            }
        }

        // Handle results
        val resultsElement = parent["results"]
        // `results` is always assigned, possibly empty. Elements that are not objects are skipped.
        val results = ArrayList<Tip>()
        if (resultsElement.isJsonArray && resultsElement.asJsonArray != null) {
            resultsElement.asJsonArray.forEach { element ->
                if (element.isJsonObject) {
                    val obj = element.asJsonObject
                    val itemType = obj["item_type"].asString
                    val tip = Tip().apply {
                        title = obj["title"].asString
                        if (!obj["img"].isJsonNull) {
                            image = obj["img"].asString
                        }
                    }

                    // Same type mapping as the best result above, applied to each element of the
                    // array.
                    when (itemType) {
                        "article" -> {
                            tip.articleId = obj["item_id"].asString
                            results.add(tip)
                        }
                        "program" -> {
                            tip.databaseId = obj["item_id"].asString
                            tip.programStart = obj["ps"].asString
                            results.add(tip)
                        }
                        "ondemand" -> {
                            if (obj.has("related")) {
                                val relatedObj = obj.getAsJsonObject("related")
                                tip.databaseId = relatedObj["db_id"].asString
                                tip.description = relatedObj["descr"].asString
                                tip.programStart = obj["ps"].asString
                                results.add(tip)
                            }
                        }
                        "main_item" -> {
                            tip.mainId = obj["main_id"].asString
                            if (obj.has("item_id")) {
                                tip.databaseId = obj["item_id"].asString
                            }
                            results.add(tip)
                        }
                    }
                }
            }
        }
        searchResult.results = results

        // Handle channels
        val channelsElement = parent["channels"]
        // Every object element becomes a Channel, even one with none of the known keys. Absent
        // keys leave the Channel defaults.
        val channels = ArrayList<Channel>()
        if (channelsElement.isJsonArray && channelsElement.asJsonArray != null) {
            channelsElement.asJsonArray.forEach { element ->
                if (element.isJsonObject) {
                    val obj = element.asJsonObject
                    val channel = Channel().apply {
                        if (obj.has("main_id")) {
                            channelId = obj["main_id"].asString
                        }
                        if (obj.has("title")) {
                            channelName = obj["title"].asString
                        }
                        if (obj.has("ch_short")) {
                            channelNameShort = obj["ch_short"].asString
                        }
                        if (obj.has("default")) {
                            isDefault = obj["default"].asBoolean
                        }
                    }
                    channels.add(channel)
                }
            }
        }
        searchResult.channels = channels
        searchResult
    }


    /**
     * Reads a field by name through reflection, including private fields. It walks up the
     * superclasses until one declares the field. Returns null when no class in the chain has it.
     * Any failure other than a missing field is wrapped in IllegalStateException. The cast to V is
     * unchecked, so a wrong type surfaces only where the caller uses the value.
     */
    inline fun <V> get(`object`: Any, fieldName: String): V? {
        var clazz: Class<*>? = `object`.javaClass

        while (clazz != null) {
            try {
                val field = clazz.getDeclaredField(fieldName)
                field.isAccessible = true
                return field.get(`object`) as V
            } catch (e: NoSuchFieldException) {
                clazz = clazz.superclass
            } catch (e: Exception) {
                throw IllegalStateException(e)
            }
        }

        return null
    }


    @JvmStatic
    fun calendar(): Calendar {
        // A calendar for the current instant in the Amsterdam zone.
        return Calendar.getInstance(timeZone)
    }

    /**
     * Whole days since the epoch, counted in the calendar's own zone. Example: offset +1h,
     * `timeInMillis` 84,600,000 gives local 88,200,000, and 88,200,000 / 86,400,000 floors to day
     * 1. `floor` also counts instants before the epoch as negative days.
     */
    private fun localDayIndex(c: Calendar): Long {
        val localMillis = c.timeInMillis + c.timeZone.getOffset(c.timeInMillis)
        return Math.floor(localMillis / 86_400_000.0).toLong()
    }

    fun convertPixelsToDp(px: Float): Float {
        // Uses the system display metrics with a baseline of 160 dpi, and rounds to a whole value.
        // Example: densityDpi 480 gives a factor of 3, so 90 px becomes 30.
        return Math.round(px / (Resources.getSystem().displayMetrics.densityDpi / 160f)).toFloat()
    }

    @JvmStatic
    fun convertDpToPixel(dp: Float): Float {
        return Math.round(dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)).toFloat()
    }

    @JvmStatic
    fun getTemplateHtmlString(appTheme: AppTheme, resources: Resources, html: String?, backgroundColor: String? = null): String {
        // Strips the outer html tags so the fragment can sit inside the template's own document.
        var inputHtml = html!!.replace("<html>", "")
        inputHtml = inputHtml.replace("</html>", "")
        var templateString = ""
        try {
            val assetName = if (appTheme === AppTheme.Light) "www/template.html" else "www/template_dark.html"
            val inputStream = resources.assets.open(assetName)
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            templateString = String(buffer)

            // The light template gets a new declaration inserted after "html, body {". The dark
            // template has its existing background declaration replaced, which works only if the
            // asset contains that exact text.
            if (backgroundColor != null) {
                templateString = if (appTheme === AppTheme.Light) {
                    templateString.replace("html, body {", "html, body { \nbackground-color: $backgroundColor;")
                } else {
                    templateString.replace("background-color: #1D1D1B;", "background-color: $backgroundColor;")
                }
            }
            // Places the fragment at the template's "#content#" placeholder.
            templateString = templateString.replace("#content#", if (inputHtml.isNullOrEmpty()) "" else inputHtml)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return templateString
    }

    @JvmStatic
    fun isValidEmail(target: CharSequence?): Boolean {
        // Null or empty input returns false before the pattern is applied.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    @JvmStatic
    fun getWhenText(context: Context, start: Calendar, end: Calendar, dateFormat: DateFormat?, removeDot: Boolean, toUpperCase: Boolean): String {
        val now = DataManager.getInstance().now
        // Local calendar dates are compared, including the year. For example, a start on day 45 with
        // now on day 44 gives 1, which is "tomorrow".
        val daysToNow = (localDayIndex(start) - localDayIndex(now)).toInt()
        // The bounds are strict. At exactly the start instant, "now" is not chosen and the soon
        // check also fails, so that case drops to the day labels.
        if(now.timeInMillis > start.timeInMillis && now.timeInMillis < end.timeInMillis) {
            return context.getString(R.string.home_carousel_now)
        }else {
            // 2 × 60 × 60 × 1000 = 7,200,000 ms. Example: a start 90 minutes ahead gives "soon".
            if (now.before(start) && start.timeInMillis - now.timeInMillis < 2 * 60 * 60 * 1000) {
                return context.getString(R.string.home_carousel_soon)
            } else {
                if (daysToNow == -2) {
                    return context.getString(R.string.home_carousel_daybeforeyesterday)
                } else {
                    if (daysToNow == -1) {
                        return context.getString(R.string.home_carousel_yesterday)
                    } else {
                        if (daysToNow == 0) {
                            if (now.timeInMillis > start.timeInMillis && now.timeInMillis < end.timeInMillis) {
                                return context.getString(R.string.home_carousel_now)
                            } else {
                                // Hours 0–23 are all covered, so a start on the current day always
                                // returns a label here. The hour is read in the start calendar's
                                // zone. Example: hour 14 gives the afternoon label.
                                if (start[Calendar.HOUR_OF_DAY] >= 0 && start[Calendar.HOUR_OF_DAY] <= 4) {
                                    return context.getString(R.string.home_carousel_last_night)
                                } else {
                                    if (start[Calendar.HOUR_OF_DAY] >= 5 && start[Calendar.HOUR_OF_DAY] <= 11) {
                                        return context.getString(R.string.home_carousel_morning)
                                    } else {
                                        if (start[Calendar.HOUR_OF_DAY] >= 12 && start[Calendar.HOUR_OF_DAY] <= 17) {
                                            return context.getString(R.string.home_carousel_afternoon)
                                        } else {
                                            if (start[Calendar.HOUR_OF_DAY] >= 18 && start[Calendar.HOUR_OF_DAY] <= 23) {
                                                return context.getString(R.string.home_carousel_evening)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (daysToNow == 1) {
                                // A start between 00:00 and 04:59 on the next day is called night
                                // only when the current hour is at least 5. Example: now 20:00,
                                // start 02:00 gives night; now 03:00, start 02:00 the next day
                                // gives tomorrow.
                                return if (start[Calendar.HOUR_OF_DAY] >= 0 && start[Calendar.HOUR_OF_DAY] <= 4 && now[Calendar.HOUR_OF_DAY] >= 5) {
                                    context.getString(R.string.home_carousel_night)
                                } else {
                                    context.getString(R.string.home_carousel_tomorrow)
                                }
                            } else {
                                if (daysToNow == 2) {
                                    return context.getString(R.string.home_carousel_dayaftertomorrow)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached for day distances outside −2..2. Here `dateFormat` must be non-null.
        var infoDate = DateUtils.getFormattedDate(start.time, dateFormat!!, removeDot)

        if(toUpperCase) {
            // Upper-cases using the device's default locale.
            infoDate = infoDate.uppercase(Locale.getDefault())
        }

        return infoDate
    }

    @JvmStatic
    fun getWhenText(context: Context, start: Calendar, end: Calendar): String {
        // Uses the day-month format, with the dot removed and the result upper-cased.
        return getWhenText(context, start, end, DateUtils.DATE_MONTH_FORMAT, true, true)
    }

    @JvmStatic
    fun getWhenText(context: Context?, startTime: String?, endTime: String?): String {
        if (context != null && startTime != null && endTime != null) {
            // Seconds to milliseconds. Example: "3600" becomes 3,600,000.
            val startMillis = java.lang.Long.parseLong(startTime) * 1000
            val endMillis = java.lang.Long.parseLong(endTime) * 1000
            val start = DataManager.getInstance().now
            // The calendars come from DataManager's `now` and are then moved to the given
            // instants, so their zone is whatever that calendar carries.
            start.timeInMillis = startMillis
            val end = DataManager.getInstance().now
            end.timeInMillis = endMillis
            return getWhenText(context, start, end)
        }
        return ""
    }

    @JvmStatic
    fun getTimeText(startTime: String?, endTime: String?): String {
        if (startTime != null && endTime != null) {
            val startMillis = java.lang.Long.parseLong(startTime) * 1000
            val endMillis = java.lang.Long.parseLong(endTime) * 1000
            val start = DataManager.getInstance().now
            start.timeInMillis = startMillis
            val end = DataManager.getInstance().now
            end.timeInMillis = endMillis
            return "${DateUtils.getFormattedDate(start.time, DateUtils.TIME_FORMAT, false)} - ${DateUtils.getFormattedDate(end.time, DateUtils.TIME_FORMAT, false)}"
        }
        return ""
    }
}
