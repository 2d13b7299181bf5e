package app.ui.delegates;

public final class TabMenuAdapter extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    public final int variant;
    public final int itemCount;

    /**
     * The first argument is the item count and the second is the variant.
     */
    public TabMenuAdapter(int i, int i2) {
        this.variant = i2;
        this.itemCount = i;
    }

    // first item, and the last one when the count is even, span two columns
    @Override
    public final int getSpanSize(int i) {
        switch (this.variant) {
            case 0:
                // With itemCount 4, positions 0 and 3 span 2 and positions 1 and 2 span 1. With
                // itemCount 5, only position 0 spans 2.
                return (i == 0 || (i == this.itemCount - 1 && this.itemCount % 2 == 0)) ? 2 : 1;
            default:
                return (i == 0 || (i == this.itemCount - 1 && this.itemCount % 2 == 0)) ? 2 : 1;
        }
    }
}
