package nl.ellano.tvgidsnl.streaminggids.adapter.model;

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * A film or series cell of the streaming guide; an empty cell (all null) fills a column, and
 * isEmpty marks the one that shows the empty state.
 */
public class StreamingGidsOnDemandModel extends BaseCellModel {

    private final Integer id;
    private final String title;
    private final String image;
    private final String category;
    private final String subcategory;
    private final String[] genre;
    private final String[] labels;
    private final boolean isEmpty;

    public StreamingGidsOnDemandModel(Integer id, String title, String image, String category, String subcategory,
                                      String[] genre, String[] labels) {
        this(id, title, image, category, subcategory, genre, labels, false);
    }

    public StreamingGidsOnDemandModel(Integer id, String title, String image, String category, String subcategory,
                                      String[] genre, String[] labels, boolean isEmpty) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.category = category;
        this.subcategory = subcategory;
        this.genre = genre;
        this.labels = labels;
        this.isEmpty = isEmpty;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCategory() {
        return category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String[] getGenre() {
        return genre;
    }

    public String[] getLabels() {
        return labels;
    }

    public boolean isEmpty() {
        return isEmpty;
    }
}
