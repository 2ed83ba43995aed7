package nl.ellano.tvgidsnl.mijngids.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Genre;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * The row of liked genres at the top of For you; the active genre is the one shown.
 */
public class VoorJouGenreModel extends BaseCellModel {
    private final List<Genre> likedGenres;

    public VoorJouGenreModel(List<Genre> likedGenres) {
        this.likedGenres = likedGenres;
    }

    public List<Genre> getLikedGenres() {
        return likedGenres;
    }
}
