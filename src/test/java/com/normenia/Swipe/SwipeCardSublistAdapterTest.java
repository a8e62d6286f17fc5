/*
 * SwipeCardSublistAdapter, made with no arguments, reports three items; binding position i puts i
 * + 1 in txt_no and the i-th fixed statement in txt_description.
 */
package com.normenia.Swipe;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.futuristicschools.NPPSSS.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeCardSublistAdapterTest {

    @Test
    public void showsThreeNumberedStatements() {
        SwipeCardSublistAdapter adapter = new SwipeCardSublistAdapter();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        String[] statements = {"I like my desk to be neat and organized",
                "My desk may seem disorganized at times, but I can always find what i am looking for.",
                "I am really in between"};

        assertEquals(3, adapter.getItemCount());
        for (int i = 0; i < 3; i++) {
            // Each position gets a newly created holder with view type 0; the FrameLayout is
            // passed as the parent for inflation.
            SwipeCardSublistAdapter.CardHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            // Numbers start at 1 while positions start at 0: position 2 shows "3".
            assertEquals(String.valueOf(i + 1), ((TextView) holder.itemView.findViewById(R.id.txt_no)).getText().toString());
            assertEquals(statements[i], ((TextView) holder.itemView.findViewById(R.id.txt_description)).getText().toString());
        }
    }
}
