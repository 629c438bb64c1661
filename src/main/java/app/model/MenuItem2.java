/*
 * Immutable value for one cell of the dashboard's service menu. The constructor sets all four
 * fields once, and they never change after that.
 */
package app.model;

/**
 * One cell of the dashboard's service menu.
 */
public class MenuItem2 {
    private final int id;
    private final int icon;
    private final String title;
    private final String idText;

    public MenuItem2(int id, int icon, String title, String idText) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.idText = idText;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
