/*
 * Holds the data for one titled program-list cell: title, subtitle, the programs and a display
 * mode, all final and set at construction. The list reference is stored as passed, so a caller
 * that later changes that list also changes what this cell returns from getPrograms.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * A titled list of programs; in TV mode each row shows its broadcast time.
 */
public class ProgramListModel extends BaseCellModel {
    /**
     * Exactly two modes exist, so code that switches on the mode has only TV and ONDEMAND to
     * handle.
     */
    public enum ProgramListMode {
        TV, ONDEMAND
    }

    private final String title;
    private final String subtitle;
    private final List<Program> programs;
    private final ProgramListMode mode;

    public ProgramListModel(String title, String subtitle, List<Program> programs, ProgramListMode mode) {
        this.title = title;
        this.subtitle = subtitle;
        this.programs = programs;
        this.mode = mode;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Program> getPrograms() {
        return programs;
    }

    public ProgramListMode getMode() {
        return mode;
    }
}
