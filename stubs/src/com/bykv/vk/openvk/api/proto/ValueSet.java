// Stand-in for the Pangle (bykv) ad SDK's ValueSet: typed values read by int key. The SDK is not
// served here; bridge.params.ParamValues is the implementation the app itself carries.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> clazz);

    boolean booleanValue(int key);

    int intValue(int key);

    long longValue(int key);

    float floatValue(int key);

    double doubleValue(int key);

    String stringValue(int key);

    boolean containsKey(int key);

    boolean isEmpty();

    int size();

    int[] keys();
}
