/*
 * Cell model carrying one string, which is fixed at construction because there is no setter.
 */
package nl.ellano.tvgidsnl.gids.adapter.model;

public class TextModel extends BaseCellModel {

    private String text;

    public TextModel(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

}
