package com.cookie.base.page;

/**
 * Entry point of the text page fragment. Declares no members.
 */
public interface PageEntryPoint {
}
