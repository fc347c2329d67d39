// Stand-in for a bundled library's labelled choice list (not served): each choice's label and its item's text.
package descriptors;

import java.util.List;

public final class Choices {
    public final String[] labels;
    private final List<Item> items;

    public Choices(String[] labels, List<Item> items) {
        this.labels = labels;
        this.items = items;
    }

    public Item get(int index) {
        return items.get(index);
    }

    public static final class Item {
        private final String text;

        public Item(String text) {
            this.text = text;
        }

        public String text() {
            return text;
        }
    }
}
