/*
 * Exposes one accessor through which the feedback page's Hilt base obtains its AppApi.
 */
package com.cookie.base.page;

import api.AppApi;

/**
 * Entry point of the feedback page fragment: the API it posts feedback to.
 */
public interface PageFragmentEntryPoint {
    AppApi appApi();
}
