package a.b.h.h;

import android.support.v7.widget.RecyclerView;

public class za implements vb.b_2 {

    public final RecyclerView a;

    public za(RecyclerView recyclerView) {
        this.a = recyclerView;
    }

    public void a(RecyclerView.x viewHolder) {
        a.u.a(viewHolder.b, a.k);
    }

    public void a(RecyclerView.x item, RecyclerView.f.c_2 info, RecyclerView.f.c_2 postLayoutInfo) {
        a.a(item, info, postLayoutInfo);
    }

    public void b(RecyclerView.x item, RecyclerView.f.c_2 info, RecyclerView.f.c_2 postLayoutInfo) {
        a.k.b(item);
        a.b(item, info, postLayoutInfo);
    }

    public void c(RecyclerView.x holder, RecyclerView.f.c_2 preInfo, RecyclerView.f.c_2 postInfo) {
        holder.a(false);
        // When a.K is set, the holder is passed as both old and new. a.v() runs only when the
        // animator returns true.
        if (a.K) {
            if (a.T.a(holder, holder, preInfo, postInfo)) {
                a.v();
            }
        } else if (a.T.c(holder, preInfo, postInfo)) {
            a.v();
        }
    }
}
