package nl.ellano.tvgidsnl.mijngids.adapter.model;

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * The My Guide placeholder shown while no genre is liked, with the button that opens the genres.
 */
public class NoGenreModel extends BaseCellModel {
    private final String title;
    private final String subtitle;
    private final String buttonTitle;

    public NoGenreModel(String title, String subtitle, String buttonTitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonTitle = buttonTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }
}
