/*
 * Turns an app locale list into platform locale lists. Both methods collect each AppLocale's
 * Locale in iteration order into an array. They then either wrap the resulting list through
 * LocaleApi and return it, or set it as a text paint's locales. The shared singleton holds no
 * state.
 */
package app.locales;

import intl.AppLocale;
import intl.AppLocaleList;

import kotlin.collections.CollectionsKt;

import paint.StyledTextPaint;

import platform.LocaleApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleMapper {
    public static final LocaleMapper instance = new LocaleMapper();

    public final Object toLocaleList(AppLocaleList localeList) {
        // collectionSizeOrDefault presizes the list with the collection's size, or with 10 when
        // localeList is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        Iterator it = localeList.locales.iterator();
        while (it.hasNext()) {
            arrayList.add(((AppLocale) it.next()).locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        return LocaleApi.wrapLocaleList(LocaleApi.localeListOf((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }

    public final void applyTextLocales(StyledTextPaint textPaint, AppLocaleList localeList) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeList, 10));
        Iterator it = localeList.locales.iterator();
        while (it.hasNext()) {
            arrayList.add(((AppLocale) it.next()).locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // The paint receives the locales in the same order as localeList.locales, for example
        // English then French stays English then French.
        textPaint.setTextLocales(LocaleApi.localeListOf((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }
}
