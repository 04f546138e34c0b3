package ru.selvatra.android.domain.models.main;

/**
 * One post of the social feed block: its image, the link it opens and its caption.
 */
public class InstagramFeed {

    private String image;
    private String link;
    private String text;

    public InstagramFeed(String image, String link, String text) {
        this.image = image;
        this.link = link;
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }
}
