/*
 * Defines the key codes that SendKeys and keyDown exchange, and KEY_NAMES, a flat array of
 * alternating lowercase name and boxed code that ECLPS.keyCode searches two entries at a time.
 * Several names share a code, such as pagedn and rollup for ROLLUP_KEY or eof for END_KEY, so a
 * code does not map back to a single name. The PF keys sit at PF_KEY plus 1 to 24, so pf3 is
 * 0xF840 + 3 = 0xF843.
 */
package com.ibm.eNetwork.ECL;

/**
 * Key codes of the presentation spaces (ECLPS.keyDown and SendKeys). Cursor keys use the codes
 * of java.awt.Event; the host function keys have codes from 0xF800.
 */
public interface ECLConstants {
    /**
     * BACKSPACE_KEY, TAB_KEY, ENTER_KEY and DELETE_KEY equal the character codes of backspace,
     * tab, line feed and delete. keyDown therefore relies on its characterKey flag to tell a typed
     * character from the key.
     */
    int HOME_KEY = 1000, END_KEY = 1001, PAGEUP_KEY = 1002, PAGEDOWN_KEY = 1003, UP_KEY = 1004, DOWN_KEY = 1005,
            LEFT_KEY = 1006, RIGHT_KEY = 1007, INSERT_KEY = 1025, DELETE_KEY = 127, BACKSPACE_KEY = 8, TAB_KEY = 9,
            ENTER_KEY = 10;
    /**
     * Host function keys start at 0xF800, inside the Unicode private-use area, so they stay apart
     * from ordinary typed characters.
     */
    int FN_BASE = 0xF800;
    /**
     * Each function key is FN_BASE plus its own offset from 1 to 21; for example CLEAR_KEY is
     * 0xF800 + 14 = 0xF80E.
     */
    int BACKTAB_KEY = FN_BASE + 1, NEWLINE_KEY = FN_BASE + 2, RESET_KEY = FN_BASE + 3, FIELDEXIT_KEY = FN_BASE + 4,
            FIELDPLUS_KEY = FN_BASE + 5, FIELDMINUS_KEY = FN_BASE + 6, ERASEEOF_KEY = FN_BASE + 7,
            ERASEINPUT_KEY = FN_BASE + 8, ERASEFIELD_KEY = FN_BASE + 9, DUP_KEY = FN_BASE + 10,
            FIELDMARK_KEY = FN_BASE + 11, SYSREQ_KEY = FN_BASE + 12, ATTN_KEY = FN_BASE + 13, CLEAR_KEY = FN_BASE + 14,
            HELP_KEY = FN_BASE + 15, PRINT_KEY = FN_BASE + 16, ROLLUP_KEY = FN_BASE + 17, ROLLDOWN_KEY = FN_BASE + 18,
            RECBKSP_KEY = FN_BASE + 19, FIELDHOME_KEY = FN_BASE + 20, TESTREQ_KEY = FN_BASE + 21;
    /** PF1..PF24 are PF_KEY + 1 .. PF_KEY + 24. */
    int PF_KEY = FN_BASE + 0x40;

    /** Key names of SendKeys and their codes. */
    Object[] KEY_NAMES = {"enter", ENTER_KEY, "tab", TAB_KEY, "backtab", BACKTAB_KEY, "up", UP_KEY, "down", DOWN_KEY,
            "left", LEFT_KEY, "right", RIGHT_KEY, "home", HOME_KEY, "end", END_KEY, "backspace", BACKSPACE_KEY,
            "delete", DELETE_KEY, "insert", INSERT_KEY, "newline", NEWLINE_KEY, "reset", RESET_KEY,
            "fldext", FIELDEXIT_KEY, "field+", FIELDPLUS_KEY, "field-", FIELDMINUS_KEY, "eraseeof", ERASEEOF_KEY,
            "eraseinp", ERASEINPUT_KEY, "erasefld", ERASEFIELD_KEY, "dup", DUP_KEY, "fieldmark", FIELDMARK_KEY,
            "sysreq", SYSREQ_KEY, "attn", ATTN_KEY, "clear", CLEAR_KEY, "help", HELP_KEY, "print", PRINT_KEY,
            "rollup", ROLLUP_KEY, "pagedn", ROLLUP_KEY, "rolldn", ROLLDOWN_KEY, "pageup", ROLLDOWN_KEY,
            "recbksp", RECBKSP_KEY, "fldhome", FIELDHOME_KEY, "testreq", TESTREQ_KEY, "test", TESTREQ_KEY,
            "eof", END_KEY, "erinp", ERASEINPUT_KEY, "printhost", PRINT_KEY, "tabword", TAB_KEY,
            "backtabword", BACKTAB_KEY,
            "pf1", PF_KEY + 1, "pf2", PF_KEY + 2, "pf3", PF_KEY + 3, "pf4", PF_KEY + 4, "pf5", PF_KEY + 5,
            "pf6", PF_KEY + 6, "pf7", PF_KEY + 7, "pf8", PF_KEY + 8, "pf9", PF_KEY + 9, "pf10", PF_KEY + 10,
            "pf11", PF_KEY + 11, "pf12", PF_KEY + 12, "pf13", PF_KEY + 13, "pf14", PF_KEY + 14, "pf15", PF_KEY + 15,
            "pf16", PF_KEY + 16, "pf17", PF_KEY + 17, "pf18", PF_KEY + 18, "pf19", PF_KEY + 19, "pf20", PF_KEY + 20,
            "pf21", PF_KEY + 21, "pf22", PF_KEY + 22, "pf23", PF_KEY + 23, "pf24", PF_KEY + 24};
}
