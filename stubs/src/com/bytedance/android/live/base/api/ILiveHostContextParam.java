// Stand-in for the ByteDance live plugin's host parameters; the plugin is not available here.
package com.bytedance.android.live.base.api;

import java.util.HashMap;
import java.util.Map;

public interface ILiveHostContextParam {

    final class Builder {
        // Extra init settings handed to the plugin, later puts replacing earlier ones.
        public final Map<String, String> hostInitExtra = new HashMap<>();

        public Builder addHostInitExtra(HashMap<String, String> extra) {
            hostInitExtra.putAll(extra);
            return this;
        }
    }
}
