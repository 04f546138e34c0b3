package ru.selvatra.android.domain.models.main;

/**
 * A top category tab such as women, men or kids. The id is a numeric string and code is the
 * category's short key. active marks the category the server chose; selected is the tab chosen on
 * screen.
 */
public class MainCategory {

    private String id;
    private String name;
    private String code;
    private boolean active;
    private boolean selected;

    public MainCategory(String id, String name, String code, boolean active) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.active = active;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
