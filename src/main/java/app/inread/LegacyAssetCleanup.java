/*
 * Coroutine body that removes three leftover script files from the storage directory, at most once
 * while a shared-preferences flag stays set. create builds a fresh instance carrying the context,
 * and invoke uses it to run the body straight away and return Unit.
 */
package app.inread;

import builders.BuilderUtils;

import files.StoragePaths;

import android.content.Context;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import talredex.AssetsStorage;

import strings.StringUtils;

import support.CommonUtils;

public final class LegacyAssetCleanup extends SuspendLambda implements Function2 {
    public final Context context;

    public LegacyAssetCleanup(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LegacyAssetCleanup(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance from create, so this object's state is not reused.
        LegacyAssetCleanup legacyAssetCleanup = (LegacyAssetCleanup) create((tb.v_2) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        legacyAssetCleanup.invokeSuspend(unitValue);
        return unitValue;
    }

    // Clean old assets which were downloaded for v4
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result holds a failure, before any file work.
        ResultKt.throwOnFailure(obj);

        AssetsStorage assetStorage = AssetsStorage.INSTANCE;
        Context context = this.context;
        String prefsName = AssetsStorage.PREFS_NAME;
        // A missing flag defaults to false, so the first run deletes. Once the flag is true, later
        // runs skip straight to returning Unit.
        if (!context.getSharedPreferences(prefsName, 0).getBoolean("TEADS_V4_ASSET_REMOVED", false)) {
            // Remove file v4
            String teadsStorageDirectoryPath = StoragePaths.teadsDirectory(context);
            String separator = File.separator;
            File commanderV4MinFile = new File(BuilderUtils.appendPath(CommonUtils.builderOf(teadsStorageDirectoryPath), separator, "teads-commander.min.js"));
            File commanderV4GzFile = new File(StringUtils.concat(teadsStorageDirectoryPath, separator, "teads-commander.min.js.gz"));
            File adCoreV4File = new File(StringUtils.concat(teadsStorageDirectoryPath, separator, "adcore.js"));
            // Each file is deleted only if it is present, and the result of the delete is not
            // checked.
            if (commanderV4MinFile.exists()) commanderV4MinFile.delete();
            if (commanderV4GzFile.exists()) commanderV4GzFile.delete();
            if (adCoreV4File.exists()) adCoreV4File.delete();
            // The flag is set even when a delete failed, and apply writes it asynchronously.
            context.getSharedPreferences(prefsName, 0).edit().putBoolean("TEADS_V4_ASSET_REMOVED", true).apply();
        }
        return Unit.INSTANCE;
    }
}
