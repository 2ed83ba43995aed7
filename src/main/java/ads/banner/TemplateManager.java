/*
 * Picks the native template to render for an ad slot. resolveTemplate tries an optional optimistic
 * product name first and falls back to productName. findTemplate then chains three first-match
 * searches: the product whose a equals the name, the first of its templates whose condition groups
 * accept the slot, and the native template whose a equals that template's a. A miss at any step
 * yields null, and each search follows list order, so the earliest matching entry wins.
 */
package ads.banner;

import be.pellatix.advertising.banner.privivan.model.Condition;
import be.pellatix.advertising.banner.privivan.model.NativeTemplate;
import be.pellatix.advertising.banner.privivan.model.Product;
import be.pellatix.advertising.banner.privivan.model.Template;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import runtime.Intrinsics;
import text.StringChecks;
import text.StringTrimming;

public final class TemplateManager {
    public static final TemplateManagerCompanion Companion = new TemplateManagerCompanion();
    /**
     * Both lists are used as given and searched in order. products carries the template rules, and
     * nativeTemplates supplies the results.
     */
    public final List products;
    public final List nativeTemplates;

    public final NativeTemplate findTemplate(String slotName, String productName) {
        Object obj;
        Iterator it = products.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (Intrinsics.areEqual(((Product) obj).a, productName)) {
                    break;
                }
            }
        }
        // obj is reused by every search and holds null when a search finds nothing.
        Product product = (Product) obj;
        NativeTemplate nativeTemplate = null;
        if (product != null) {
            List templates = product.b;
            // A product with no template list gives null, the same as an unknown product.
            if (templates != null) {
                Iterator it2 = ((Iterable) templates).iterator();
                // A template applies when it has no condition groups, or when one group's conditions all target this slot.
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    List conditionGroups = ((Template) obj).b;
                    // A template with no groups accepts every slot, so it wins if no earlier
                    // template matched.
                    if (conditionGroups.isEmpty()) {
                        break;
                    }
                    Iterable groups = conditionGroups;
                    boolean anyGroupMatches = false;
                    if (!(groups instanceof Collection) || !((Collection) groups).isEmpty()) {
                        Iterator it3 = groups.iterator();
                        while (it3.hasNext()) {
                            Iterable conditions = (List) it3.next();
                            boolean allConditionsMatch = true;
                            // An empty inner list counts as a match, because allConditionsMatch
                            // starts as true.
                            if (!(conditions instanceof Collection) || !((Collection) conditions).isEmpty()) {
                                Iterator it4 = conditions.iterator();
                                while (it4.hasNext()) {
                                    Condition condition = (Condition) it4.next();
                                    // A condition whose b is not "slot" rejects its whole group.
                                    // For example, [slot=top, device=phone] never matches, even
                                    // for slot "top".
                                    if (!(Intrinsics.areEqual(condition.b, "slot") && Intrinsics.areEqual(condition.c, slotName))) {
                                        allConditionsMatch = false;
                                        break;
                                    }
                                }
                            }
                            if (allConditionsMatch) {
                                anyGroupMatches = true;
                                break;
                            }
                        }
                    }

                    if (anyGroupMatches) {
                        break;
                    }
                }
                // Example: for slot "top" with templates T1 whose only group is [slot=bottom] and
                // T2 whose only group is [slot=top], T1 is skipped and T2 is used. If no template
                // matches, obj is null here and the result is null.
                Template template = (Template) obj;
                if (template != null) {
                    String templateName = template.a;
                    // A matched template without a name yields null, and later templates are not
                    // tried.
                    if (templateName != null) {
                        Iterator it5 = nativeTemplates.iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it5.next();
                            if (Intrinsics.areEqual(((NativeTemplate) obj).a, templateName)) {
                                break;
                            }
                        }
                        nativeTemplate = (NativeTemplate) obj;
                    }
                }
                return nativeTemplate;
            }
        }
        return null;
    }

    public final NativeTemplate resolveTemplate(String slotName, String optimisticValue, String productName) {
        Intrinsics.checkNotNull(slotName, "slotName");
        NativeTemplate resolvedTemplate = null;
        // Example: optimisticValue "!promo" looks up product "promo". If that finds nothing,
        // productName is tried next, and with both null the result is null.
        if (optimisticValue != null) {
            // A leading "!" is stripped before the lookup.
            NativeTemplate nativeTemplate = findTemplate(slotName, StringChecks.startsWith(optimisticValue, "!", false) ? StringTrimming.removePrefix(optimisticValue, "!") : optimisticValue);
            if (nativeTemplate != null) {
                return nativeTemplate;
            }
        }
        if (productName != null) {
            resolvedTemplate = findTemplate(slotName, productName);
        }
        return resolvedTemplate;
    }

    public TemplateManager(List list, List list2) {
        products = list;
        nativeTemplates = list2;
    }
}
