package a.b.h.h;

import a.b.g.h.q;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public class xa implements Runnable {

    public final RecyclerView a_4;

    public xa(RecyclerView recyclerView) {
        this.a_4 = recyclerView;
    }

    @Override
    public void run() {
        android.support.v7.widget.RecyclerView.f itemAnimator = a_4.T;
        if (itemAnimator != null) {
            // T must be an aa; any other animator type throws here.
            aa animator = (aa) itemAnimator;

            // The flags are captured before the lists are cleared, because the delays below depend
            // on what was pending.
            boolean removalsPending = !animator.i.isEmpty();
            boolean changesPending = !animator.k.isEmpty();
            boolean additionsPending = !animator.l.isEmpty();
            boolean movesPending = !animator.j.isEmpty();

            if (removalsPending || changesPending || movesPending || additionsPending) {
                // First, remove stuff
                for (RecyclerView.x holder : animator.i) {
                    final View target = holder.b;
                    ViewPropertyAnimator animation = target.animate();
                    animator.r.add(holder);
                    animation.setDuration(animator.d).alpha(0)
                            .setListener(
                                    new V(animator, holder, animation, target))
                            .start();
                }

                animator.i.clear();

                // Next, change stuff, after the removals when there are any
                if (changesPending) {
                    // The batch is copied and the pending list cleared, so items queued later
                    // start a new batch.
                    final ArrayList<aa.b_2> changes = new ArrayList<>();
                    changes.addAll(animator.k);
                    animator.n.add(changes);
                    animator.k.clear();
                    Runnable changer = new S(animator, changes);
                    if (removalsPending) {
                        // The list is non-empty here because changesPending was true. Changes and
                        // additions wait for the removal duration d.
                        View view = changes.get(0).a.b;
                        q.a(view, changer, animator.d);
                    } else {
                        changer.run();
                    }
                }

                // Next, add stuff
                if (additionsPending) {
                    final ArrayList<aa.a_2> additions = new ArrayList<>();
                    additions.addAll(animator.l);
                    animator.o.add(additions);
                    animator.l.clear();
                    Runnable adder = new T(animator, additions);
                    if (removalsPending) {
                        View view = additions.get(0).a.b;
                        q.a(view, adder, animator.d);
                    } else {
                        adder.run();
                    }
                }

                // Next, move stuff
                if (movesPending) {
                    final ArrayList<RecyclerView.x> moves = new ArrayList<>();
                    moves.addAll(animator.j);
                    animator.m.add(moves);
                    animator.j.clear();
                    Runnable mover = new U(animator, moves);
                    if (removalsPending || changesPending || additionsPending) {
                        long removeDuration = removalsPending ? animator.d : 0;
                        long changeDuration = changesPending ? animator.c() : 0;
                        long additionDuration = additionsPending ? animator.f : 0;
                        // Moves wait for the removals plus the longer of changes and additions:
                        // with d = 120, c() = 250 and f = 100 the delay is 120 + max(250, 100) =
                        // 370.
                        long totalDelay = removeDuration + Math.max(changeDuration, additionDuration);
                        View view = moves.get(0).b;
                        q.a(view, mover, totalDelay);
                    } else {
                        mover.run();
                    }
                }
            }
        }

        //完成后清除标志
        a_4.ta = false;
    }
}
