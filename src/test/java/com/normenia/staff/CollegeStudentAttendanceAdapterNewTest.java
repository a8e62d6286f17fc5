/*
 * Binds CollegeStudentAttendanceAdapterNew to three students parsed from JSON and checks each
 * row's first name and status icon. An isPresent of 0 shows the error icon, 1 the ok icon and 2
 * the leave icon.
 */
package com.normenia.staff;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.futuristicschools.NPPSSS.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normenia.OnlineClassVideos.ViewAttachmentActivity;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollegeStudentAttendanceAdapterNewTest {

    @Test
    public void showsNameAndAbsentPresentOrLeaveIcon() {
        List<StaffViewStudentAttendenceResponse.Parameter> students = new Gson().fromJson(
                "[{firstName:'Asha',isPresent:0},{firstName:'Ravi',isPresent:1},{firstName:'Meena',isPresent:2}]",
                new TypeToken<List<StaffViewStudentAttendenceResponse.Parameter>>() { }.getType());
        // ViewAttachmentActivity is only a host activity that gives the adapter a context.
        FragmentActivity activity = Robolectric.setupActivity(ViewAttachmentActivity.class);
        CollegeStudentAttendanceAdapterNew adapter = new CollegeStudentAttendanceAdapterNew(activity, students);
        int[] icons = {R.drawable.ic_error, R.drawable.ic_ok, R.drawable.leave_icon};

        assertEquals(3, adapter.getItemCount());
        for (int i = 0; i < 3; i++) {
            // A fresh holder for each position, made against an unattached FrameLayout, keeps one
            // row's binding from carrying into the next check.
            CollegeStudentAttendanceAdapterNew.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(students.get(i).getFirstName(), holder.tvName.getText().toString());
            // getCreatedFromResId tells which drawable resource the image view was set from,
            // because Drawable objects cannot be compared by resource id directly.
            assertEquals(icons[i], shadowOf(holder.ivStatus.getDrawable()).getCreatedFromResId());
        }
    }
}
