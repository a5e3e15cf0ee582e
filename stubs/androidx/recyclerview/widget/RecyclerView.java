// Stand-in for the decompiled RecyclerView: a vertical LinearLayout that makes and binds one row per
// item of its adapter (put it in a ScrollView to scroll).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(f adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            c0 holder = adapter.b(this, 0);
            adapter.a(holder, position);
            addView(holder.a);
        }
    }

    // The adapter: item count, then create a holder for a parent and view type, and bind one.
    public abstract static class f<VH extends c0> {
        public abstract int a();

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void a(VH holder, int position);
    }

    // The view holder, which keeps its item view.
    public abstract static class c0 {
        public final View a;

        public c0(View itemView) {
            a = itemView;
        }
    }
}
