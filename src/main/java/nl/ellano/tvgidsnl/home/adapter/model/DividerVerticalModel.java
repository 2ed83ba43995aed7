package nl.ellano.tvgidsnl.home.adapter.model;


import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * Cell model for a vertical divider; the width is in dp.
 */
public class DividerVerticalModel extends BaseCellModel {

    private int mWidth;

    public DividerVerticalModel(int width) {
        this.mWidth = width;
    }

    public int getWidth() {
        return mWidth;
    }
}
