/*
 * Holds one list of programs for a carousel cell, set once at construction and returned as is by
 * getProgramList.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * The For you carousel of the selected genre.
 */
public class VoorJouCarousselModel extends BaseCellModel {
    private final List<Program> programList;

    public VoorJouCarousselModel(List<Program> programList) {
        this.programList = programList;
    }

    public List<Program> getProgramList() {
        return programList;
    }
}
