package ru.selvatra.android.domain.models.onboard;

import java.util.List;

/**
 * The onboarding pages. The list may hold a null placeholder, which the onboarding screens skip.
 */
public class OnboardInfo {

    private List<Item> boardingInfo;

    public OnboardInfo(List<Item> boardingInfo) {
        this.boardingInfo = boardingInfo;
    }

    public List<Item> getBoardingInfo() {
        return boardingInfo;
    }

    /**
     * One onboarding page: background image, title and text, with the screen size the image is
     * meant for. The image arrives as Base64 and is replaced by the path of the saved file.
     */
    public static class Item {

        private String image;
        private String title;
        private String text;
        private int screenWidth;
        private int screenHeight;

        public Item(String image, String title, String text, int screenWidth, int screenHeight) {
            this.image = image;
            this.title = title;
            this.text = text;
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public int getScreenWidth() {
            return screenWidth;
        }

        public int getScreenHeight() {
            return screenHeight;
        }
    }
}
