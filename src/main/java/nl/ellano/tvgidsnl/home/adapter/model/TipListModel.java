package nl.ellano.tvgidsnl.home.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Article;
import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * Cell model for a titled list of tip rows. The mode picks the row style and the page the
 * subtitle opens; tips are the rows shown and allTips the tips handed on when one is opened.
 */
public class TipListModel extends BaseCellModel {

    public enum TipListMode {
        FILM, FILM_DESCR, ALL_MOVIES, ALL_SERIES, RECOMMENDATIONS, FILMSERIES, SOON, VOORJOU_ONDEMAND, HIGHLIGHTED
    }

    private String mTitle;
    private String mSubtitle;
    private List<Tip> mTips;
    private List<Tip> mAllTips;
    private List<Article> mArticles;
    private TipListMode mMode;

    public TipListModel(String title, String subtitle, List<Tip> tips, List<Tip> allTips, TipListMode mode) {
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mTips = tips;
        this.mAllTips = allTips;
        this.mMode = mode;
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

    public List<Article> getArticles() {
        return mArticles;
    }

    public TipListMode getMode() {
        return mMode;
    }
}
