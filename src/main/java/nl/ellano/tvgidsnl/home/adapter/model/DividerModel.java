package nl.ellano.tvgidsnl.home.adapter.model;

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * Cell model for a horizontal divider. The height is in dp; a width of 0 keeps the layout's own
 * width.
 */
public class DividerModel extends BaseCellModel {

    private int mHeight;
    private int mWidth;

    public DividerModel(int height) {
        this.mHeight = height;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }
}
