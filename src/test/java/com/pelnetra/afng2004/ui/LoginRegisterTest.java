/*
 * Tests the login and register screens against the local AppServer, which setUp starts before each
 * test, and clears any stored login so each test begins logged out. AccountTestSupport.logIn
 * creates an account with a given password and returns its name. Tests then log out so that the
 * login form itself does the logging in. The login and register helpers fill the bound form and
 * click the button. Server answers arrive asynchronously, so results are awaited through waitFor,
 * either for the activity finishing or for a toast. A successful login shows up as the user name
 * stored by CacheUtils.
 */
package com.pelnetra.afng2004.ui;

import static com.pelnetra.afng2004.AppTestSupport.dialog;
import static com.pelnetra.afng2004.AppTestSupport.nextStarted;
import static com.pelnetra.afng2004.AppTestSupport.waitFor;
import static com.pelnetra.afng2004.ui.AccountTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import appserver.AppServer;
import com.pelnetra.afng2004.databinding.ActivityLoginDaohang19Binding;
import com.pelnetra.afng2004.databinding.ActivityRegisterDaohang19Binding;
import com.pelnetra.afng2004.dialog.DialogHttp;
import com.pelnetra.afng2004.net.CacheUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in and registering, with their form checks and the agreement box. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        // Without this, a session stored by an earlier test would make the login screen's result
        // meaningless.
        CacheUtils.exitLogin();
    }

    /**
     * The activity is returned so the caller can check isFinishing. The agree flag sets the
     * agreement box, whose state decides whether a request is made at all.
     */
    private static LoginDH19Activity login(String name, String password, boolean agree) {
        LoginDH19Activity login = Robolectric.buildActivity(LoginDH19Activity.class).setup().get();
        ActivityLoginDaohang19Binding form = login.viewBinding;
        form.etUsername.setText(name);
        form.etPassword.setText(password);
        form.cbAgree.setChecked(agree);
        form.btnLogin.performClick();
        return login;
    }

    /**
     * The agreement box is always ticked here, so register tests reach the password checks.
     */
    private static RegisterDH19Activity register(String name, String password, String again) {
        RegisterDH19Activity register = Robolectric.buildActivity(RegisterDH19Activity.class).setup().get();
        ActivityRegisterDaohang19Binding form = register.viewBinding;
        form.etUsername.setText(name);
        form.etPassword.setText(password);
        form.etPasswordConfirm.setText(again);
        form.cbAgreement.setChecked(true);
        form.btnRegister.performClick();
        return register;
    }

    @Test
    public void loginWithTheRightPasswordClosesTheScreen() {
        String name = logIn("pw");
        CacheUtils.exitLogin();
        // Logging in with the same name and password the account was created with should finish
        // the screen and store the name.
        LoginDH19Activity login = login(name, "pw", true);
        waitFor("login", login::isFinishing);
        assertEquals(name, CacheUtils.getUserPassword().getUserName());
    }

    @Test
    public void wrongPasswordIsRefusedAndTheScreenStays() {
        String name = logIn("pw");
        CacheUtils.exitLogin();
        LoginDH19Activity login = login(name, "bad", true);
        // The refusal comes back from the server asynchronously, so the toast is awaited. The
        // stored user name stays the empty string afterwards.
        waitFor("refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", CacheUtils.getUserPassword().getUserName());
    }

    @Test
    public void formChecksComeBeforeAnyRequest() {
        // The toast is asserted right after the click, with no waiting, so the empty-name check
        // must run on the UI thread before any request is sent.
        login("", "pw", true);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        LoginDH19Activity unticked = login("someone", "pw", false);
        // An unticked agreement box brings up a DialogHttp instead of logging in.
        assertTrue(dialog(unticked, DialogHttp.class).isVisible());

        RegisterDH19Activity register = register("someone", "pw1", "pw2");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void linksOpenRegisterAndAgreements() {
        ActivityLoginDaohang19Binding form = Robolectric.buildActivity(LoginDH19Activity.class).setup().get().viewBinding;
        form.tvRegister.performClick();
        assertEquals(RegisterDH19Activity.class.getName(), nextStarted().getComponent().getClassName());
        form.tvUserAgreement.performClick();
        // nextStarted takes started intents in order. The user agreement link passes type 1 and
        // the privacy link passes type 2.
        assertEquals(1, nextStarted().getIntExtra("type", 0));
        form.tvPrivacyPolicy.performClick();
        assertEquals(2, nextStarted().getIntExtra("type", 0));
    }

    @Test
    public void registeringLogsTheNewAccountIn() {
        // The login screen is built first so the automatic login after registering has a screen to
        // finish.
        LoginDH19Activity login = Robolectric.buildActivity(LoginDH19Activity.class).setup().get();
        // The nanoTime suffix gives a name that has not already been registered on the server.
        String name = "r" + System.nanoTime();
        RegisterDH19Activity register = register(name, "pw", "pw");
        waitFor("registration", register::isFinishing);
        waitFor("the automatic login", login::isFinishing);
        assertEquals(name, CacheUtils.getUserPassword().getUserName());

        // A second registration under the same name is refused with the "用户名已存在" toast, and the
        // screen stays open.
        RegisterDH19Activity again = register(name, "pw", "pw");
        waitFor("refusal", () -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
