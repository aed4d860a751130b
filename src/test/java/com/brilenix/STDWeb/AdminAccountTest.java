/*
 * Checks sign-in and password change against the two seeded admins by reading the plain-text reply
 * bodies.
 */
package com.brilenix.STDWeb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AdminAccountTest extends ApiTestBase {

    @Test
    void signInGivesTheAdminsIdOnlyOnTheRightPassword() throws Exception {
        // A successful sign-in replies with the admin's id as text; ids 1 and 2 follow the seeding
        // order.
        assertEquals("1", post("/admin/vertifyAccount", "username", "alice", "pwd", "pwdA"));
        assertEquals("2", post("/admin/vertifyAccount", "username", "bob", "pwd", "pwdB"));
        assertEquals("ACCOUNT_VERTIFY_FAILED", post("/admin/vertifyAccount", "username", "alice", "pwd", "pwdB"));
        // Password matching is case sensitive, so PWDA is rejected.
        assertEquals("ACCOUNT_VERTIFY_FAILED", post("/admin/vertifyAccount", "username", "alice", "pwd", "PWDA"));
        // An unknown username gets the same failure reply as a wrong password.
        assertEquals("ACCOUNT_VERTIFY_FAILED", post("/admin/vertifyAccount", "username", "nobody", "pwd", "pwdA"));
    }

    @Test
    void passwordChangeReplacesTheOldPassword() throws Exception {
        // The change needs the current password as well as the new one.
        assertEquals("PASSWORD_CHANGE_SUCCESS", post("/admin/editPassword", "adminId", BOB, "pwd", "pwdB", "newPwd", "next"));
        assertEquals("2", post("/admin/vertifyAccount", "username", "bob", "pwd", "next"));
        assertEquals("ACCOUNT_VERTIFY_FAILED", post("/admin/vertifyAccount", "username", "bob", "pwd", "pwdB"));
        // Alice can still sign in, so the change touched only Bob's row.
        assertEquals("1", post("/admin/vertifyAccount", "username", "alice", "pwd", "pwdA"));
    }

    @Test
    void passwordChangeWithWrongCurrentPasswordChangesNothing() throws Exception {
        // Alice's password given for Bob counts as a wrong current password.
        assertEquals("PASSWORD_CHANGE_FAILED", post("/admin/editPassword", "adminId", BOB, "pwd", "pwdA", "newPwd", "next"));
        assertEquals("2", post("/admin/vertifyAccount", "username", "bob", "pwd", "pwdB"));
        assertEquals("ACCOUNT_VERTIFY_FAILED", post("/admin/vertifyAccount", "username", "bob", "pwd", "next"));
    }
}
