package nl.ellano.tvgidsnl.data.model.types;

import android.graphics.Color;

/**
 * The badge of a tipped programme ("ei" in the API). getType never returns null: no or an unknown
 * label gives NONE, a badge without text.
 */
public enum TipLabelType {

    NONE(null, "", Color.TRANSPARENT, android.R.color.transparent),
    TIP("tip", "Tip", Color.WHITE, android.R.color.holo_red_dark),
    NEW("new", "Nieuw", Color.WHITE, android.R.color.holo_blue_dark),
    PREMIERE("premiere", "Première", Color.WHITE, android.R.color.holo_purple),
    LIVE("live", "Live", Color.WHITE, android.R.color.holo_red_light),
    RERUN("rerun", "Herhaling", Color.BLACK, android.R.color.darker_gray);

    private final String type;
    private final String text;
    private final int textColor;
    private final int bg;

    TipLabelType(String type, String text, int textColor, int bg) {
        this.type = type;
        this.text = text;
        this.textColor = textColor;
        this.bg = bg;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * The background, a resource for setBackgroundResource.
     */
    public int getBg() {
        return bg;
    }

    public static TipLabelType getType(String type) {
        for (TipLabelType labelType : values()) {
            if (labelType.type != null && labelType.type.equals(type)) {
                return labelType;
            }
        }
        return NONE;
    }
}
