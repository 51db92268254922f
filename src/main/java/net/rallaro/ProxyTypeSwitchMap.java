/*
 * Maps each Proxy.Type ordinal to a switch label: DIRECT gets 1 and every other type stays 0.
 */
package net.rallaro;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    static {
        int[] types = new int[Proxy.Type.values().length];
        types[Proxy.Type.DIRECT.ordinal()] = 1;
        $SwitchMap$java$net$Proxy$Type = types;
    }

    public static final int[] $SwitchMap$java$net$Proxy$Type;
}
