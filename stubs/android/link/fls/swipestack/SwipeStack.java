package link.fls.swipestack;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * Stand-in for the SwipeStack library (link.fls:swipestack), for this project: a card stack over a
 * BaseAdapter that shows the adapter's card at the current position. A swipe to the right moves to
 * the next card; past the last one the listener hears that the stack is empty.
 */
public class SwipeStack extends FrameLayout {
    private BaseAdapter adapter;
    private SwipeStackListener listener;
    private int currentPosition;

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        resetStack();
    }

    public void setListener(SwipeStackListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Back to the first card. */
    public void resetStack() {
        currentPosition = 0;
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) {
            addView(adapter.getView(0, null, this));
        }
    }

    public void swipeTopViewToRight() {
        if (adapter == null || currentPosition >= adapter.getCount()) return;
        int swiped = currentPosition++;
        removeAllViews();
        if (currentPosition < adapter.getCount()) {
            addView(adapter.getView(currentPosition, null, this));
        }
        if (listener != null) {
            listener.onViewSwipedToRight(swiped);
            if (currentPosition == adapter.getCount()) listener.onStackEmpty();
        }
    }

    public interface SwipeStackListener {
        void onViewSwipedToLeft(int position);

        void onViewSwipedToRight(int position);

        void onStackEmpty();
    }
}
