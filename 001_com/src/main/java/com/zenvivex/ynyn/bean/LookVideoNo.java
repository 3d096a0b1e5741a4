package com.zenvivex.ynyn.bean;

/**
 * Stored with Gson under "lookVideoNo"; nothing reads a member of it yet.
 */
public class LookVideoNo {
}
