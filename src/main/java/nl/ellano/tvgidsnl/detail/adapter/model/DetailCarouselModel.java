/*
 * Cell model for a carousel that shows either tips or programs. Which constructor is used sets the
 * mode, and only that mode's fields are filled. Mode, lists and position also have their own
 * setters, so callers can change each of them without the others.
 */
package nl.ellano.tvgidsnl.detail.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel;

public class DetailCarouselModel extends BaseMetaCellModel
{
    public enum CarousselMode
    {
        PROGRAM,
        TIP
    }

    private List<Tip> tips;
    private CarousselMode mode;
    private List<Program> programs;
    private Program programFromTip;
    private int initialPosition;

    /**
     * Tip mode: programs and programFromTip stay null and initialPosition stays 0.
     */
    public DetailCarouselModel(List<Tip> tips)
    {
        this.tips = tips;
        this.mode = CarousselMode.TIP;
    }

    /**
     * Program mode: tips stays null. initialPosition is stored as given, with no range check
     * against the programs list.
     */
    public DetailCarouselModel(List<Program> programs, Program programFromTip, int initialPosition)
    {
        this.programs = programs;
        this.programFromTip = programFromTip;
        this.initialPosition = initialPosition;
        this.mode = CarousselMode.PROGRAM;
    }

    public List<Program> getPrograms()
    {
        return programs;
    }

    public void setPrograms(List<Program> programs)
    {
        this.programs = programs;
    }

    public int getInitialPosition()
    {
        return initialPosition;
    }

    public void setInitialPosition(int initialPosition)
    {
        this.initialPosition = initialPosition;
    }

    public Program getProgramFromTip()
    {
        return programFromTip;
    }

    public List<Tip> getTips()
    {
        return tips;
    }

    public void setTips(List<Tip> tips)
    {
        this.tips = tips;
    }

    public CarousselMode getMode()
    {
        return mode;
    }

    public void setMode(CarousselMode mode)
    {
        this.mode = mode;
    }
}
