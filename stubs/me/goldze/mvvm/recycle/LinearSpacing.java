// Stand-in for the me.goldze.mvvm framework, written from the app's calls: spacing between the items of a
// linear list. orientation 1 (vertical) spaces rows by verticalSpacing, 0 (horizontal) spaces columns by
// horizontalSpacing; includeEdge also puts the spacing before the first and after the last item.
package me.goldze.mvvm.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacing extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public LinearSpacing(int orientation, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.orientation = orientation;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        boolean last = position == state.getItemCount() - 1;
        int spacing = orientation == RecyclerView.VERTICAL ? verticalSpacing : horizontalSpacing;
        int before = position == 0 ? (includeEdge ? spacing : 0) : 0;
        int after = last ? (includeEdge ? spacing : 0) : spacing;
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
