/*
 * Edits seed users' profile fields through the editor's own screens, dialogs and pickers, then
 * checks the editor and the profile tab. openEditor starts the session once per test; later calls
 * return to the same main screen and open the editor again, so a test can leave and re-enter it to
 * see what was saved. Text fields save at once from their own screens. Gender, birthday and region
 * are kept only when the back-press dialog is answered yes. The last test uses a different user so
 * the seed profile the others expect stays unchanged.
 */
package com.zenvivex.ynyn.user;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.edit.person.EditPersonInfoActivity;
import com.zenvivex.ynyn.module.user.edit.school.EditSchoolActivity;
import com.zenvivex.ynyn.module.user.edit.userInfo.EditUserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing my profile: introduction, school, and gender, birthday and region saved on leaving the editor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class EditProfileFieldsTest extends AppTestSupport {

    @After
    public void close() {
        closeAll();
    }

    private MainBottomActivity main;
    private EditUserInfoActivity editor;

    private void openEditor() throws Exception {
        // User 3's seed nickname tells when the editor has finished loading.
        openEditor("13800000003", "旅行者阿强");
    }

    private void openEditor(String mobile, String nickName) throws Exception {
        // The first call in a test logs in and launches main; later calls ignore mobile and reuse
        // the existing session and screen.
        if (main == null) {
            login(mobile, "test1234");
            main = start(MainBottomActivity.class);
            tap(mineTab(main).findViewById(R.id.layout_info));
        } else {
            comeBackTo(main);
            // The profile tab is already showing here, so the tap goes to its view directly.
            tap(mineView(main).findViewById(R.id.layout_info));
        }
        editor = open(main, EditUserInfoActivity.class).get();
        await("edit info", () -> nickName.equals(text(editor, R.id.tv_nick_name)));
    }

    @Test
    public void introductionIsSavedAndShownOnTheProfile() throws Exception {
        openEditor();
        tap(editor.findViewById(R.id.layout_brief_info));
        EditPersonInfoActivity info = open(editor, EditPersonInfoActivity.class).get();
        EditText field = info.findViewById(R.id.et_content);
        assertEquals("走遍中国", field.getText().toString());
        // An empty introduction is refused with a toast, and the screen stays open for the next
        // try.
        field.setText("");
        tap(info.findViewById(R.id.tv_save));
        assertEquals("请输入个人简介", toast());

        field.setText("喜欢山和海");
        tap(info.findViewById(R.id.tv_save));
        await("saved", info::isFinishing);
        assertEquals("修改个人简介成功", toast());
        assertEquals("喜欢山和海", text(editor, R.id.tv_brief_info));
        comeBackTo(main);
        // The profile shows the new text only after the return, so it is awaited rather than
        // asserted at once.
        await("profile", () -> "喜欢山和海".equals(text(mineView(main), R.id.fragment_mine_persion_info)));
    }

    @Test
    public void schoolIsSavedWithinSixteenCharacters() throws Exception {
        openEditor();
        assertEquals("点击设置", text(editor, R.id.tv_school));
        tap(editor.findViewById(R.id.layout_school));
        EditSchoolActivity school = open(editor, EditSchoolActivity.class).get();
        EditText field = school.findViewById(R.id.et_content);
        tap(school.findViewById(R.id.tv_save));
        assertEquals("请输入学校名称", toast());

        // The 19-character name is cut to 16 by the field's limit. The counter shows length over
        // 16, so "四川大学" later gives "4/16".
        field.setText("四川省成都市第七中学高中部国际部实验班");
        assertEquals(16, field.length());
        assertEquals("16/16", text(school, R.id.tv_number));
        field.setText("四川大学");
        assertEquals("4/16", text(school, R.id.tv_number));
        tap(school.findViewById(R.id.tv_save));
        await("saved", school::isFinishing);
        assertEquals("修改学校成功", toast());
        assertEquals("四川大学", text(editor, R.id.tv_school));
        comeBackTo(main);
        await("profile", () -> "四川大学".equals(text(mineView(main), R.id.fragment_mine_tips_colleage)));
    }

    /** Picks the named row of the city picker's current list. */
    private static void pickArea(String name) {
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // Looks up the row by its text among the current level's names: province, then city, then
        // district.
        shadowOf(list).clickOnItem(Arrays.asList(shadowOf(list).getItems()).indexOf(name));
        // Idling lets the click open the next level's list before the next pickArea reads the
        // latest dialog.
        idle();
    }

    /** Woman, born 2000-03-05, in 成都 武侯区: through the editor's own pickers. */
    private void pickGenderBirthdayAndRegion() {
        tap(editor.findViewById(R.id.layout_gender));
        tap(dialogWith(R.id.tv_woman).findViewById(R.id.tv_woman));
        tap(editor.findViewById(R.id.layout_birth));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 2 is March and the editor shows "2000-03-05".
        date.updateDate(2000, 2, 5);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(editor.findViewById(R.id.layout_area));
        pickArea("四川省");
        pickArea("成都市");
        pickArea("武侯区");
    }

    @Test
    public void genderBirthdayAndRegionAreSavedOnLeaving() throws Exception {
        openEditor();
        assertEquals("男", text(editor, R.id.tv_gender));
        pickGenderBirthdayAndRegion();
        assertEquals("女", text(editor, R.id.tv_gender));
        assertEquals("2000-03-05", text(editor, R.id.tv_birth));
        assertEquals("四川省成都市武侯区", text(editor, R.id.tv_area));

        // back with changes asks first; "no" leaves them unsaved
        editor.onBackPressed();
        // Answering no finishes the editor without saving, so reopening still shows the seed
        // gender and an unset region.
        tap(dialogWith(R.id.tv_no).findViewById(R.id.tv_no));
        assertTrue(editor.isFinishing());
        openEditor();
        assertEquals("男", text(editor, R.id.tv_gender));
        assertEquals("点击设置", text(editor, R.id.tv_area));

        pickGenderBirthdayAndRegion();
        editor.onBackPressed();
        tap(dialogWith(R.id.tv_yes).findViewById(R.id.tv_yes));
        await("saved", editor::isFinishing);
        assertEquals("修改成功", toast());

        comeBackTo(main);
        // Age is counted in whole years from the picked birthday to today, so the expected text
        // goes up each 5 March.
        String age = Period.between(LocalDate.of(2000, 3, 5), LocalDate.now()).getYears() + "岁";
        await("profile", () -> age.equals(text(mineView(main), R.id.fragment_mine_tips_age)));
        assertEquals("女", text(mineView(main), R.id.fragment_mine_tips_sex));
        // The profile shows only the city from the three-level region.
        assertEquals("成都市", text(mineView(main), R.id.fragment_mine_tips_city));
        openEditor();
        assertEquals("四川省成都市武侯区", text(editor, R.id.tv_area));
        assertEquals("2000-03-05", text(editor, R.id.tv_birth));
        assertEquals("女", text(editor, R.id.tv_gender));
    }

    /** A region saved earlier stays when only the gender is changed (小明, so the seed profile of the tests above stays). */
    @Test
    public void changingOnlyTheGenderKeepsTheRegion() throws Exception {
        // The first save gives user 1 a region, so the second save has one to keep.
        openEditor("13800000001", "小明");
        pickGenderBirthdayAndRegion();
        editor.onBackPressed();
        tap(dialogWith(R.id.tv_yes).findViewById(R.id.tv_yes));
        await("saved", editor::isFinishing);

        openEditor("13800000001", "小明");
        assertEquals("四川省成都市武侯区", text(editor, R.id.tv_area));
        tap(editor.findViewById(R.id.layout_gender));
        // Only the gender changes here; the region must survive this partial edit's save.
        tap(dialogWith(R.id.tv_man).findViewById(R.id.tv_man));
        editor.onBackPressed();
        tap(dialogWith(R.id.tv_yes).findViewById(R.id.tv_yes));
        await("saved", editor::isFinishing);

        comeBackTo(main);
        await("profile", () -> "男".equals(text(mineView(main), R.id.fragment_mine_tips_sex)));
        assertEquals("成都市", text(mineView(main), R.id.fragment_mine_tips_city));
    }
}
