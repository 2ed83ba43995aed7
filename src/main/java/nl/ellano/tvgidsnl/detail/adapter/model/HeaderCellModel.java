/*
 * Holds the data for a header row: a title, a subtitle, a colour mode and the page type it belongs
 * to. Every field is set in the constructor without checks and can be replaced later through its
 * setter.
 */
package nl.ellano.tvgidsnl.detail.adapter.model;

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.home.adapter.PageType;

public class HeaderCellModel extends BaseCellModel
{
    private String title;
    private String subtitle;
    private HeaderColorMode colorMode;
    private PageType pageType;

    public HeaderCellModel(String title, String subtitle, HeaderColorMode colorMode, PageType pageType)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.colorMode = colorMode;
        this.pageType = pageType;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public HeaderColorMode getColorMode()
    {
        return colorMode;
    }

    public void setColorMode(HeaderColorMode colorMode)
    {
        this.colorMode = colorMode;
    }

    public PageType getPageType()
    {
        return pageType;
    }

    public void setPageType(PageType pageType)
    {
        this.pageType = pageType;
    }

    /**
     * Only these two colour variants exist. The field holding one can also be null, since nothing
     * checks the constructor argument.
     */
    public enum HeaderColorMode
    {
        DARK,
        RED
    }
}
