package com.quavenor.brownie_sugar_stickers.activities;

import android.view.View;

import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 0 toggles the details screen divider; any other kind drives a FastScroller given as owner.
 */
public final class ScrollIndicatorListener extends RecyclerView.OnScrollListener
{
    public final int kind;
    public final Object owner;

    public ScrollIndicatorListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (kind) {
            case 0:
                if (((StickerPackDetailsActivity) this.owner).divider != null) {
                    // The divider shows only once the list has scrolled away from the top.
                    if (recyclerView.computeVerticalScrollOffset() > 0) {
                        ((StickerPackDetailsActivity) this.owner).divider.setVisibility(View.VISIBLE);
                    } else {
                        ((StickerPackDetailsActivity) this.owner).divider.setVisibility(View.INVISIBLE);
                    }
                }
            default:
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 0:
                if (((StickerPackDetailsActivity) this.owner).divider != null) {
                    if (recyclerView.computeVerticalScrollOffset() > 0) {
                        ((StickerPackDetailsActivity) this.owner).divider.setVisibility(View.VISIBLE);
                    } else {
                        ((StickerPackDetailsActivity) this.owner).divider.setVisibility(View.INVISIBLE);
                    }
                }
                return;
            default:
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                FastScroller fastScroller = (FastScroller) this.owner;
                int verticalRange = fastScroller.s.computeVerticalScrollRange();
                int viewHeight = fastScroller.r;
                int minimumRange = fastScroller.a;
                // A bar is needed only when the content is longer than the view and the view is at
                // least the minimum size.
                fastScroller.t = verticalRange - viewHeight > 0 && viewHeight >= minimumRange;
                int horizontalRange = fastScroller.s.computeHorizontalScrollRange();
                int viewWidth = fastScroller.q;
                fastScroller.u = horizontalRange - viewWidth > 0 && viewWidth >= minimumRange;
                boolean needVertical = fastScroller.t;
                if (needVertical || fastScroller.u) {
                    if (needVertical) {
                        float height = viewHeight;
                        // Thumb centre and length scale the view by the range. For example, height
                        // 1000, range 4000 and offset 0 give centre 125 and length 250; offset
                        // 3000 gives centre 875.
                        fastScroller.l = (int) (((computeVerticalScrollOffset + (height / 2.0f)) * height) / verticalRange);
                        fastScroller.k = Math.min(viewHeight, (viewHeight * viewHeight) / verticalRange);
                    }
                    if (fastScroller.u) {
                        float width = viewWidth;
                        fastScroller.o = (int) (((computeHorizontalScrollOffset + (width / 2.0f)) * width) / horizontalRange);
                        fastScroller.n = Math.min(viewWidth, (viewWidth * viewWidth) / horizontalRange);
                    }
                    // States 0 and 1 move to 1; any other state is left as it is.
                    int state = fastScroller.v;
                    if (state == 0 || state == 1) {
                        fastScroller.g(1);
                        return;
                    }
                    return;
                }
                // With nothing to scroll, a nonzero state drops back to 0.
                if (fastScroller.v != 0) {
                    fastScroller.g(0);
                    return;
                }
                return;
        }
    }
}
