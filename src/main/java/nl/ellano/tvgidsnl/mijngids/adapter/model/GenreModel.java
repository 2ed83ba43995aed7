package nl.ellano.tvgidsnl.mijngids.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * A liked genre in My Guide with the programs picked for it.
 */
public class GenreModel extends BaseCellModel {
    private final String title;
    private final List<Program> programs;

    public GenreModel(String title, List<Program> programs) {
        this.title = title;
        this.programs = programs;
    }

    public String getTitle() {
        return title;
    }

    public List<Program> getPrograms() {
        return programs;
    }
}
