/*
 * Edits the nickname and the invite code through their own screens. It checks the result in the
 * editor, on the profile tab and, for the invite, on the inviter's main screen. openEditor logs
 * in, opens the editor from the profile tab and waits until it shows the stored login user's
 * nickname. The nickname test puts the seed name back at its end because other tests look the user
 * up by it.
 */
package com.zenvivex.ynyn.user;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.edit.invite.EditInviteCodeActivity;
import com.zenvivex.ynyn.module.user.edit.nickname.EditNickNameActivity;
import com.zenvivex.ynyn.module.user.edit.userInfo.EditUserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Editing my profile: each field saved at the backend, shown in the editor and on the profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class EditProfileTest extends AppTestSupport {

    @After
    public void close() {
        closeAll();
    }

    private MainBottomActivity main;
    private EditUserInfoActivity editor;

    private void openEditor(String mobile) throws Exception {
        login(mobile, "test1234");
        main = start(MainBottomActivity.class);
        tap(mineTab(main).findViewById(R.id.layout_info));
        editor = open(main, EditUserInfoActivity.class).get();
        // Compares with the cached login user rather than a fixed name, so the helper works for
        // any seed account.
        await("edit info", () -> text(editor, R.id.tv_nick_name).equals(com.zenvivex.ynyn.utils.SharedPreferenceUtil.getLoginUser().getNickName()));
    }

    @Test
    public void newNickNameShowsInTheEditorAndOnTheProfile() throws Exception {
        openEditor("13800000003");
        tap(editor.findViewById(R.id.layout_nick_name));
        EditNickNameActivity nick = open(editor, EditNickNameActivity.class).get();
        EditText field = nick.findViewById(R.id.et_content);
        field.setText("");
        tap(nick.findViewById(R.id.tv_save));
        assertEquals("请输入昵称", toast());
        // Lets the rejected save's posted work run before the field is filled again.
        idle();

        field.setText("阿强去旅行");
        tap(nick.findViewById(R.id.tv_save));
        await("saved", nick::isFinishing);
        assertEquals("修改昵称成功", toast());
        assertEquals("阿强去旅行", text(editor, R.id.tv_nick_name));

        comeBackTo(main);
        await("profile", () -> "阿强去旅行".equals(text(mineView(main), R.id.fragment_mine_nick_name)));

        // and back to the seed's name, which the other areas' tests know
        tap(editor.findViewById(R.id.layout_nick_name));
        EditNickNameActivity again = open(editor, EditNickNameActivity.class).get();
        ((EditText) again.findViewById(R.id.et_content)).setText("旅行者阿强");
        tap(again.findViewById(R.id.tv_save));
        await("restored", again::isFinishing);
    }

    @Test
    public void inviteCodeIsSetOnceAndTheInviterIsInvitedToShare() throws Exception {
        openEditor("13800000001");
        assertEquals("补充邀请码", text(editor, R.id.tv_invite_code));
        tap(editor.findViewById(R.id.layout_invite_code));
        EditInviteCodeActivity invite = open(editor, EditInviteCodeActivity.class).get();
        EditText code = invite.findViewById(R.id.et_content);

        // A code that matches no user gives an error dialog, which is dismissed with its confirm
        // button.
        code.setText("999999");
        tap(invite.findViewById(R.id.tv_save));
        await("unknown code", () -> dialogWith(R.id.tv_content) != null);
        assertEquals("没有找到该邀请人", ((TextView) dialogWith(R.id.tv_content).findViewById(R.id.tv_content)).getText().toString());
        tap(dialogWith(R.id.tv_content).findViewById(R.id.tv_sure));

        // 小红's code: the dialog names her, and confirming sets her as my inviter
        code.setText("100002");
        tap(invite.findViewById(R.id.tv_save));
        // A known code first shows who the inviter is; nothing is set until that dialog is
        // confirmed.
        await("inviter", () -> dialogWith(R.id.tv_code) != null);
        Dialog who = dialogWith(R.id.tv_code);
        assertEquals("小红", ((TextView) who.findViewById(R.id.tv_name)).getText().toString());
        tap(who.findViewById(R.id.tv_sure));
        await("set", invite::isFinishing);
        assertEquals("设置邀请人成功", toast());
        // The row then shows the code as stored at the backend, not the text that was typed.
        assertEquals("0100002", text(editor, R.id.tv_invite_code));
        // once set it stays
        clearStarted(editor);
        // With an inviter set, tapping the row starts nothing. Clearing the started intents first
        // keeps an older start from being mistaken for one made by this tap.
        tap(editor.findViewById(R.id.layout_invite_code));
        assertNull(lastStarted(editor));

        // the inviter hears of it on her main screen (reward message "invitation"), with her invitation link
        closeAll();
        // Logs in as the inviter's seed account, whose main screen shows the invitation dialog on
        // start.
        login("13800000002", "test1234");
        start(MainBottomActivity.class);
        await("invite dialog", () -> dialogWith(R.id.tv_content) != null);
        // Checks only that the dialog text ends with the registration path of the invitation link.
        assertTrue(((TextView) dialogWith(R.id.tv_content).findViewById(R.id.tv_content)).getText().toString().endsWith("share/register"));
    }
}
