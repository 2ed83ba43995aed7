/*
 * Turns a font name into a v_2 font family inside a composer group. If the name is found among the
 * files of the asset directory, the family is built from that asset file. Otherwise it is
 * requested by name from the provider held in FontFamilyHolder. The directory is the static
 * fontsDirectory, or "fonts" when that is null or empty. Checked exceptions, such as those from
 * listing the assets, are rethrown unchanged through sneakyThrow.
 */
package app.form;

import L9.l;

import W0.B_2;
import W0.C_2;
import W0.D_2;
import W0.E_2;
import W0.F_2;
import W0.v_2;

import X.p_2;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FontLoader {
    public static final FontLoader instance = new FontLoader();

    /**
     * Settable asset subdirectory; leaving it null or empty makes loadFont search "fonts".
     */
    public static String fontsDirectory;

    public static v_2 loadFont(Context context, String font, p_2 composer) {
        try {
            v_2 family;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(font, "font");
            // Opens a composer group with this key, which the p(false) call just before the return
            // closes; the two calls must stay paired.
            composer.Q(1614142011);
            String directory = fontsDirectory;
            if (directory == null || directory.length() == 0) {
                directory = null;
            }
            if (directory == null) {
                directory = "fonts";
            }
            String[] assetNames = context.getAssets().list(directory);
            // A null listing, or a name that is not one of the listed asset names, sends the font
            // to the provider by name.
            if (assetNames == null || !l.K(assetNames, font)) {
                X0.a_2 provider = (X0.a_2) FontFamilyHolder.fontFamily.getValue();
                // An empty name can't be requested from the provider and is rejected here.
                if (font.length() <= 0) {
                    throw new IllegalArgumentException("name cannot be empty");
                }
                family = new v_2(l.I(new W0.c_2[]{new X0.b_2(font, provider, F_2.b, true)}));
            } else {
                String path = f1.h_2.l(directory, "/", font);
                AssetManager assets = context.getAssets();
                Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
                F_2 weight = F_2.e;
                B_2[] settings = new B_2[0];
                D4.b_2 builder = new D4.b_2(3);
                int weightValue = weight.a;
                // The weight taken from F_2.e must lie in 1..1000 before it is added to the
                // variation settings.
                if (1 <= weightValue && weightValue < 1001) {
                    builder.b(new D_2(weightValue));
                    if (0.0f <= 0 && 0 <= 1) {
                        builder.b(new C_2(0 != 0 ? 1.0f : 0.0f));
                        builder.f(settings);
                        ArrayList list = builder.a;
                        // The settings passed to E_2 are, in order, the weight entry, the italic
                        // entry of 0.0, and then the empty extra settings array.
                        family = new v_2(l.I(new W0.c_2[]{new W0.a_2(assets, path, weight, new E_2((B_2[]) list.toArray(new B_2[list.size()])))}));
                    } else {
                        throw new IllegalArgumentException(("'ital' must be in 0.0f..1.0f. Actual: 0.0").toString());
                    }
                } else {
                    throw new IllegalArgumentException(n5.a_2.u(weightValue, "'wght' value must be in [1, 1000]. Actual: ").toString());
                }
            }
            composer.p(false);
            return family;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as the IOException from listing the assets) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
