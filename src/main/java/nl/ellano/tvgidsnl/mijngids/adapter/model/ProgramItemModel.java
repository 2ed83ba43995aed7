package nl.ellano.tvgidsnl.mijngids.adapter.model;

import nl.ellano.tvgidsnl.data.model.Program;

/**
 * One program card in the For you carousel.
 */
public class ProgramItemModel {
    private final Program program;

    public ProgramItemModel(Program program) {
        this.program = program;
    }

    public Program getProgram() {
        return program;
    }
}
