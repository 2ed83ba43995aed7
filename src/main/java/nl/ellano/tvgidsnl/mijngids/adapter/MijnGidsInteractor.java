/*
 * Gives an empty body to every method of MijnGidsInteractionInterface, so a subclass overrides
 * only the events it handles and all others are ignored. It is abstract even though it has no
 * abstract methods, so it can only be used through a subclass.
 */
package nl.ellano.tvgidsnl.mijngids.adapter;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.mijngids.adapter.model.SettingsModel;

public abstract class MijnGidsInteractor implements MijnGidsAdapter.MijnGidsInteractionInterface {
    @Override
    public void onShowProgram(Program program, List<Program> list) {

    }

    @Override
    public void onSettingsItemClicked(SettingsModel.SettingsType settingsType) {

    }

    @Override
    public void onConfigureChannels() {

    }

    @Override
    public void onGenresChanged(String genres) {

    }

    @Override
    public void onSelectGenres() {

    }

    @Override
    public void onDemandSuppliersChanged(String demandSuppliers) {

    }

    @Override
    public void onChangeSavedStatus(Program program, BaseCellModel model) {

    }

    @Override
    public void onShowGenre(String genreName) {

    }
}
