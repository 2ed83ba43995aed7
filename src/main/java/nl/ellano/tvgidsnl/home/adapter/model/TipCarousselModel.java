package nl.ellano.tvgidsnl.home.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;
import nl.ellano.tvgidsnl.home.adapter.PageType;

/**
 * Cell model for a titled carousel of tips. The subtitle links to the page of type; tips are the
 * cards shown and allTips the tips handed on when one is opened.
 */
public class TipCarousselModel extends BaseCellModel {

    public enum ColorMode {
        DEFAULT, RED
    }

    private String mTitle;
    private String mSubtitle;
    private List<Tip> mTips;
    private List<Tip> mAllTips;
    private ColorMode mColorMode;
    private PageType mType;

    public TipCarousselModel(String title, String subtitle, List<Tip> tips, List<Tip> allTips, ColorMode colorMode, PageType type) {
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mTips = tips;
        this.mAllTips = allTips;
        this.mColorMode = colorMode;
        this.mType = type;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public List<Tip> getTips() {
        return mTips;
    }

    public List<Tip> getAllTips() {
        return mAllTips;
    }

    public ColorMode getColorMode() {
        return mColorMode;
    }

    public PageType getType() {
        return mType;
    }
}
