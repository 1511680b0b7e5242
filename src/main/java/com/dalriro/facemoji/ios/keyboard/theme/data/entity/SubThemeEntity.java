// One row of the sub_theme table.
package com.dalriro.facemoji.ios.keyboard.theme.data.entity;

/**
 * Immutable row: every field is final and set only by the constructor, so changing a column means
 * building a new entity.
 */
public final class SubThemeEntity {
    /**
     * A primitive long, unlike LogEntity's nullable Long id, so every SubThemeEntity carries an id
     * value, and 0 is a valid one.
     */
    public final long id;
    public final int uniqueId;
    public final String subThemeId;
    public final String subThemeName;
    public final int subThemePreviewResId;
    public final String subThemeConfig;
    public final String subThemeXmlId;
    public final boolean isAutoDarkLight;
    public final boolean isExternal;
    // May be null.
    public final String lightThemeId;
    // May be null.
    public final String darkThemeId;

    /**
     * Arguments map one to one onto the fields in declaration order. Several neighbours share a
     * type (String, String; boolean, boolean), so swapping two of them still compiles and silently
     * stores the wrong column.
     */
    public SubThemeEntity(long id, int uniqueId, String subThemeId, String subThemeName, int subThemePreviewResId,
            String subThemeConfig, String subThemeXmlId, boolean isAutoDarkLight, boolean isExternal,
            String lightThemeId, String darkThemeId) {
        this.id = id;
        this.uniqueId = uniqueId;
        this.subThemeId = subThemeId;
        this.subThemeName = subThemeName;
        this.subThemePreviewResId = subThemePreviewResId;
        this.subThemeConfig = subThemeConfig;
        this.subThemeXmlId = subThemeXmlId;
        this.isAutoDarkLight = isAutoDarkLight;
        this.isExternal = isExternal;
        this.lightThemeId = lightThemeId;
        this.darkThemeId = darkThemeId;
    }
}
