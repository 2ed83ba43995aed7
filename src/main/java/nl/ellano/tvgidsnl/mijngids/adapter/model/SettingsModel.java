/*
 * Carries one settings row: the texts, an icon and a SettingsType naming the row, all final and
 * fixed at construction. Code that handles a tap can tell the rows apart by the type alone.
 */
package nl.ellano.tvgidsnl.mijngids.adapter.model;

import androidx.annotation.DrawableRes;

import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * A settings row: title, optional subtitle, icon and the setting it opens.
 */
public class SettingsModel extends BaseCellModel {
    public enum SettingsType {
        SETTINGS, THEME, ACCOUNT, PUSH, ABOUT, FAQ, FEEDBACK, PRIVACY
    }

    private final String title;
    private final String subTitle;
    private final int iconRes;
    private final SettingsType type;

    public SettingsModel(String title, String subTitle, @DrawableRes int iconRes, SettingsType type) {
        this.title = title;
        this.subTitle = subTitle;
        this.iconRes = iconRes;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public @DrawableRes int getIconRes() {
        return iconRes;
    }

    public SettingsType getType() {
        return type;
    }
}
