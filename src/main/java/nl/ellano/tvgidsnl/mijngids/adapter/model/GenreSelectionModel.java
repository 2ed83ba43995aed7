package nl.ellano.tvgidsnl.mijngids.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Genre;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * The settings section in which the user likes or unlikes genres.
 */
public class GenreSelectionModel extends BaseCellModel {
    private final List<Genre> genres;

    public GenreSelectionModel(List<Genre> genres) {
        this.genres = genres;
    }

    public List<Genre> getGenres() {
        return genres;
    }
}
