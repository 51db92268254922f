/*
 * Lets code without injection fetch the shared ServiceConfig through EntryPoints.get on a
 * component.
 */
package com.cookie.base.base;

import com.cookie.base.config.ServiceConfig;

/**
 * Entry point every activity component offers: the app's service configuration.
 */
public interface BaseEntryPoint {
    ServiceConfig serviceConfig();
}
