package nl.ellano.tvgidsnl.gids.adapter.model;

/**
 * Cell model for an empty spacer of the given width in pixels.
 */
public class HorizontalPaddingModel extends BaseCellModel {

    private int width;

    public HorizontalPaddingModel(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
