package nl.ellano.tvgidsnl.gids.adapter.model;

import nl.ellano.tvgidsnl.data.model.Day;

/**
 * Cell model for one day in the day picker.
 */
public class DayCellModel extends BaseCellModel {

    private Day day;

    public DayCellModel(Day day) {
        this.day = day;
    }

    public Day getDay() {
        return day;
    }
}
