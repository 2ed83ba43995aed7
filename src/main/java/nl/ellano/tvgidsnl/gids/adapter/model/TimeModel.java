package nl.ellano.tvgidsnl.gids.adapter.model;

/**
 * Cell model for one hour label of the time bar. The first and last labels mark the ends of the
 * bar.
 */
public class TimeModel extends BaseCellModel {

    private String hour;
    private boolean firstItem;
    private boolean lastItem;

    public TimeModel(String hour) {
        this.hour = hour;
    }

    public String getHour() {
        return hour;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }
}
