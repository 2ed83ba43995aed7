/*
 * Carries one on-demand title for a streaming-guide cell. The seven-argument constructor sets
 * isEmpty to false by delegating to the eight-argument one; the no-argument constructor leaves
 * every field null. id, title, image and genre have setters, so a model can be filled after
 * construction; category, subcategory, labels and isEmpty are fixed once built.
 */
package nl.ellano.tvgidsnl.streaminggids.adapter.model;

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * A film or series cell of the streaming guide; an empty cell (all null) fills a column, and
 * isEmpty marks the one that shows the empty state. A tapped cell is copied into a new one for
 * Program.create.
 */
public class StreamingGidsOnDemandModel extends BaseCellModel {

    /**
     * A boxed Integer that is null in cells from the no-argument constructor; unboxing it without
     * a check throws.
     */
    private Integer id;
    private String title;
    private String image;
    private String category;
    private String subcategory;
    /**
     * genre and labels are stored as passed, and the getters return that same array, so writing
     * into it changes this model.
     */
    private String[] genre;
    private String[] labels;
    /**
     * Cells from the no-argument constructor keep this false, so null fields alone do not mean the
     * empty state.
     */
    private boolean isEmpty;

    public StreamingGidsOnDemandModel() {
    }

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

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public void setGenre(String[] genre) {
        this.genre = genre;
    }

    public String[] getLabels() {
        return labels;
    }

    public boolean isEmpty() {
        return isEmpty;
    }
}
