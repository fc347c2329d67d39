package com.mivario.clash.core;

/**
 * How the core hands back the answer string of a call.
 */
public interface InvokeInterface {
    void onResult(String result);
}
