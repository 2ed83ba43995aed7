/*
 * Builds the main personal-guide list from mixed cell models by registering one delegate per kind
 * of row: divider, settings cell, stored list, no-genre and genre rows. The settings, no-genre and
 * genre delegates share the first callback, and the stored-list delegate gets the second. The two
 * nested interfaces define the events these rows and related adapters report back to the screen.
 */
package nl.ellano.tvgidsnl.mijngids.adapter;

import android.content.Context;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.data.model.StoredItem;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.home.adapter.delegate.DividerDelegate;
import nl.ellano.tvgidsnl.mijngids.adapter.delegate.GenreDelegate;
import nl.ellano.tvgidsnl.mijngids.adapter.delegate.NoGenreDelegate;
import nl.ellano.tvgidsnl.mijngids.adapter.delegate.SettingsCellDelegate;
import nl.ellano.tvgidsnl.mijngids.adapter.delegate.StoredListDelegate;
import nl.ellano.tvgidsnl.mijngids.adapter.model.SettingsModel;
import nl.ellano.tvgidsnl.ui.common.adapterdelegates.LegacyListDelegationAdapter;

public class MijnGidsAdapter extends LegacyListDelegationAdapter<List<BaseCellModel>> {

    public MijnGidsAdapter(Context context, List<BaseCellModel> data, MijnGidsInteractionInterface mijnGidsInteractionInterface, StoredItemInteractionInterface storedItemInteractionInterface) {
        this.delegatesManager.addDelegate(new DividerDelegate(context));
        this.delegatesManager.addDelegate(new SettingsCellDelegate(context, mijnGidsInteractionInterface));
        this.delegatesManager.addDelegate(new StoredListDelegate(context, storedItemInteractionInterface));
        this.delegatesManager.addDelegate(new NoGenreDelegate(context, mijnGidsInteractionInterface));
        this.delegatesManager.addDelegate(new GenreDelegate(context, mijnGidsInteractionInterface));

        // The data is set only after every delegate has been registered.
        setItems(data);
    }


    /**
     * Receives program, settings and genre events. GenreAdapter calls onShowProgram on a row tap,
     * and VoorJouGenreAdapter calls onShowGenre with the tapped genre's name.
     */
    public interface MijnGidsInteractionInterface {

        void onShowProgram(Program program, List<Program> list);

        void onSettingsItemClicked(SettingsModel.SettingsType settingsType);

        void onConfigureChannels();

        void onGenresChanged(String genres);

        void onSelectGenres();

        void onDemandSuppliersChanged(String demandSuppliers);

        void onChangeSavedStatus(Program program, BaseCellModel model);

        void onShowGenre(String genreName);
    }

    /**
     * Receives stored-item events and is handed to the stored-list delegate here and to
     * StoredItemsAdapter rows.
     */
    public interface StoredItemInteractionInterface {
        void onShowStoredItem(StoredItem storedItem, List<StoredItem> list);

        void onShowMore();

        void onChangeSavedStatus(StoredItem storedItem, BaseCellModel model);
    }
}
