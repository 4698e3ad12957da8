/*
 * Click listener bound to one row of the mod list. A click calls the holder's openModByIndex
 * function with the position captured when the listener was created.
 */
package library;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDelegate implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; the holder and position are read only there.
     */
    public final int kind;

    public final LibraryModAdapter.ModViewHolder holder;

    public final int position;

    public ClickDelegate(LibraryModAdapter.ModViewHolder modViewHolder, int position, int kind) {
        this.kind = kind;
        this.holder = modViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so the kind value does not change what a click does.
        switch (kind) {
            case 0: {
                LibraryModAdapter.ModViewHolder modViewHolder = this.holder;
                int position = this.position;
                Intrinsics.checkNotNullParameter(modViewHolder, "this$0");
                modViewHolder.getOpenModByIndex().invoke(position);
                return;
            }
            default: {
                LibraryModAdapter.ModViewHolder modViewHolder2 = this.holder;
                int position2 = this.position;
                Intrinsics.checkNotNullParameter(modViewHolder2, "this$0");
                modViewHolder2.getOpenModByIndex().invoke(position2);
                return;
            }
        }
    }
}
