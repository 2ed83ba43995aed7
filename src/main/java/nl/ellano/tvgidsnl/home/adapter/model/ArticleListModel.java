package nl.ellano.tvgidsnl.home.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Article;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * Cell model holding the whole list of news articles shown as one card.
 */
public class ArticleListModel extends BaseCellModel {

    private List<Article> mArticles;

    public ArticleListModel(List<Article> articles) {
        this.mArticles = articles;
    }

    public List<Article> getArticles() {
        return mArticles;
    }
}
