package nl.ellano.tvgidsnl.gids.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Program;

/**
 * Cell model for one program in a channel's list, with the channel's programs of that day, which
 * the detail page pages through. The program's meta goes to the base class for impressions.
 */
public class ProgramCellModel extends BaseMetaCellModel {

    private Program program;
    private List<Program> allPrograms;

    public ProgramCellModel(Program program, List<Program> allPrograms) {
        super(program.getMeta());
        this.program = program;
        this.allPrograms = allPrograms;
    }

    public Program getProgram() {
        return program;
    }

    public List<Program> getAllPrograms() {
        return allPrograms;
    }
}
