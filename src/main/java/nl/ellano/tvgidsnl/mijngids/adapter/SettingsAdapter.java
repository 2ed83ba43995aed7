/*
 * Backs the settings list with five row delegates: divider, settings cell, channels, genre
 * selection and supplier selection. Every delegate except the divider gets the same interaction
 * callback, so one receiver gets the events from all of those rows.
 */
package nl.ellano.tvgidsnl.mijngids.adapter;

import android.content.Context;

import java.util.List;

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.home.adapter.delegate.DividerDelegate;
import nl.ellano.tvgidsnl.mijngids.adapter.delegate.ChannelsDelegate;
import nl.ellano.tvgidsnl.mijngids.adapter.delegate.GenreSelectionDelegate;
import nl.ellano.tvgidsnl.mijngids.adapter.delegate.SettingsCellDelegate;
import nl.ellano.tvgidsnl.mijngids.adapter.delegate.SupplierSelectionDelegate;
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter;

public class SettingsAdapter extends LegacyListDelegationAdapter<List<BaseCellModel>> {


    public SettingsAdapter(Context context, List<BaseCellModel> data, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
        this.delegatesManager.addDelegate(new DividerDelegate(context));

        this.delegatesManager.addDelegate(new SettingsCellDelegate(context, mijnGidsInteractionInterface));

        this.delegatesManager.addDelegate(new ChannelsDelegate(context, mijnGidsInteractionInterface));

        this.delegatesManager.addDelegate(new GenreSelectionDelegate(context, mijnGidsInteractionInterface));

        this.delegatesManager.addDelegate(new SupplierSelectionDelegate(context, mijnGidsInteractionInterface));
        // The data list is set only after all delegates are registered.
        setItems(data);
    }
}
